/*
 * Lets the rejection handler report which named pool refused a task.
 */
package com.bytedance.platform.thread;

public interface IPoolName {

    String getPoolName();
}
