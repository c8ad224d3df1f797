package com.branevan.runtime.gen;

/** The callback the native renderer calls for a list handing back a component it no longer shows; it calls it from native code only. */
public interface EnqueueComponentCallback {
}
