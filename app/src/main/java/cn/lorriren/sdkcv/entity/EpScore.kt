/*
 * Immutable data holder that pairs a timestamp in milliseconds with several float scores.
 */
package cn.lorriren.sdkcv.entity

data class EpScore(
    val ptsMs: Long,
    val score: Float,
    val faceScore: Float,
    val qualityScore: Float,
    val sharpnessScore: Float,
    val meaninglessScore: Float,
    val portraitScore: Float
)
