package com.lemon.librespool.model.gen;

/** What the host hands to ResourcePool.create beside its Config. */
public final class Abilities {
}
