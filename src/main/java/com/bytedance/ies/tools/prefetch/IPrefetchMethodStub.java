/*
 * Marker interface that adds nothing of its own and only inherits ProcessListener's methods.
 */
package com.bytedance.ies.tools.prefetch;

public interface IPrefetchMethodStub extends ProcessListener {
}
