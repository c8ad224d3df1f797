/*
 * Adds a feature source name to credit history records. The trimmed ids of records with
 * historyType 2 are sent in one request, and each record whose id matches a returned source is
 * copied with that name. If nothing is queried or matched, the original list is returned
 * unchanged.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditHistoryRecordItem

class EnrichCreditHistoryRecords(
    private val records: List<CreditHistoryRecordItem>,
    private val model: CreditsCenterPageModel,
) {
    suspend operator fun invoke(): List<CreditHistoryRecordItem> {
        // Blank ids are skipped and repeats removed, so each id is requested only once.
        val historyIds = records.asSequence()
            .filter { it.isIncomeRecord() }
            .map { it.getTrimmedHistoryId() }
            .filter { it.isNotEmpty() }
            .distinct()
            .toList()
        if (historyIds.isEmpty()) return records

        // A null response or source list yields an empty map, entries with a blank id or name are
        // dropped, and toMap keeps the last entry for a repeated id.
        val sourceMap = model.netApi.getCreditHistorySources(historyIds)
            ?.sources
            ?.mapNotNull { source ->
                val historyId = source.historyId.trim()
                val featureSourceName = source.featureSourceName.trim()
                if (historyId.isEmpty() || featureSourceName.isEmpty()) {
                    null
                } else {
                    historyId to featureSourceName
                }
            }
            ?.toMap()
            .orEmpty()
        if (sourceMap.isEmpty()) return records
        // Output order and size match the input, and records without a match are kept as they are.
        return records.map { record ->
            val sourceName = sourceMap[record.getTrimmedHistoryId()]?.takeIf { it.isNotEmpty() } ?: return@map record
            record.copy(featureSourceName = sourceName)
        }
    }

    private fun CreditHistoryRecordItem.isIncomeRecord(): Boolean {
        return historyType == 2
    }

    private fun CreditHistoryRecordItem.getTrimmedHistoryId(): String {
        return historyId.trim()
    }
}
