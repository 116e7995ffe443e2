/*
 * Registers a RedisStore as the DisStore bean when spring.dis.store.type equals the Redis constant
 * or is not set at all; any other value leaves this configuration and its bean out.
 */
package com.prinovel.dis.store.redis;

import com.prinovel.dis.store.DisStore;
import com.prinovel.dis.store.constant.DisStoreConstants;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Redis 存储自动配置
 *
 */
@Configuration
@ConditionalOnProperty(name = "spring.dis.store.type", havingValue = DisStoreConstants.STORE_TYPE_REDIS, matchIfMissing = true)
public class DisRedisAutoConfiguration {

  @Bean
  public DisStore disRemoteStore() {
    return new RedisStore();
  }

}
