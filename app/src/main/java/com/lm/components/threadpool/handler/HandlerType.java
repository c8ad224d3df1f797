package com.lm.components.threadpool.handler;

/**
 * The looper a handler from {@link HandlerManager} runs on.
 */
public enum HandlerType {
    IMMEDIATE,
    BACKGROUND,
    NORMAL,
    MAIN
}
