package com.prinovel.dis.commons;

/**
 * @Description: http 接口防止重复提交
 */
public interface Dis {

    /**
     * 生成幂等号
     */
    String dis();

}
