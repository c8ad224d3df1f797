/*
 * Returns the same string configuration map it was built with, on every call.
 */
package com.ralmedor.host.lynx.method

internal class StringConfigurationSupplier(
    private val configuration: Map<String, String>,
) : () -> Map<String, String> {
    override fun invoke(): Map<String, String> = configuration
}
