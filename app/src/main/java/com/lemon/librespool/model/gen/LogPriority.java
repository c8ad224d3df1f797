package com.lemon.librespool.model.gen;

public enum LogPriority {
    L_VERBOSE,
    L_DEBUG,
    L_INFO,
    L_WARN,
    L_ERROR,
}
