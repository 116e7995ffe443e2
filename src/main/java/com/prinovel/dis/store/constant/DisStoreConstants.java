/*
 * Holds the store type names matched against the store-type setting.
 */
package com.prinovel.dis.store.constant;

/**
 * 数据存储常量
 *
 */
public final class DisStoreConstants {

  private DisStoreConstants() {
  }

  public static final String STORE_TYPE_REDIS = "redis";

}
