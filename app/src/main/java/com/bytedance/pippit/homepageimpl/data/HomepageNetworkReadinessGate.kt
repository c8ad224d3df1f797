/*
 * A single suspending hook that callers await until the network counts as ready.
 */
package com.bytedance.pippit.homepageimpl.data

internal fun interface HomepageNetworkReadinessGate {
    suspend fun awaitReady()
}
