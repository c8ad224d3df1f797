/*
 * Adapts an AssetCvInfoWrapper into the Ep asset extra. Tags, scores and faces are converted once,
 * when the object is constructed. clip128Feature is rebuilt from the wrapper on every read. The
 * overridden score fields read only the first score entry and fall back to orDefault when the list
 * is empty.
 */
package cn.lorriren.sdkcv.entity

import cn.lorriren.cv.domain.people.entity.AssetCvInfoWrapper
import cn.lorriren.cv.domain.people.entity.Clip128Feature
import cn.lorriren.domain.core.entity.AssetEntry
import cn.lorriren.domain.core.entity.Tag
import cn.lorriren.sdkcommon.asset.model.EpAssetExtra
import cn.lorriren.sdkcommon.asset.model.EpTag
import cn.lorriren.utils.Convertor
import cn.lorriren.utils.FileUtils
import cn.lorriren.utils.orDefault

import java.nio.ByteOrder

class EpAssetCvInfo(assetEntry: AssetEntry, private val assetCvInfoWrapper: AssetCvInfoWrapper) : EpAssetExtra(assetEntry, assetCvInfoWrapper.assetExtraInfo) {
    val cvTags = assetCvInfoWrapper.cvTagInfos.map { tagInfo ->
        EpTagInfo(
            EpTag(Tag.create(tagInfo.tagId, tagInfo.tagName, tagInfo.tagType)),
            tagInfo.tagProb,
            tagInfo.ptsMs
        )
    }

    /**
     * Produces one EpScore per wrapper score, in the same order, with ptsMs converted to Long.
     */
    val scores: List<EpScore> = assetCvInfoWrapper.scores.map {
        EpScore(
            it.ptsMs.toLong(),
            it.score.totalScore,
            it.score.faceScore,
            it.score.qualityScore,
            it.score.sharpnessScore,
            it.score.meaninglessScore,
            it.score.portraitScore
        )
    }

    val faces: List<EpFace> = assetCvInfoWrapper.faces.map {
        EpFace(it)
    }

    val clip128Feature: EpClip128Feature?
        get() = run {
            // Returns null when there are no feature entries. The first entry supplies modelName
            // and modelVersion for the whole list.
            val firstOrNull = assetCvInfoWrapper.clip128Feature.firstOrNull() ?: return@run null
            // If FileUtils.fileName throws or gives null, the whole feature set is dropped and the
            // getter returns null instead of raising the error.
            val modelVersion =kotlin.runCatching { FileUtils.fileName(firstOrNull.modelVersion) }.getOrNull()?: return@run  null
            assetCvInfoWrapper.clip128Feature.map {
                // The bytes of each feature are decoded as little-endian floats. ptsMs is narrowed
                // to Int here and widened back to Long in EpClip128FeatureData.
                Clip128Feature(
                    it.ptsMs.toInt(),
                    feature =  Convertor.toFloatArray(
                        it.feature,
                        ByteOrder.LITTLE_ENDIAN
                    )
                )
            } .let{
                EpClip128Feature(
                    it,
                    firstOrNull.modelName,
                    modelVersion
                )
            }
        }


    /**
     * Scores after the first entry are ignored, and an empty list yields the orDefault fallback.
     */
    override val faceScore: Float = assetCvInfoWrapper.scores.firstOrNull()?.score?.faceScore.orDefault()

    override val qualityScore: Float = assetCvInfoWrapper.scores.firstOrNull()?.score?.qualityScore.orDefault()

    override val sharpnessScore: Float = assetCvInfoWrapper.scores.firstOrNull()?.score?.sharpnessScore.orDefault()

    override val totalScore: Float = assetCvInfoWrapper.scores.firstOrNull()?.score?.totalScore.orDefault()

    override val meaninglessScore: Float = assetCvInfoWrapper.scores.firstOrNull()?.score?.meaninglessScore.orDefault()

    val recognizedTimeAt = assetCvInfoWrapper.assetExtraInfo.recognizedTimeAt

}
