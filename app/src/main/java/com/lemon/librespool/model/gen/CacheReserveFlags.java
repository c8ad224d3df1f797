package com.lemon.librespool.model.gen;

public enum CacheReserveFlags {
    FORCE_CACHE,
}
