/*
 * Spring component that passes setNx, delete and get calls unchanged to the injected DisStore bean
 * and returns its result as is.
 */
package com.prinovel.dis.store;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 *
 * disTemplate
 *
 */
@Component
public class DisTemplate {

  /**
   * Filled by the container before any method is called.
   */
  @Resource
  private DisStore disStore;

  public Boolean setNx(final String id, final String content, final long expireTime) {
    return disStore.setNx(id, content, expireTime);
  }

  public Boolean delete(String key) {
    return disStore.delete(key);
  }

  public String get(String key) {
    return disStore.get(key);
  }
}
