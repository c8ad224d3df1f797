/*
 * Holds the Lynx schema and how long to wait for the first frame.
 */
package com.bytedance.pippit.homepageimpl.ui

internal data class HomepageLynxCardAreaRenderConfig(
    val schema: String,
    val firstFrameTimeoutMs: Long,
)
