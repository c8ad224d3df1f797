/*
 * Builds per-day project names shaped as date-index, and keeps the last date and a running index
 * in a preference store named pref_project_name so the count lasts across restarts. getProjectName
 * first calls refreshProjectDate to advance, keep or reset the stored index. It then joins the
 * date with the two-digit index, and an optional processor may replace that name.
 */
package com.mimenix.draft.utils

import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.createPreferenceProperty
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ProjectNameHelper {

    private val projectDateStorage = ModuleCommon.application.createPreferenceProperty(
        "key_project_date",
        "",
        storageName = "pref_project_name"
    )
    private val projectIndexStorage = ModuleCommon.application.createPreferenceProperty(
        "key_project_index",
        0,
        storageName = "pref_project_name"
    )
    var kvProjectDate: String by projectDateStorage
    var kvProjectNameIndex: Int by projectIndexStorage

    private var processor: ProjectNameProcessor? = null

    private fun refreshProjectDate(need_refresh: Boolean): String {
        val format = SimpleDateFormat("yyyyMMdd", Locale.US)
        val dt = format.format(Date(System.currentTimeMillis()))
        // Same day with refresh: 3 becomes 4. Same day without refresh: it stays 3. A new day sets
        // it back to 1.
        if (kvProjectDate == dt && need_refresh) {
            kvProjectNameIndex += 1
        } else if (kvProjectDate == dt) {
            kvProjectNameIndex
        } else { //日期已经与之前的不同
            kvProjectNameIndex = 1
            kvProjectDate = dt
        }

        return kvProjectDate
    }

    fun getProjectName(need_refresh: Boolean): String {
        val dt: String = refreshProjectDate(need_refresh)
        // Index is padded to two digits
        val num = if (kvProjectNameIndex < 10) "0$kvProjectNameIndex" else "$kvProjectNameIndex"
        var result = "${dt}-${num}"
        // A null from the processor, or no processor, keeps the default name.
        processor?.process(need_refresh, result, kvProjectNameIndex)?.let {
            result = it
        }

        return result
    }

    interface ProjectNameProcessor {
        fun process(need_refresh: Boolean, input: String, index: Int): String?
    }

}
