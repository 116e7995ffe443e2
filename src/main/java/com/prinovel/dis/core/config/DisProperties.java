/*
 * Binds spring.dis settings into a bean with Lombok-generated accessors.
 */
package com.prinovel.dis.core.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "spring.dis")
@Data
public class DisProperties {
    /**
     * Stays false when the property is unset.
     */
    private boolean active;
    private String appId;
}
