/*
 * Contract for a string-keyed cache holding values of one type, with removal of a single key or of
 * everything.
 */
package com.belnono.base.lib.cache;

public interface ICache<T> {

    void initialize();

    T get(String key);

    void put(String key, T value);

    void invalidate(String key, boolean clear);

    void remove(String key);

    void clear();
}
