/*
 * Receives the video model and ABR result after each ABR selection.
 */
package com.ss.android.ttvideoplayer.impl

import com.ss.android.metaplayer.clientresselect.abr.ABRResult
import com.ss.ttvideoengine.model.IVideoModel

interface IPlayerStrategyListener {
    fun onAfterABRSelect(videoModel: IVideoModel?,result: ABRResult?)
}
