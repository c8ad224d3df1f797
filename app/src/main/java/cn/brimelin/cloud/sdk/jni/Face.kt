/*
 * Mutable record for one detected face: box, timestamp, head angles, attributes and feature
 * vector.
 */
package cn.brimelin.cloud.sdk.jni

import android.graphics.Rect

import java.util.Arrays

import kotlin.random.Random

class Face(
    val faceId: Long = Random.nextLong()
) {
    var rect: Rect? = null
    var ptsMs: Double = -1.0

    var yaw: Float = 0.0f
    var pitch: Float = 0.0f
    var roll: Float = 0.0f

    var faceAttrInfo: FaceAttrInfo? = null

    var feature: FloatArray? = null

    /**
     * Not a data class, so equality is by identity; the feature prints element by element, or null
     * when unset.
     */
    override fun toString(): String {
        return "Face(faceId=$faceId\n" +
                " rect=$rect\n" +
                " ptsMs=$ptsMs\n" +
                " yaw=$yaw\n" +
                " pitch=$pitch\n" +
                " roll=$roll\n" +
                " faceAttrInfo=$faceAttrInfo)\n" +
                " feature=${feature?.let { Arrays.toString(it) }}\n"
    }
}
