/*
 * Storage contract for per-asset vision records, frame scores, typed features and tag infos, each
 * looked up by a list of asset ids; single-item and batch write variants sit side by side.
 */
package cn.lorriren.cv.domain.people.repository

import cn.lorriren.cv.domain.people.entity.CvRecord
import cn.lorriren.cv.domain.people.entity.CvTagInfo
import cn.lorriren.cv.domain.people.entity.Feature
import cn.lorriren.cv.domain.people.entity.FeatureType
import cn.lorriren.cv.domain.people.entity.FrameScore

interface CvRecordRepository {
    fun upsert(record: CvRecord)

    fun upsert(records: List<CvRecord>)

    fun getAll(): List<CvRecord>

    fun getBatch(assetIds: List<String>): List<CvRecord>

    fun getAssetScores(assetIds: List<String>): Map<String, List<FrameScore>>

    fun insertFeature(feature: Feature)

    fun insertFeatures(features: List<Feature>)

    /**
     * Returns only the features of the given type that belong to the listed assets.
     */
    fun getFeatures(assetIds: List<String>, featureType: FeatureType):List<Feature>

    fun insertAssetScores(scores: List<FrameScore>)

    fun insertCvTagInfos(cvTagInfos: List<CvTagInfo>)

    fun getCvTagInfos(assetIds: List<String>): List<CvTagInfo>
}
