/*
 * The companion object serves as a ready instance whose invoke does nothing.
 */
package com.bytedance.pippit.homepage.widget

internal fun interface SubmitEmptyAction2 : () -> Unit {
    companion object : SubmitEmptyAction2 {
        override fun invoke() {
        }
    }
}
