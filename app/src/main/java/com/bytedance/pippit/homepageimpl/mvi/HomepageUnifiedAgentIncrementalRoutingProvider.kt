/*
 * Declares a single yes-or-no check that implementers answer for each scheme URI string.
 */
package com.bytedance.pippit.homepageimpl.mvi

interface HomepageUnifiedAgentIncrementalRoutingProvider {
    fun shouldRoute(schemeUri: String): Boolean
}
