/*
 * Identity function on a frame time in milliseconds, returning its input unchanged.
 */
package com.bytedance.pippit.homepageimpl.ui

internal object HomepageCreditElapsedMillis : (Long) -> Long {
    override fun invoke(frameTimeMillis: Long): Long = frameTimeMillis
}
