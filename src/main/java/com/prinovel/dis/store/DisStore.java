package com.prinovel.dis.store;

/**
 * 数据存储接口
 *
 */
public interface DisStore {

  /**
   * 当key不存在或者expire时, 设置一个缓存
   *
   * @param key key
   * @param content 内容
   * @param expireTime 过期时间
   * @return java.lang.Boolean
   */
  Boolean setNx(final String key, final String content, final long expireTime);

  /**
   * 删除对应的ID信息
   *
   * @param key 缓存key
   * @return 是否删除成功
   */
  Boolean delete(final String key);

  /**
   * 获取 key 缓存 value
   *
   * @param key key
   * @return java.lang.String
   */
  String get(final String key);

}
