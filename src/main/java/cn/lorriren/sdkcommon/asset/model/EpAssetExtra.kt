package cn.lorriren.sdkcommon.asset.model

import cn.lorriren.domain.core.entity.AssetEntry
import cn.lorriren.domain.core.entity.AssetExtraInfo

/**
 * The CV values are copied once at construction. The EXIF getters read assetExtraInfo on every
 * call, and each returns null when exif is null.
 */
open class EpAssetExtra {
    private val assetEntry: AssetEntry?
    private val assetExtraInfo: AssetExtraInfo
    open val assetId: String
    val isPorn: Boolean
    val hasBigBro: Boolean
    val similarId: Int
    open val faceScore: Float
    open val qualityScore: Float
    open val sharpnessScore: Float
    open val totalScore: Float
    open val meaninglessScore: Float
    val tagIds: List<Long>?
    val madeByApp: String?

    constructor(assetExtraInfo: AssetExtraInfo) : this(null, assetExtraInfo)

    constructor(assetEntry: AssetEntry?, assetExtraInfo: AssetExtraInfo) {
        this.assetEntry = assetEntry
        this.assetExtraInfo = assetExtraInfo

        assetId = assetExtraInfo.assetId
        val cvInfo = assetExtraInfo.cvInfo
        isPorn = cvInfo.isPorn
        hasBigBro = cvInfo.isHasBigBrother
        similarId = cvInfo.similarId
        faceScore = cvInfo.faceScore
        qualityScore = cvInfo.qualityScore
        sharpnessScore = cvInfo.sharpnessScore
        totalScore = cvInfo.totalScore
        meaninglessScore = cvInfo.meaninglessScore
        // This is null when assetEntry, its asset or tagsArray is null; otherwise it is a list
        // copy.
        tagIds = assetEntry?.asset?.tagsArray?.toList()
        madeByApp = assetExtraInfo.madeByApp
    }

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
