/*
 * Per-key red-dot record: ask whether it was shown, and mark it as shown.
 */
package com.bytedance.pippit.homepageimpl.mvi

internal interface HomepageToolRedDotStore {
    fun isRedDotShown(key: String): Boolean
    fun markRedDotShown(key: String)
}
