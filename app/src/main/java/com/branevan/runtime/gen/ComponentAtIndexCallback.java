package com.branevan.runtime.gen;

/** The callback the native renderer calls for a list asking for the component at an index; it calls it from native code only. */
public interface ComponentAtIndexCallback {
}
