/*
 * Stand-in for the ByteBench SDK's com.benchmark.port.IDefaultInstanceCreator: builds the default
 * value of a class when no strategy data is there.
 */
package com.benchmark.port;

public interface IDefaultInstanceCreator {
    <T> T create(Class<T> c);
}
