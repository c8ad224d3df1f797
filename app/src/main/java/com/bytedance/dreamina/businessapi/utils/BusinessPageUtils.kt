/*
 * Opens the subscribe page through a schema link and attaches attribution data under
 * extra_data.log_extra. openPageWithSchema chooses the link and gets the page data from
 * buildSubscribePageData, which also stamps and logs a trace id before the page opens.
 * lynxSchemaConfig is loaded lazily on first access.
 */
package com.bytedance.dreamina.businessapi.utils

import android.content.Context
import com.bytedance.dreamina.settings.business.CreditPanelSettings
import com.bytedance.dreamina.settings.lynx.LynxSchemaConfig
import com.bytedance.dreamina.settings.lynx.LynxSchemaConfigSettings
import com.bytedance.dreamina.utils.struct.putJson
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.core.ext.openSchema
import org.json.JSONObject

object BusinessPageUtils {
    private val lynxSchemaConfig: LynxSchemaConfig by lazy {
        obtainConfig(LynxSchemaConfigSettings::class)
    }

    /**
     * Returns null when nonEmptyOrNull rejects pageFromEvent or when building throws; the page
     * then opens with null data.
     */
    private fun buildSubscribePageData(
        pageFromEvent: String,
        pageFromExtra: JSONObject?,
        businessExtra: JSONObject?,
        pageFrom: String?,
        tabName: String?
    ): JSONObject? = pageFromEvent.nonEmptyOrNull()?.let {
        runCatching {
            JSONObject().apply {
                putJson("extra_data") {
                    putJson("log_extra") {
                        put("page_from_event", pageFromEvent)
                        // org.json's put with a null value removes the key, so a null
                        // pageFromExtra or businessExtra leaves no key and the diagnostics log
                        // shape=missing or rights=false.
                        put("page_from_extra", pageFromExtra)
                        put("business_extra", businessExtra)
                        pageFrom?.takeIf { it.isNotBlank() }?.let { put("page_from", it) }
                        tabName?.takeIf { it.isNotBlank() }?.let { put("tab_name", it) }
                        // Runs after every field is set, so the log sees the final contents and
                        // the trace id lands in this same log_extra.
                        BusinessAttributionDiagnostics.logDiagnostics(this, "business_page_route")
                    }
                }
            }
        }.getOrNull()
    }

    fun openPageWithSchema(
        context: Context,
        pageFromEvent: String,
        pageFromExtra: JSONObject?,
        subscribeLink: String? = null,
        businessExtra: JSONObject? = null,
        pageFrom: String? = null,
        tabName: String? = null,
    ): Boolean {
        // An explicit link wins over the configured one. If both are null, nothing is opened and
        // false is returned.
        val link = subscribeLink ?: obtainConfig(CreditPanelSettings::class).subscribeLink ?: return false
        return context.openSchema(
            link,
            false,
            buildSubscribePageData(pageFromEvent, pageFromExtra, businessExtra, pageFrom, tabName)
        )
    }
}
