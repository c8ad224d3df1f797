/*
 * Describes one MediaStore query as an immutable value: the media type chooses the content URI,
 * and the other fields are carried for whatever runs the query. withLimit and appendSelection
 * return modified copies, so a shared instance can serve as the base for many queries.
 */
package com.mimenix.gallery.api.local.repo.param

import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.mimenix.gallery.api.local.repo.model.LocalMediaData

data class QueryParam(
    val mediaType: LocalMediaData.Type,
    val columns: List<String>,
    val selection: String? = null,
    val selectionArgs: List<String>? = null,
    val sortOrders: List<String>? = null,
    val distinct: Boolean = false,
    val groupBy: String? = null,
    val limit: Int = -1,
) {

    /**
     * The companion object lets extension functions be declared on QueryParam.Companion, and
     * isROrLater reads the SDK level afresh on each access.
     */
    companion object {
        val isROrLater: Boolean
            get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    /**
     * Recomputed on every access: Android Q and later use the external-volume URI from
     * getContentUri, and older releases use the fixed external constant. When distinct is set,
     * distinct=true is appended to whichever URI was chosen.
     */
    val contentUri: Uri
        get() = (when (mediaType) {
            LocalMediaData.Type.IMAGE -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }

            LocalMediaData.Type.VIDEO -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            } else {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
        }).let {
            if (distinct) {
                it.buildUpon().appendQueryParameter("distinct", "true").build()
            } else {
                it
            }
        }

    /**
     * Null and empty sortOrders both give an empty string, and [date_added DESC, _id DESC] gives
     * 'date_added DESC, _id DESC'.
     */
    val joinSortOrders: String get() = sortOrders?.takeIf { it.isNotEmpty() }?.joinToString(", ") ?: ""

    override fun toString(): String {
        return "QueryParam(uri=$contentUri, columns=${
            columns.joinToString(
                ","
            )
        }, selection=$selection, selectionArgs=${
            selectionArgs?.joinToString(
                ","
            )
        }, fullSortOrder=$joinSortOrders, limit=$limit)"
    }

    fun withLimit(limit: Int): QueryParam {
        // Zero, negative values and Int.MAX_VALUE keep the current limit rather than resetting it,
        // so withLimit(0) on a param limited to 50 still has 50.
        if (limit <= 0 || limit == Int.MAX_VALUE) {
            return copy()
        }
        return copy(limit = limit)
    }

    fun appendSelection(
        selection: String,
        args: List<String>? = null,
        operate: String = "AND"
    ): QueryParam {
        // An empty clause returns an unchanged copy, and any args passed with it are dropped.
        if (selection.isEmpty()) {
            return copy()
        }

        val sb = StringBuilder(this@QueryParam.selection ?: "")
        if (sb.isNotEmpty()) {
            sb.append(" $operate ")
        }
        // New args follow the existing ones, keeping the order of ? placeholders: 'a = ?' with [1]
        // plus 'b = ?' with [2] gives 'a = ? AND b = ?' with [1, 2].
        val mergedSelectionArgs = (this@QueryParam.selectionArgs ?: emptyList()).toMutableList()
        if (args != null) {
            mergedSelectionArgs.addAll(args)
        }
        sb.append(selection)

        return copy(
            selection = sb.toString(),
            selectionArgs = mergedSelectionArgs
        )
    }
}
