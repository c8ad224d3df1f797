/*
 * Callback contract for reporting one timing value under a key with a type label.
 */
package com.branevan.timing;

public interface ITimingCollector {
    void recordTiming(String key, long time, String type);
}
