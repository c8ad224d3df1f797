/*
 * Describes the kinds of change a push message can carry for product history records: whole-record
 * inserts and updates, deletes by id, status or business-info edits, and snapshot requests.
 */
package com.ralmedor.main.history.product

sealed interface ProductHistoryFrontierChange {
  data class InsertRecord(val record: ProductHistoryRawRecord) : ProductHistoryFrontierChange

  data class UpdateRecord(val record: ProductHistoryRawRecord) : ProductHistoryFrontierChange

  data class DeleteRecord(val generateId: String) : ProductHistoryFrontierChange

  data class UpdateStatus(
    val generateId: String,
    val status: ProductHistoryStatus,
  ) : ProductHistoryFrontierChange

  data class UpdateBusinessInfo(
    val generateId: String,
    val businessInfo: Map<String, String>,
  ) : ProductHistoryFrontierChange

  data class Snapshot(
    val generateId: String,
    val insertIfMissing: Boolean,
  ) : ProductHistoryFrontierChange
}
