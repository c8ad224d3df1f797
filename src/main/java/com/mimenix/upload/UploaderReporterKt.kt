/*
 * Turns an upload's parameters into one cache record per path, in path order, for
 * UploaderRecordCache to store.
 */
@file:JvmName("UploaderReporterKt")

package com.mimenix.upload

import com.bytedance.security.android.aopcheck.PolarisFileWrapper

/**
 * Optional fields missing from params become empty strings, and each record is stamped with its
 * own current time.
 */
fun buildRecords(params: UploaderReportParams): List<UploaderRecord> =
    mutableListOf<UploaderRecord>().apply {
        // Keys pair with paths by index, so a path beyond the end of tosKeys gets an empty key.
        // The last-modified time is read here so that it matches the cache key a later upload of
        // the unchanged file computes.
        params.pathList.forEachIndexed { index, path ->
            add(
                UploaderRecord(
                    path = path,
                    lastModifyTime = PolarisFileWrapper(path).lastModified(),
                    businessName = params.uploadFunc?.biz ?: "",
                    spaceName = params.auth?.spaceName ?: "",
                    subBusinessScene = params.uploadBizScene?.scene ?: "",
                    // tos key 可能是空, 仅用于 record meta
                    tosKey = params.tosKeys.getOrElse(index) { "" },
                    time = System.currentTimeMillis()
                )
            )
        }
    }
