/*
 * Persists CV records and their per-asset frame scores, tag infos and features, translating
 * between domain entities and database rows through mapper functions. Every call goes through
 * db.cvRecordDao(). Lookups by asset ids and the list inserts are split into chunks of 900, so no
 * single DAO call receives more than 900 items.
 */
package cn.lorriren.cv.impl.repo

import cn.lorriren.cv.domain.people.entity.CvRecord
import cn.lorriren.cv.domain.people.entity.CvTagInfo
import cn.lorriren.cv.domain.people.entity.Feature
import cn.lorriren.cv.domain.people.entity.FeatureType
import cn.lorriren.cv.domain.people.entity.FrameScore
import cn.lorriren.cv.domain.people.repository.CvRecordRepository
import cn.lorriren.cv.impl.repo.mappers.CvRecordMapper
import cn.lorriren.cv.impl.repo.mappers.toCvTagInfo
import cn.lorriren.cv.impl.repo.mappers.toDbAssetScore
import cn.lorriren.cv.impl.repo.mappers.toDbCvTagInfo
import cn.lorriren.cv.impl.repo.mappers.toDbFeature
import cn.lorriren.cv.impl.repo.mappers.toFeature
import cn.lorriren.cv.impl.repo.mappers.toFrameScore
import cn.lorriren.repository.persistent.SpaceDatabase

class CvRecordRepositoryImpl(@JvmField val db: SpaceDatabase) : CvRecordRepository {

    override fun getAll(): List<CvRecord> {
        return CvRecordMapper.map(db.cvRecordDao().query())
    }

    override fun getBatch(assetIds: List<String>): List<CvRecord> {
        return CvRecordMapper.map(db.cvRecordDao().queryBatch(assetIds))
    }

    override fun insertFeature(feature: Feature) {
        db.cvRecordDao().insertFeatures(listOf(feature.toDbFeature()))
    }

    /**
     * Writes the mapped records directly, without merging them with stored rows as the
     * single-record upsert does.
     */
    override fun upsert(records: List<CvRecord>) {
        db.cvRecordDao().insert(CvRecordMapper.mapToDb(records))
    }

    override fun upsert(record: CvRecord) {
        // Read-modify-write: a new asset is inserted whole, and an existing row is updated in
        // place.
        val oldRecord = db.cvRecordDao().query(record.assetId)
        if (oldRecord == null) {
            db.cvRecordDao().insert(CvRecordMapper.mapToDb(record))
        } else {
            oldRecord.apply {
                // Boolean flags are OR-merged, so a stored true is never cleared by a later false;
                // the four version fields instead take the incoming finished versions, even when
                // those are lower.
                isPorn = isPorn || record.isPorn
                isRecog = oldRecord.isRecog || record.isRecog
                isBitmapDecodeNull = isBitmapDecodeNull || record.isBitmapDecodeNull
                cloudFaceVersion = record.finishedCloudFaceVersion
                cloudOcrVersion = record.finishedCloudOcrVersion
                localC1Version = record.finishedLocalC1Version
                localFaceVersion = record.finishedLocalFaceVersion
                isSimilarity = oldRecord.isSimilarity || record.isSimilarity
            }
            db.cvRecordDao().update(oldRecord)
        }
    }

    override fun getAssetScores(assetIds: List<String>): Map<String, List<FrameScore>> {
        // 2000 ids become three queries of 900, 900 and 200; results are grouped by assetId, so an
        // id with no scores is absent from the map rather than mapped to an empty list.
        return assetIds
            .asSequence()
            .chunked(900)
            .map { db.cvRecordDao().queryAssetScoresByAssetIds(it) }
            .flatten()
            .map { it.toFrameScore() }
            .groupBy { it.assetId }
    }

    override fun getCvTagInfos(assetIds: List<String>): List<CvTagInfo> {
        return assetIds
            .asSequence()
            .chunked(900)
            .map { db.cvRecordDao().queryCvTagInfosByAssetId(it) }
            .flatten()
            .map { it.toCvTagInfo() }
            .toList()
    }

    override fun insertAssetScores(scores: List<FrameScore>) {
        // An empty list produces no chunks and so no DAO call.
        scores.chunked(900).map { chunk ->
            db.cvRecordDao().insertAssetScores(chunk.map { it.toDbAssetScore() })
        }
    }

    override fun insertCvTagInfos(cvTagInfos: List<CvTagInfo>) {
        cvTagInfos.chunked(900).map { chunk ->
            db.cvRecordDao().insertCvTagInfos(chunk.map { it.toDbCvTagInfo() })
        }
    }

    override fun insertFeatures(features: List<Feature>) {
        features.chunked(900).map {chunk ->
            db.cvRecordDao().insertFeatures(chunk.map {it.toDbFeature() })
        }
    }

    override fun getFeatures(assetIds: List<String>, featureType: FeatureType): List<Feature> {
        // The DAO query takes only ids, so the feature type is applied afterwards in memory by
        // comparing the stored int with featureType.ordinal; reordering the enum would change
        // which rows match.
        return assetIds.asSequence().chunked(900)
            .map { db.cvRecordDao().queryFeatureByAssetIdsAndFeatureType(it) }
            .flatten().map { it.toFeature() }
            .filter { it.featureType == featureType.ordinal }
            .toList()
    }
}
