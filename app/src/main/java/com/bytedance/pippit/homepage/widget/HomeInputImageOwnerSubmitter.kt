/*
 * Submits a home input payload by opening a Lynx schema taken from settings, and returns the
 * logged outcome. `submit` creates a session id and adds it, with the task type, to the schema's
 * tracking parameters. It then packs the payload into JSON with `buildJson` and opens the schema.
 * `buildJson` uses `firstNonBlank` to pick an inspiration id. Every failure path ends in a
 * `SubmitResult.Failed` with the same fixed message.
 */
package com.bytedance.pippit.homepage.widget

import android.content.Context
import com.bytedance.dreamina.utils.UrlUtils
import com.tordetix.settings.LynxSchemaConfig
import com.tordetix.settings.PipPitLynxSchemaConfigSettings
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.openSchema
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

object HomeInputImageOwnerSubmitter {

    fun submit(
        context: Context,
        payload: HomeSubmitPayload,
        reportParams: Map<String, String>,
        onBeforeCreateRequest: () -> Unit,
    ): SubmitResult {
        // Any throwable from building or opening is caught below and turned into a failure result,
        // so callers never see an exception from this method.
        val result = try {
            val sessionId = UUID.randomUUID().toString()
            // Only this copy carries session_id and taskType; the untouched reportParams are sent
            // separately under "reportParams".
            val traceParams = reportParams.toMutableMap().apply {
                put("session_id", sessionId)
                put("taskType", payload.taskType.value)
            }
            val schemaConfig: LynxSchemaConfig = obtainConfig(PipPitLynxSchemaConfigSettings::class)
            val rawSchema = schemaConfig.inspirationConfig.lynxRoute.schema
            val schema = UrlUtils.appendJsonParams(rawSchema, JSONObject(traceParams))
            // An empty schema cannot be opened, so it is treated as a failure and routed through
            // the catch block.
            if (schema.isBlank()) throw IllegalStateException("\u63d0\u4ea4\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
            val params = JSONObject().apply {
                put("__schema", schema)
                put("session_id", sessionId)
                put("params", buildJson(payload))
                put("reportParams", JSONObject(reportParams))
            }
            // Runs only once the schema and params were built without error, and just before
            // opening; earlier failures skip it.
            onBeforeCreateRequest()
            val opened = openSchema(context = context, schema = schema, params = params)
            if (opened) SubmitResult.Success else SubmitResult.Failed("\u63d0\u4ea4\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
        } catch (throwable: Throwable) {
            failedFromThrowable(throwable, "\u63d0\u4ea4\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
        }
        // Success, a failed open and caught exceptions all pass through this logger, and its
        // return value is what callers get.
        return HomeInputSubmitResultLogger.logSubmitResult("HomeInputSubmitCoordinator", result, payload)
    }

    private fun buildJson(payload: HomeSubmitPayload): JSONObject {
        val inspirationParams = payload.inspirationParams
        return JSONObject().apply {
            put("mode", "create")
            put("prompt", payload.prompt.trim())
            put("tool", payload.taskType.value)
            // Example: template_id "  " trims to empty, so templateId "t1" is used; if neither has
            // text, inspirationId is left out.
            firstNonBlank(inspirationParams, "template_id", "templateId")?.let { put("inspirationId", it) }

            val setting = JSONObject().apply {
                payload.ratio?.let { put("ratio", it.configValue) }
                payload.duration?.let { put("duration", it.value) }
                payload.language?.code?.takeIf { it.isNotBlank() }?.let { put("language", it) }
                payload.accent?.code?.takeIf { it.isNotBlank() }?.let { put("accent", it) }
                payload.modelOption?.key?.takeIf { it.isNotBlank() }?.let { put("model", it) }
                put("generateMode", payload.generateMode.value)
            }
            if (setting.length() > 0) put("setting", setting)

            val materials = JSONArray()
            payload.attachments.forEach { attachment ->
                val material = JSONObject().apply {
                    put("id", attachment.id)
                    put("type", attachment.type)
                    attachment.assetId?.takeIf { it.isNotBlank() }?.let { put("assetId", it) }
                    attachment.pippitAssetId?.takeIf { it.isNotBlank() }?.let { put("pippitAssetId", it) }
                    attachment.remoteSource?.url?.takeIf { it.isNotBlank() }?.let { put("url", it) }
                    attachment.coverUrl.takeIf { it.isNotBlank() }?.let { put("coverUrl", it) }
                    attachment.coverKey?.takeIf { it.isNotBlank() }?.let { put("coverKey", it) }
                    put("needDecrypt", attachment.needDecrypt)
                }
                materials.put(material)
            }
            // The materials key is omitted entirely when there are no attachments.
            if (materials.length() > 0) put("materials", materials)

            val reqExt = JSONObject().apply {
                // The camelCase key wins over the snake_case one. For example, "1" gives 1, "abc"
                // falls back to the business option, and an unparsable option gives 0.
                val isForBusiness = payload.retainedGeneralAgentSettingsExtra["isForBusiness"]
                    ?: payload.retainedGeneralAgentSettingsExtra["is_for_business"]
                // Falls back to the business mode when the extra is missing or not numeric.
                put("isForBusiness", isForBusiness?.toLongOrNull() ?: payload.businessOption.value.toLongOrNull() ?: 0L)

                val packageStyleSetting = payload.retainedGeneralAgentSettingsExtra["packageStyleSetting"]
                    ?: payload.retainedGeneralAgentSettingsExtra["package_style_setting"]
                // Blank style settings are dropped rather than sent as empty strings.
                packageStyleSetting?.takeIf { it.isNotBlank() }?.let {
                    put("packageStyleSetting", it)
                }
            }
            put("reqExtra", reqExt)
        }
    }

    /**
     * Returns the trimmed value of the first key whose trimmed value is non-empty, or null when no
     * key qualifies.
     */
    private fun firstNonBlank(map: Map<String, String>, vararg keys: String): String? {
        return keys.firstNotNullOfOrNull { key ->
            map[key]?.trim()?.takeIf { it.isNotEmpty() }
        }
    }
}
