/*
 * Identity function on an elapsed nanosecond count, returning its argument unchanged.
 */
package com.bytedance.pippit.homepageimpl.ui

internal object HomepageCreditStartNanos : (Long) -> Long {
    override fun invoke(elapsedNanos: Long): Long = elapsedNanos
}
