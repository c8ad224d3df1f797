/*
 * Ties an asset and a frame time in milliseconds to a Score.
 */
package cn.lorriren.cv.domain.people.entity

data class FrameScore(
    val assetId: String,
    val ptsMs: Int,
    val score: Score
)
