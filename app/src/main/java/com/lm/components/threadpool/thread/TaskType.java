package com.lm.components.threadpool.thread;

/**
 * The kind of work posted to {@link ThreadPoolManager}, which picks the pool by it.
 */
public enum TaskType {
    NETWORK,
    DATABASE,
    IMMEDIATE,
    IO,
    HIGH,
    NORMAL,
    COMPUTE,
    LOW,
    BACKGROUND,
    SCHEDULER
}
