/*
 * Callbacks for when the preview becomes ready and when it stops.
 */
package com.bytedance.pippit.recorder.api

interface PreviewListener {

    fun onPreviewReady()

    fun onPreviewStopped()
}
