/*
 * Converts between database rows and domain entities for features, tag info and frame scores. Each
 * mapper passes fields by position, so reordering a constructor parameter on either side silently
 * swaps values.
 */
package cn.lorriren.cv.impl.repo.mappers

import cn.lorriren.cv.domain.people.entity.CvTagInfo
import cn.lorriren.cv.domain.people.entity.Feature
import cn.lorriren.cv.domain.people.entity.FrameScore
import cn.lorriren.cv.domain.people.entity.Score
import cn.lorriren.repository.persistent.DbAssetScore
import cn.lorriren.repository.persistent.DbCvTagInfo
import cn.lorriren.repository.persistent.DbFeature

internal fun DbFeature.toFeature() =
    Feature(assetId, ptsMs, modelName, modelVersion, featureType, feature)

internal fun Feature.toDbFeature() =
    DbFeature(assetId, ptsMs, modelName, modelVersion, featureType, feature)

internal fun DbCvTagInfo.toCvTagInfo() =
    CvTagInfo(assetId, ptsMs, tagId, tagName, tagType, tagProb)

internal fun CvTagInfo.toDbCvTagInfo() =
    DbCvTagInfo(assetId, ptsMs, tagId, tagName, tagType, tagProb)

/**
 * The Long timestamp is narrowed with toInt, which wraps values above Int range; the six score
 * columns are rebuilt through Score.create.
 */
internal fun DbAssetScore.toFrameScore() =
    FrameScore(assetId, ptsMs.toInt(), Score.create(score, faceScore, qualityScore, sharpnessScore, meaninglessScore, portraitScore))

/**
 * Reverses toFrameScore: ptsMs widens back to Long and totalScore fills the score column.
 */
internal fun FrameScore.toDbAssetScore() =
    DbAssetScore(assetId, ptsMs.toLong(), score.totalScore, score.faceScore, score.qualityScore, score.sharpnessScore, score.meaninglessScore, score.portraitScore)
