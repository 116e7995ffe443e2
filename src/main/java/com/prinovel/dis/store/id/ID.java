package com.prinovel.dis.store.id;

/**
 * 生成id的接口标准
 *
 */
public interface ID {
  /**
   * 生成唯一的id
   *
   * @return java.lang.String
   */
  String id();
}
