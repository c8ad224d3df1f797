package com.lemon.librespool.model.gen;

/**
 * Supplies the resource pool's current A/B test switches.
 */
public abstract class AbTestConfigFetcher {
    public abstract AbTestConfig fetch();
}
