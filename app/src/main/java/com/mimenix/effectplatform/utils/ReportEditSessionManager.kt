/*
 * Optionally extends the strategy string from StrategyManager with the current material
 * edit-session sequence. attachEditSessionSequence gets the base string and checks a lazily read
 * config flag. It then asks AttachmentClient for a sequence through lyraSession, capped at a
 * configured size, and sequenceToJson nests the result under "material_edit_session". Each
 * conversion step falls back to empty values with a logged warning, and a failure in the final
 * merge returns the base string unchanged.
 */
package com.mimenix.effectplatform.utils

import com.mimenix.config.obtainConfig
import com.mimenix.libeffect.settings.EditSessionSeqReportConfigSetting
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.AttachmentClient
import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.middlebridge.swig.GetMaterialEditSessionReqStruct
import org.json.JSONArray
import org.json.JSONObject

object ReportEditSessionManager {

    /**
     * Shared session for the sequence query; while it is null, buildEditSessionSequence returns
     * null and callers get the base strategy as is.
     */
    private var lyraSession: LyraSession? = null

    /**
     * Read from EditSessionSeqReportConfigSetting on first access only, so later config changes
     * are not seen.
     */
    private val enableReportEditSessionSequence: Boolean by lazy {
        val config = obtainConfig(
            EditSessionSeqReportConfigSetting::class
        )
        config.enable
    }

    /**
     * Maximum number of entries requested per sequence, also read once lazily from the same
     * setting.
     */
    private val sequenceMaxLength: Int by lazy {
        val config = obtainConfig(
            EditSessionSeqReportConfigSetting::class
        )
        config.sessionSize
    }

    /**
     * Returns null when there is no session or the client gives no response; otherwise it copies
     * the response's four arrays and session id field by field.
     */
    private fun buildEditSessionSequence(): EditSessionSequence? {
        val session = lyraSession ?: return null
        val req = GetMaterialEditSessionReqStruct()
        req.setArraySize(sequenceMaxLength)
        val response = AttachmentClient.getMaterialEditSessionSequence(session, req)
        return response?.let {
            EditSessionSequence(
                sessionId = it.sessionId,
                resourceIds = it.resourceIds,
                editTimes = it.editTime,
                startTimes = it.startTime,
                endTimes = it.endTime
            )
        }
    }

    /**
     * Copies into a new ArrayList so JSON building works on a snapshot. A null list gives an empty
     * list, and a copy failure gives an empty list plus a warning.
     */
    private fun <T> copyListSafely(list: List<T>?): List<T> = try {
        list?.let { ArrayList(it) } ?: emptyList()
    } catch (e: Exception) {
        BLog.w("ReportEditSessionManager", "Failed to copy list safely, returning empty list", e)
        emptyList()
    }

    /**
     * Puts the elements in order; if any put throws, the result is an empty array rather than a
     * partial one.
     */
    private fun <T> toJsonArray(list: List<T>): JSONArray {
        if (list.isEmpty()) {
            return JSONArray()
        }
        return try {
            JSONArray().apply { list.forEach { put(it) } }
        } catch (e: Exception) {
            BLog.w("ReportEditSessionManager", "Failed to create JSONArray from list, creating empty array", e)
            JSONArray()
        }
    }

    /**
     * A null session_id becomes an empty string, and each array is written in its own try, so one
     * failing field leaves the others intact: a null resourceIds with editTimes [a, b] gives
     * resource_id [] and edit_time [a, b].
     */
    private fun sequenceToJson(sequence: EditSessionSequence): JSONObject {
        val json = JSONObject()
        json.put("session_id", sequence.sessionId ?: "")
        val resourceIds = copyListSafely(sequence.resourceIds)
        val editTimes = copyListSafely(sequence.editTimes)
        val startTimes = copyListSafely(sequence.startTimes)
        val endTimes = copyListSafely(sequence.endTimes)

        try {
            json.put("resource_id", toJsonArray(resourceIds))
        } catch (e: Exception) {
            BLog.w("ReportEditSessionManager", "Failed to create resource_id array, using empty array", e)
            json.put("resource_id", JSONArray())
        }

        try {
            json.put("edit_time", toJsonArray(editTimes))
        } catch (e: Exception) {
            BLog.w("ReportEditSessionManager", "Failed to create edit_time array, using empty array", e)
            json.put("edit_time", JSONArray())
        }

        try {
            json.put("start_time", toJsonArray(startTimes))
        } catch (e: Exception) {
            BLog.w("ReportEditSessionManager", "Failed to create start_time array, using empty array", e)
            json.put("start_time", JSONArray())
        }

        try {
            json.put("end_time", toJsonArray(endTimes))
        } catch (e: Exception) {
            BLog.w("ReportEditSessionManager", "Failed to create end_time array, using empty array", e)
            json.put("end_time", JSONArray())
        }
        return json
    }

    /**
     * enforcedSlot is only passed on to StrategyManager. The result is the base string when
     * reporting is off or no sequence exists.
     */
    fun attachEditSessionSequence(enforcedSlot: String? = null): String {
        val baseStrategy = StrategyManager.getStrategyString(enforcedSlot)
        if (!enableReportEditSessionSequence) {
            return baseStrategy
        }

        val sequence = buildEditSessionSequence()
            ?: return baseStrategy

        // A non-empty base string must parse as a JSON object; this parse runs before runCatching,
        // so its errors are not caught here.
        val root = if (baseStrategy.isEmpty()) {
            JSONObject()
        } else {
            JSONObject(baseStrategy)
        }

        // Any exception while adding the sequence or building the string is logged together with
        // the sequence, and the original base string is returned.
        return runCatching {
            root.put("material_edit_session", sequenceToJson(sequence))
            root.toString()
        }.onFailure { error ->
            BLog.e(
                "ReportEditSessionManager",
                "Failed to process session data, Current EditSessionSequence: $sequence",
                error
            )
        }.getOrElse { baseStrategy }
    }
}
