/*
 * Immutable per-face float scores, compared by value.
 */
package cn.brimelin.cloud.sdk.jni

data class FaceAttrInfo (
    val realFaceProb: Float,
    val quality: Float,
    val happyScore: Float,
    val age: Float,
    val boyProb: Float
)
