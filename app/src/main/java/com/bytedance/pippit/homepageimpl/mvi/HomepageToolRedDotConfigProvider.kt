/*
 * Lambda-implementable check of whether the red dot is enabled for a given key.
 */
package com.bytedance.pippit.homepageimpl.mvi

internal fun interface HomepageToolRedDotConfigProvider {
    fun isRedDotEnabled(key: String): Boolean
}
