/*
 * Pairs a video model with the ABR result chosen for it.
 */
package com.ss.android.metaplayer.clientresselect.abr

import com.ss.ttvideoengine.model.IVideoModel

data class SelectTemp(val videoModel: IVideoModel?, val result: ABRResult?)
