/*
 * Plain holder for one asset's scores at a given ptsMs, all stored as non-null floats.
 */
package cn.lorriren.repository.persistent

class DbAssetScore(
    val assetId: String,
    val ptsMs: Long,
    val score: Float,
    val faceScore: Float,
    val qualityScore: Float,
    val sharpnessScore: Float,
    val meaninglessScore: Float,
    val portraitScore: Float
)
