/*
 * Combined fetch and download outcome for digital-human resources, plus an optional error code and
 * message.
 */
package com.ralmedor.edit.digitalman.executor

data class DigitalHumanFetchAllResult(
    val isSuccess: Boolean,
    val errCode: Int? = null,
    val errMsg: String? = null,
    val fetchResult: DigitalHumanResFetchResult? = null,
    val downloadResult: DigitalHumanResDownloadResult? = null
)
