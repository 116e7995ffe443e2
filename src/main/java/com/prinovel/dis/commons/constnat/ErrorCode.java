/*
 * Holds error code strings as public static constants.
 */
package com.prinovel.dis.commons.constnat;

/**
 * @Description: 错误码
 */
public final class ErrorCode {

    /**
     * Private, so no instance is created outside this class.
     */
    private ErrorCode() {

    }

    /**
     * 访问过于频繁
     */
    public static final String CODE_OF_TIME_OUT = "4001";
}
