/*
 * Holds the computer-vision results for one asset as mutable fields. Equality is based on the
 * asset alone: equals and hashCode both look only at asset. So two results for the same asset
 * match in sets and map keys even when their other fields differ.
 */
package cn.lorriren.cv.domain.people.entity

import cn.lorriren.domain.core.entity.Asset
import cn.lorriren.domain.core.entity.Color

class AssetCvResult(asset: Asset) {

    var asset: Asset = asset
    /**
     * Starts at -1 until code elsewhere assigns a status.
     */
    var status = -1

    var isBitmapDecodeNull = false
    var isPorn = false
    var isBigBro = false
    @Deprecated("")
    var score: Score? = null
    var categories: List<Category>? = null
    var categoryMap: HashMap<Int, List<Category>>? = null
    var faceResult: FaceResult? = null

    var colors: List<Color>? = null
    var videoSummaries: List<VideoSummary>? = null
    var relation: List<Category>? = null
    var scores: List<FrameScore> = listOf()
    var similarityFeature: SimilarityFeature? = null
    var recognizedTime: Long? = null

    var ocrResult : String? = null
    var clip128Features: List<Clip128Feature> = listOf()

    var madeByApp: String? = null

    /**
     * Hashes only asset, matching equals. Reassigning asset while the instance sits in a hash set
     * or map changes its hash and can make it unfindable there.
     */
    override fun hashCode(): Int {
        return asset.hashCode()
    }

    override fun toString(): String {
        return "AssetCvResult{" +
               "asset=" + asset +
               ", status=" + status +
               ", isBitmapDecodeNull=" + isBitmapDecodeNull +
               ", isPorn=" + isPorn +
               ", score=" + score +
               ", c1=" + categories +
               ", c3=" + categoryMap +
               ", faceResult=" + faceResult +
               ", colors=" + colors +
               ", videoSummaries=" + videoSummaries +
               '}'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AssetCvResult

        if (asset != other.asset) return false

        return true
    }

    companion object
}
