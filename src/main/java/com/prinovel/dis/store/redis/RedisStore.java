/*
 * Maps the store's set-if-absent, delete and get calls onto Redis string values through Spring's
 * StringRedisTemplate.
 */
package com.prinovel.dis.store.redis;

import com.prinovel.dis.store.DisStore;

import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * Redis 存储
 *
 */
public class RedisStore implements DisStore {

  @Resource
  private StringRedisTemplate stringRedisTemplate;

  @Override
  public Boolean setNx(final String key, final String content, final long expireTime) {
    // Sets value and expiry in one command, reading expireTime as seconds; returns false when the
    // key already exists.
    return stringRedisTemplate.opsForValue().setIfAbsent(key, content, expireTime, TimeUnit.SECONDS);
  }

  @Override
  public Boolean delete(final String key) {
    return stringRedisTemplate.delete(key);
  }

  @Override
  public String get(final String key) {
    return stringRedisTemplate.opsForValue().get(key);
  }

}
