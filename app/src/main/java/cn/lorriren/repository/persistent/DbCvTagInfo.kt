/*
 * Plain holder for one tag result of an asset at ptsMs.
 */
package cn.lorriren.repository.persistent

class DbCvTagInfo(
    val assetId: String,
    val ptsMs: Long,
    val tagId: Long,
    val tagName: String,
    val tagType: Int,
    val tagProb: Float
)
