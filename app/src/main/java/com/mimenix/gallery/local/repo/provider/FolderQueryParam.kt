/*
 * Builds the QueryParam for one page of a folder's media from a shared base query. Both directions
 * cap the row count, filter to the selected folder when a path value is given, and sort by the
 * time column and then _id, both descending. prev bounds the page from below by a timestamp. next
 * resumes strictly after a (timestamp, id) cursor.
 */
package com.mimenix.gallery.local.repo.provider

import com.mimenix.gallery.api.local.repo.param.QueryParam
import com.mimenix.gallery.local.repo.ext.isAndroidQOrLater
import com.mimenix.gallery.local.trace.Logger

class FolderQueryParam(
    private val baseQueryParam: QueryParam,
    private val sortTimeColumnName: String,
    private val selectedPathValue: String
) {

    private val logTag = "FolderQueryParam-$selectedPathValue"

    fun prev(baseCount: Int, prevPagedTimestamp: Long): QueryParam {
        // An empty selectedPathValue means no folder filter. From Android Q the value is matched
        // against relative_path, and before that against bucket_display_name.
        val prevQueryParam = baseQueryParam.withLimit(baseCount).let { param ->
            if (selectedPathValue.isEmpty()) {
                param
            } else {
                param.appendSelection(
                    if (isAndroidQOrLater()) "relative_path = ?" else "bucket_display_name = ?",
                    listOf(selectedPathValue),
                    operate = "AND"
                )
            }
        }

        val currentTimeMillis = System.currentTimeMillis()
        if (prevPagedTimestamp > currentTimeMillis) {
            Logger.debugFunc(logTag, "prev", "prevPagedTimestamp > System.currentTimeMillis()")
        }

        // A future timestamp is clamped to now: 5000 with now at 4000 becomes 4000, so the lower
        // bound can still match rows.
        val prevPagedTime = prevPagedTimestamp.coerceAtMost(currentTimeMillis)

        val sqlSelectionCondition = when {
            // Zero or negative skips the lower bound, leaving the limit to pick the newest rows.
            prevPagedTime > 0 -> {
                prevQueryParam.appendSelection(
                    "$sortTimeColumnName >= ?",
                    listOf(prevPagedTime.toString()),
                    operate = "AND"
                )
            }

            else -> {
                prevQueryParam
            }
        }

        // The _id tiebreaker gives rows with equal times a fixed order, which next's cursor
        // depends on.
        return sqlSelectionCondition.copy(
            sortOrders = listOf("$sortTimeColumnName DESC", "_id DESC")
        )
    }

    fun next(baseCount: Int, nextPagedTimestamp: Long, nextId: Long): QueryParam {
        Logger.verboseFunc(logTag, "next", "pagedTime: $nextPagedTimestamp, pagedId: $nextId")
        val nextQueryParam = baseQueryParam.withLimit(baseCount)
        val nextQueryParamWithPath = when {
            selectedPathValue.isNotEmpty() -> {
                if (isAndroidQOrLater()) {
                    nextQueryParam.appendSelection(
                        "relative_path = ?",
                        listOf(selectedPathValue),
                        operate = "AND"
                    )
                } else {
                    nextQueryParam.appendSelection(
                        "bucket_display_name = ?",
                        listOf(selectedPathValue),
                        operate = "AND"
                    )
                }
            }

            else -> nextQueryParam
        }

        // Long.MAX_VALUE, a non-positive timestamp or a non-positive id all mean there is no
        // cursor, so the first page is returned.
        val sqlSelectionCondition =
            if (nextPagedTimestamp == Long.MAX_VALUE || nextPagedTimestamp <= 0 || nextId <= 0) {
                nextQueryParamWithPath
            } else {
                // This condition follows the descending sort. With cursor (1000, 42), it keeps
                // rows older than 1000 and rows at exactly 1000 whose _id is below 42, so rows
                // with tied times are neither repeated nor skipped.
                nextQueryParamWithPath.appendSelection(
                    "($sortTimeColumnName < ? OR ($sortTimeColumnName = ? AND _id < ?))",
                    listOf(
                        nextPagedTimestamp.toString(),
                        nextPagedTimestamp.toString(),
                        nextId.toString()
                    ),
                    operate = "AND"
                )
            }

        return sqlSelectionCondition.copy(
            sortOrders = listOf("$sortTimeColumnName DESC", "_id DESC")
        )
    }
}
