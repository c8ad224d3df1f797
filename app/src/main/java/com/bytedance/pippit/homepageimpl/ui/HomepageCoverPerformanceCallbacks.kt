/*
 * Groups the three callbacks for a cover image's load start, display and load failure.
 */
package com.bytedance.pippit.homepageimpl.ui

internal data class HomepageCoverPerformanceCallbacks(
    val onLoadStarted: () -> Unit,
    val onDisplayed: () -> Unit,
    val onLoadFailed: (Throwable) -> Unit,
)
