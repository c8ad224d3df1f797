/*
 * Returns the same configuration map it was built with, on every call.
 */
package com.ralmedor.host.lynx.method

internal class ObjectConfigurationSupplier(
    private val configuration: Map<String, Any?>,
) : () -> Map<String, Any?> {
    override fun invoke(): Map<String, Any?> = configuration
}
