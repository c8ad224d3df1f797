package com.ss.android.ugc.playerkit.api;

/**
 * Takes one value; ListenerList hands each registered listener to it.
 */
public interface ConsumerC<T> {
    void accept(T t);
}
