/*
 * Exposes an asset's extra information as flat properties. Computer-vision flags, scores and tag
 * ids are copied once at construction, while EXIF fields are read on every access. The secondary
 * constructor passes no entry, so tagIds is then null.
 */
package cn.lorriren.sdkcommon.asset.model

import cn.lorriren.domain.core.entity.AssetEntry
import cn.lorriren.domain.core.entity.AssetExtraInfo

open class EpAssetExtra(private val assetEntry: AssetEntry?, private val assetExtraInfo: AssetExtraInfo) {
    /**
     * cvInfo is read once, so the flag and score properties keep the values they had at
     * construction.
     */
    private val cvInfo = assetExtraInfo.cvInfo
    open val assetId: String = assetExtraInfo.assetId
    val isPorn: Boolean = cvInfo.isPorn
    val hasBigBro: Boolean = cvInfo.isHasBigBrother
    val similarId: Int = cvInfo.similarId
    open val faceScore: Float = cvInfo.faceScore
    open val qualityScore: Float = cvInfo.qualityScore
    open val sharpnessScore: Float = cvInfo.sharpnessScore
    open val totalScore: Float = cvInfo.totalScore
    open val meaninglessScore: Float = cvInfo.meaninglessScore
    /**
     * This is null when the entry, its asset or the tags array is null; otherwise toList gives a
     * separate list.
     */
    val tagIds: List<Long>? = assetEntry?.asset?.tagsArray?.toList()
    val madeByApp: String? = assetExtraInfo.madeByApp

    constructor(assetExtraInfo: AssetExtraInfo) : this(null, assetExtraInfo)

    /**
     * If exif is null, this and every other EXIF getter return null.
     */
    val exposureTime: String?
        get() {
            return assetExtraInfo.exif?.exposureTime
        }

    val manufacturer: String?
        get() {
            return assetExtraInfo.exif?.manufacturer
        }

    val model: String?
        get() {
            return assetExtraInfo.exif?.model
        }

    val fNumber: Double?
        get() {
            return assetExtraInfo.exif?.fNumber
        }

    val flash: Int?
        get() {
            return assetExtraInfo.exif?.flash
        }

    val focalLength: Double?
        get() {
            return assetExtraInfo.exif?.focalLength
        }

    val iso: Long?
        get() {
            return assetExtraInfo.exif?.iso
        }
}
