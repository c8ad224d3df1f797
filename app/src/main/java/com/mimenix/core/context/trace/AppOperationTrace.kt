/*
 * Keeps a process-wide record of recent import and export activity in a key-value store named
 * operation_storage, with a copy in memory. On first access the object opens the store and builds
 * a date format from the app's current language. It then loads the last import and export
 * histories plus a set of last-failure and last-template strings. setLastImportFail and
 * recordImport update the in-memory copy and then write the same value under a fixed key. All
 * state is shared through this singleton and depends on the initializer having run fully.
 */
package com.mimenix.core.context.trace

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.AppLanguageUtils
import com.mimenix.kv.KvStorage

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import org.json.JSONArray

object AppOperationTrace {
    @JvmField
    var patchRedirect: ChangeQuickRedirect? = null

    /**
     * Must be assigned before loadRecords runs, since that method reads through this field.
     */
    private lateinit var storage: KvStorage
    private lateinit var importHistory: MutableList<String>
    private lateinit var exportHistory: MutableList<String>
    private lateinit var locale: Locale
    /**
     * Formats day/month/year, then the 24-hour hour and minute, using the app's language rather
     * than the device default.
     */
    private lateinit var dateFormat: SimpleDateFormat
    private lateinit var lastExportFail: String
    private lateinit var lastTimeExportFail: String
    private lateinit var lastTimeExportBlockBySubscribeVip: String
    private lateinit var lastTemplateExportBlockBySubscribePanel: String
    private lateinit var lastImportFail: String
    private lateinit var lastTemplateImportFailInfo: String
    private lateinit var lastTemplateExportFailInfo: String
    private lateinit var lastImportTemplateId: String
    private lateinit var lastImportTemplateType: String
    private lateinit var lastExportTemplateId: String
    private lateinit var lastExportVipContentBlockByVip: String
    private lateinit var lastAigcResultStatusOfFailure: String
    private var debugSwitchForRecord: Boolean = false
    private lateinit var lastRecordValueA: String
    private lateinit var lastRecordValueB: String
    private lateinit var lastRecordValueC: String
    init {
        val redirect = patchRedirect
        // If the redirect claims initialization, none of the lateinit fields are assigned, and
        // reading any of them throws UninitializedPropertyAccessException.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 147432).a) {
            this.storage = KvStorage(ModuleCommon.INSTANCE.getApplication2(), "operation_storage")
            this.importHistory = ArrayList<String>()
            this.exportHistory = ArrayList<String>()
            var locale = AppLanguageUtils.getLocaleForLanguage(AppLanguageUtils.getCurrentLanguage(ModuleCommon.INSTANCE.getApplication2()))
            this.locale = locale
            var dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", locale)
            this.dateFormat = dateFormat
            // Blank defaults are set first; the reads below then replace each one, and orEmpty
            // turns a null from the store into an empty string.
            this.lastExportFail = ""
            this.lastTimeExportFail = ""
            this.lastTimeExportBlockBySubscribeVip = ""
            this.lastTemplateExportBlockBySubscribePanel = ""
            this.lastExportVipContentBlockByVip = ""
            this.lastImportFail = ""
            this.lastTemplateImportFailInfo = ""
            this.lastTemplateExportFailInfo = ""
            this.lastExportTemplateId = ""
            this.lastImportTemplateId = ""
            this.lastImportTemplateType = ""
            this.lastAigcResultStatusOfFailure = ""
            this.lastRecordValueA = ""
            this.lastRecordValueB = ""
            this.lastRecordValueC = ""
            // Histories are loaded only after the lists exist; each stored JSON array is appended
            // in stored order, which is newest first.
            loadRecords("key_last_export", this.exportHistory)
            loadRecords("key_last_import", this.importHistory)
            this.lastExportFail = this.storage.getString4("last_export_fail", "").orEmpty()
            this.lastTimeExportFail = this.storage.getString4("last_time_export_fail", "").orEmpty()
            this.lastTimeExportBlockBySubscribeVip = this.storage.getString4("key_last_time_export_block_by_subscribe_vip", "").orEmpty()
            this.lastTemplateExportBlockBySubscribePanel = this.storage.getString4("key_last_time_template_export_block_by_subscribe_panel", "").orEmpty()
            this.lastImportFail = this.storage.getString4("last_import_fail", "").orEmpty()
            this.lastTemplateImportFailInfo = this.storage.getString4("last_template_import_fail_info", "").orEmpty()
            this.lastTemplateExportFailInfo = this.storage.getString4("last_template_export_fail_info", "").orEmpty()
            this.lastImportTemplateId = this.storage.getString4("last_import_template_id", "").orEmpty()
            this.lastImportTemplateType = this.storage.getString4("last_import_template_type", "").orEmpty()
            this.lastExportTemplateId = this.storage.getString4("last_export_template_id", "").orEmpty()
            this.lastExportVipContentBlockByVip = this.storage.getString4("key_last_export_vip_content_block_by_vip", "").orEmpty()
            this.lastAigcResultStatusOfFailure = this.storage.getString4("last_aigc_result_status_of_failure", "").orEmpty()
            this.debugSwitchForRecord = this.storage.getBoolean2("key_debug_switch_for_record", false)
        }
    }

    fun setLastImportFail(editType: String) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(editType, this, redirect, false, 147411).a) {
            return
        }
        // The in-memory field and the stored key receive the same value.
        this.lastImportFail = editType
        this.storage.putString("last_import_fail", editType)
    }

    fun recordImport(editType: String) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(editType, this, redirect, false, 147427).a) {
            return
        }
        // Keep at most three entries, newest first
        if (this.importHistory.size >= 3) {
            // Only one entry is dropped per call, so a history loaded with more than three entries
            // keeps its length. Example: [c, b, a] with input x drops a, then becomes [x, c, b].
            this.importHistory.removeAt(this.importHistory.size - 1)
        }
        this.importHistory.add(0, editType)
        // The whole list is rewritten as one JSON array each time, replacing the previous stored
        // value.
        var jsonArray = JSONArray()
        for (item in this.importHistory) {
            jsonArray.put(item)
        }
        this.storage.putString("key_last_import", jsonArray.toString())
    }

    @JvmStatic
    private fun loadRecords(key: String, list: MutableList<String>) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(key, list, null, redirect, true, 147415).a) {
            return
        }
        // Appends to the given list without clearing it; a missing or empty value adds nothing.
        // Example: stored ["b","a"] appends b, then a.
        try {
            var it = this.storage.getString4(key, "")
            if (!it.isNullOrEmpty()) {
                var jsonArray = JSONArray(it)
                var length = jsonArray.length()
                for (i in 0 until length) {
                    // Entries are added one at a time, so a failure partway through leaves the
                    // ones read before it in the list.
                    list.add(jsonArray.getString(i))
                }
            }
        } catch (ignored: Throwable) {
            // Unreadable stored history is skipped
        }
    }
}
