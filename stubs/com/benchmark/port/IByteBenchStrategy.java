/*
 * Stand-in for the ByteBench SDK's com.benchmark.port.IByteBenchStrategy: the repository handle
 * handed to a strategy; a() answers the repository id.
 */
package com.benchmark.port;

public interface IByteBenchStrategy {
    int a();
}
