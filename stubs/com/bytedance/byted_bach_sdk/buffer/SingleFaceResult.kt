// Stand-in for the Bach algorithm SDK (com.bytedance.byted_bach_sdk): one face, box and key points
// normalised to 0..1.
package com.bytedance.byted_bach_sdk.buffer

class SingleFaceResult(
    @JvmField val bbox_x: Float = 0f,
    @JvmField val bbox_y: Float = 0f,
    @JvmField val bbox_width: Float = 0f,
    @JvmField val bbox_height: Float = 0f,
    @JvmField val points_array: Array<FloatArray> = emptyArray(),
)
