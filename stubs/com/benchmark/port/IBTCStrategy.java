/*
 * Stand-in for the ByteBench SDK's com.benchmark.port.IBTCStrategy: a strategy interface that the
 * SDK's strategy management binds to its repository handle.
 */
package com.benchmark.port;

public interface IBTCStrategy {
    void setByteBenchStrategy(IByteBenchStrategy strategy);
}
