/* Shim: the hidden platform interface Fresco 1.5.0 needs, gone from the SDK 35 host. */
package com.android.internal.util;

public interface Predicate<T> {

    boolean apply(T t);
}
