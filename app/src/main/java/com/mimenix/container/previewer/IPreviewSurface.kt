package com.mimenix.container.previewer

import android.util.Size
import android.view.SurfaceView
import androidx.lifecycle.LiveData

/**
 * Exposes the preview SurfaceView plus observable canvas and video sizes.
 */
interface IPreviewSurface {
    fun getSurfaceView(): SurfaceView?
    fun getCanvasSizeLiveData(): LiveData<Size>
    fun getVideoSizeLiveData(): LiveData<Size>
    fun setSurfaceVisible(show: Boolean)

    /** Lets go of the preview surface; with releaseSession, of the bound session too. */
    fun release(releaseSession: Boolean)
}
