/*
 * Wraps a ContentResolver so that queries can be narrowed by a remotely configured rule.
 * modifySelection reads MPVisitSetting, picks the first enabled rule whose brand matches the
 * device ROM, and appends one "_data not like" clause per listed substring. All three query
 * overloads pass their selection through it, while insert goes straight to the resolver. Any
 * failure while building the clause is reported, and the original selection is used instead.
 */
package com.ss.android.ugc.aweme.proxy

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal

import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper

class ContentResolverProxy(private val resolver: ContentResolver) {
    fun insert(url: Uri, values: ContentValues?): Uri? {
        return resolver.insert(url, values)
    }

    /**
     * Brand "all" matches any device. "hw" and "mi" also need the ROM version to be in versions
     * when that list is non-empty. "oppo" and "vivo" ignore versions. An unknown or null brand
     * never matches.
     */
    private fun matchRom(brand: String?, versions: List<String>?): Boolean {
        when (brand) {
            "hw" -> {
                if (Rom.isEMUI) {
                    if (versions.isNullOrEmpty() || versions.contains(Rom.emuiVersion)) {
                        return true
                    }
                }
            }

            "mi" -> {
                if (Rom.isMIUI) {
                    if (versions.isNullOrEmpty() || versions.contains(Rom.miuiVersion)) {
                        return true
                    }
                }
            }

            "oppo" -> {
                if (Rom.isOppo) {
                    return true
                }
            }

            "vivo" -> {
                if (Rom.isVivo) {
                    return true
                }
            }

            "all" -> return true

            else -> return false
        }
        // Reached when a known brand does not match the device.
        return false
    }

    private fun modifySelection(url: Uri, selection: String?, isInsert: Boolean): String? {
        try {
            val setting = MPVisitSetting.config ?: return selection
            if (!setting.enable) {
                return selection
            }
            if (setting.romRuleList.isNullOrEmpty()) {
                return selection
            }
            // Only the first matching rule is used, even if later rules also match.
            val romrule = setting.romRuleList.firstOrNull { it.enable && matchRom(it.brand, it.versions) }
            if (romrule == null) {
                return selection
            }
            // Holds the common list plus either the insert or the query list; the set drops
            // duplicate substrings.
            val commonBl: Set<String> = mutableSetOf<String>()
            (commonBl as MutableSet<String>).addAll(romrule.commonBl.orEmpty())
            commonBl.addAll(
                if (isInsert) {
                    romrule.insertBl.orEmpty()
                } else romrule.queryBl.orEmpty()
            )
            if (commonBl.isEmpty()) {
                return selection
            }
            var selectionAppend = ""
            // Empty entries are skipped because '%%' would match every path. Example: selection
            // "a=?" with {"x"} becomes "a=? AND _data not like '%x%'".
            commonBl.filter { it.isNotEmpty() }.forEach {
                selectionAppend += " AND _data not like '%${it}%'"
            }
            return if (selection.isNullOrEmpty()) {
                // With no caller selection, the leading AND is stripped, leaving just the not-like
                // clauses.
                selectionAppend.removePrefix(" AND ")
            } else selection + selectionAppend
        } catch (e: Throwable) {
            // On any error the query runs with the caller's own selection.
            e.printStackTrace()
            //上报异常
            CrashlyticsWrapper.logException(e)
            return selection
        }
    }

    fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor? {
        // 获取原始的selection
        val selection = queryArgs?.getString("android:query-arg-sql-selection")
        // 修改selection
        val newSelection = modifySelection(uri, selection, false)
        // 如果selection被修改了，就替换掉原来的
        if (selection != newSelection && queryArgs != null) {
            // The Bundle is changed in place, so the caller's queryArgs object also holds the new
            // selection.
            queryArgs.putString("android:query-arg-sql-selection", newSelection)
        }
        return resolver.query(uri, projection, queryArgs, cancellationSignal)
    }

    fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return resolver.query(uri, projection, modifySelection(uri, selection, false), selectionArgs, sortOrder)
    }

    fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?, cancellationSignal: CancellationSignal?): Cursor? {
        return resolver.query(uri, projection, modifySelection(uri, selection, false), selectionArgs, sortOrder, cancellationSignal)
    }

    companion object {
        @JvmStatic
        fun get(ctx: Context): ContentResolverProxy {
            return ContentResolverProxy(ctx.contentResolver)
        }
    }
}
