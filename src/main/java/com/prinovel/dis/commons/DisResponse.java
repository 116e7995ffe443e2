package com.prinovel.dis.commons;

import com.prinovel.commons.core.page.Responsive;

/**
 * @Description: dis 响应
 */
@Deprecated
public interface DisResponse<T> extends Responsive {
}
