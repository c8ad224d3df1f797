/*
 * Converts one face detection from normalized coordinates to pixels by scaling with the image size
 * and flipping y as 1 minus the value.
 */
package com.bytedance.dreamina.utils.bach.model

import com.bytedance.byted_bach_sdk.buffer.SingleFaceResult

// 返回数据定义
data class Face106Result(
    val rect: List<Int>,      // [x,y,width,height]
    val keyPoints: List<Int>   // [x1,y1,x2,y2,...]
) {
    companion object {
        fun create(imageWidth: Int, imageHeight: Int, faceResult: SingleFaceResult): Face106Result {
            // 坐标转换逻辑
            val x = (faceResult.bbox_x * imageWidth).toInt()
            val y = ((1f - faceResult.bbox_y) * imageHeight).toInt()
            val w = (faceResult.bbox_width * imageWidth).toInt()
            val h = (faceResult.bbox_height * imageHeight).toInt()

            val keyPoints = mutableListOf<Int>()
            faceResult.points_array.forEach {
                keyPoints.add((it[0] * imageWidth).toInt())
                keyPoints.add(((1f - it[1]) * imageHeight).toInt())
            }

            // The rect's y is the flipped y minus the height. For example, height 1000, bbox_y
            // 0.75 and bbox_height 0.25 give y 250, h 250 and a top of 0.
            return Face106Result(listOf(x, y - h, w, h), keyPoints)
        }
    }
}
