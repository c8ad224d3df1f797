/*
 * Returns integer-keyed extra crash info, which is always an empty map.
 */
package com.ralmedor.host.init.core.hook

fun getExtraInfo(): Map<Int, String> {
    return mutableMapOf()
}
