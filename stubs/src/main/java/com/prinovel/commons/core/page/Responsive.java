package com.prinovel.commons.core.page;

/**
 * @Description: stand-in for the maker's commons library, which no registry serves
 */
public interface Responsive {
}
