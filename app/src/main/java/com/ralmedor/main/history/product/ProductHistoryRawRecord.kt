package com.ralmedor.main.history.product

/**
 * One history record as the server gives it, flattened: the maps hold the parsed input, output,
 * business, commercial and raw payload fields; threadExtra is the run's extra JSON text.
 */
data class ProductHistoryRawRecord(
    val generateId: String,
    val generateType: String,
    val generateVersion: Long,
    val status: ProductHistoryStatus,
    val stage: String? = null,
    val title: String? = null,
    val tag: String? = null,
    val category: ProductHistoryCategory? = null,
    val createTimeText: String? = null,
    val materialThumbnails: List<String> = emptyList(),
    val results: List<ProductHistoryResult> = emptyList(),
    val artifactCount: Int = 0,
    val bottomTip: String? = null,
    val hasRead: Boolean = false,
    val hasNotified: Boolean = false,
    val createTimeMillis: Long = 0L,
    val errMsg: String? = null,
    val commercialInfo: Map<String, String> = emptyMap(),
    val businessInfo: Map<String, String> = emptyMap(),
    val threadExtra: String? = null,
    val input: Map<String, String> = emptyMap(),
    val output: Map<String, String> = emptyMap(),
    val rawPayload: Map<String, String> = emptyMap(),
    val sourceKind: ProductHistorySourceKind? = null,
)
