/*
 * Runs content-provider queries described by a QueryParam and returns the resulting Cursor to
 * coroutine callers. The suspend queryCursor runs the blocking overload inside a cancellable
 * coroutine and ties coroutine cancellation to a CancellationSignal. It then rewinds the cursor
 * with resetCursorPosition before resuming. The blocking overload builds its arguments by platform
 * level: on API 29 and up it uses a Bundle of SQL query args, and below 29 it passes a plain
 * selection and sort string through ContentResolverCompat. Failures resume with null and are
 * reported along with device info captured at construction.
 */
package com.mimenix.gallery.local.repo.def

import android.content.ContentResolver
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import androidx.core.content.ContentResolverCompat
import androidx.core.os.CancellationSignal
import com.mimenix.core.ext.resumeSafely
import com.mimenix.gallery.api.local.repo.function.CursorProvider
import com.mimenix.gallery.api.local.repo.param.QueryParam
import com.mimenix.gallery.local.common.ext.getDeviceExternalInfo
import com.mimenix.gallery.local.trace.Logger
import com.mimenix.gallery.local.trace.PerformanceTrace
import kotlinx.coroutines.suspendCancellableCoroutine

class DefaultCursorProvider(resolver: ContentResolver): CursorProvider {

    private lateinit var resolver: ContentResolver
    /**
     * Device info string read once at construction and attached to error reports and logs.
     */
    lateinit var environment: String

    init {
        this.resolver = resolver
        environment = getDeviceExternalInfo()
    }

    fun resetCursorPosition(cursor: Cursor?) {
        if (cursor == null) {
            return
        }
        try {
            val position = cursor.position
            // Position -1 is before the first row, which is what callers expect; any other
            // position is logged and rewound so that iterating with moveToNext starts at row 0. A
            // failure while rewinding is only logged.
            if (position == -1) {
                // ignore
            } else {
                Logger.log("CursorProvider", "default cursor error, pos = $position", null, true)
                cursor.moveToPosition(-1)
            }
        } catch (e: Throwable) {
            Logger.log("CursorProvider", "move to position -1 error", e, true)
        }
    }

    private fun putGroupByArg(bundle: Bundle, param: QueryParam) {
        if (!param.groupBy.isNullOrEmpty()) {
            // The group-by argument is set only on API 30 and up, so on lower levels groupBy is
            // dropped.
            if (Build.VERSION.SDK_INT >= 30) {
                bundle.putString(ContentResolver.QUERY_ARG_SQL_GROUP_BY, param.groupBy)
            }
        }
    }

    fun queryCursor(param: QueryParam, signal: CancellationSignal): Cursor? {
        val projection = param.columns.toTypedArray()
        val selection = param.selection
        val selectionArgs = param.selectionArgs?.toTypedArray()

        if (Build.VERSION.SDK_INT >= 29) {
            val bundle = Bundle()
            if (!selection.isNullOrEmpty()) {
                bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
            }
            if (selectionArgs != null) {
                bundle.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
            }

            if (param.joinSortOrders.isNotEmpty()) {
                bundle.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, param.joinSortOrders)
            }

            // A limit of 0 or less means no limit. On API 29 the limit is appended to the sort
            // order: for a limit of 50 the sort string becomes joinSortOrders followed by " LIMIT
            // 50".
            if (param.limit > 0) {
                if (Build.VERSION.SDK_INT >= 30) {
                    bundle.putInt("android:query-arg-limit", param.limit)
                } else {
                    bundle.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, param.joinSortOrders + " LIMIT ${param.limit}")
                }
            }
            putGroupByArg(bundle, param)
            return resolver.query(
                param.contentUri,
                projection,
                bundle,
                signal.cancellationSignalObject as? android.os.CancellationSignal
            )

        } else {
            val sortOrder = if (param.limit > 0) {
                param.joinSortOrders + " LIMIT ${param.limit}"
            } else {
                param.joinSortOrders
            }
            return ContentResolverCompat.query(
                resolver,
                param.contentUri,
                projection,
                selection,
                selectionArgs,
                sortOrder,
                signal
            )
        }
    }

    override suspend fun queryCursor(param: QueryParam): Cursor? = suspendCancellableCoroutine {
        var cursor: Cursor? = null

        val signal = CancellationSignal()
        // Cancelling the coroutine cancels the signal, so a provider query still in progress can
        // abort.
        it.invokeOnCancellation {
            Logger.info("CursorProvider", "cancel $param")
            signal.cancel()
        }

        val start = SystemClock.uptimeMillis()
        try {
            cursor = queryCursor(param, signal)
            resetCursorPosition(cursor)
            val result = cursor
            // If the coroutine was cancelled before the resume took effect, the cursor is closed
            // instead of being delivered, so it is not leaked.
            it.resume(result) { _ -> result?.close() }
        } catch (e: Throwable) {
            it.resumeSafely(null)
            PerformanceTrace.reportError(e, environment)
            Logger.log("CursorProvider", "query error, info: $environment", e, true)
        } finally {
            val cost = SystemClock.uptimeMillis() - start
            // Only slow queries are logged: a 1500 ms query logs its cost and row count, and the
            // count is omitted if the cursor is null or already closed.
            if (cost >= 1000) {
                Logger.debug("CursorProvider", "create cursor cost: $cost, count: ${cursor?.takeUnless { c -> c.isClosed }?.count}")
            }
        }
    }
}
