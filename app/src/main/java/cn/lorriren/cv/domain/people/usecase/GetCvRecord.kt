/*
 * Summarises stored CV records by joining each record's assetId to its asset extra and counting
 * the cvInfo flags, while getAll passes the raw records through unchanged.
 */
package cn.lorriren.cv.domain.people.usecase

import cn.lorriren.cv.domain.people.entity.CvRecord
import cn.lorriren.cv.domain.people.entity.CvResultSummary
import cn.lorriren.cv.domain.people.repository.CvRecordRepository
import cn.lorriren.domain.core.repository.AssetExtraRepository

class GetCvRecord(
    private val cvRecordRepository: CvRecordRepository,
    private val assetExtraRepository: AssetExtraRepository
) {
    fun getAll(): List<CvRecord> {
        return cvRecordRepository.getAll()
    }

    fun get(): CvResultSummary {
        val allCvRecordList = cvRecordRepository.getAll()

        var pornCount = 0
        var bigBroCount = 0

        // Extras are fetched in one batch for all record ids, then keyed by assetId so each record
        // finds its extra with a single map lookup.
        val allAssetExtraList = assetExtraRepository.getBatch(allCvRecordList.map { it.assetId })

        val allAssetExtraMap = allAssetExtraList.associateBy { it.assetId }

        for (assetCvRecord in allCvRecordList) {
            // A record without an extra adds to neither count but still adds to assetCount: 3
            // records, 2 extras, one flagged isPorn gives pornCount 1 and assetCount 3.
            allAssetExtraMap[assetCvRecord.assetId]?.let { assetExtra ->
                if (assetExtra.cvInfo.isPorn) {
                    pornCount += 1
                }

                if (assetExtra.cvInfo.isHasBigBrother) {
                    bigBroCount += 1
                }
            }
        }

        return CvResultSummary().apply {
            this.pornCount = pornCount
            this.bigBroCount = bigBroCount
            this.assetCount = allCvRecordList.size
        }
    }
}
