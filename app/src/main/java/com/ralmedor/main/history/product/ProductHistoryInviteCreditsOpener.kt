/*
 * Opens an invite-for-credits page from a product history action. It takes the action's schema, or
 * else the entrance schema from the UG share settings, and appends three history tracking query
 * parameters. It then passes the result through buildLynxSchema and hands it to openSchema.
 * openInviteCredits is the only public entry, and it logs and returns false when no schema text is
 * found or the open fails.
 */
package com.ralmedor.main.history.product

import android.content.Context
import android.net.Uri
import com.bytedance.dreamina.settings.ug.UGShareConfig
import com.mimenix.core.ext.openSchema
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.log.BLog

internal object ProductHistoryInviteCreditsOpener {

    private fun getInviteActivityUrl(): String? {
        return try {
            // Any Throwable thrown while obtaining the settings becomes null, which leaves the
            // action's own schema as the only source.
            val config = SettingsObtainer.obtain(UGShareConfig::class.java)
            config.ugInviteActivityConfig?.noCreditsEntranceSchema
        } catch (e: Throwable) {
            null
        }
    }

    private fun buildInviteSchema(action: ProductHistoryAction): String? {
        // Null from resolveSchema means neither source had text, so it returns before any URI
        // parsing.
        val raw = resolveSchema(action.schema, getInviteActivityUrl()) ?: return null
        return appendTrackingParams(raw)
    }

    // The action's own schema wins; the settings' invite entrance is the fallback.
    private fun resolveSchema(actionSchema: String?, fallbackSchema: String?): String? {
        // Blank counts as absent: an action schema of "  " with a fallback of "x" gives "x", and
        // two blank inputs give null.
        return actionSchema?.takeIf { it.isNotBlank() } ?: fallbackSchema?.takeIf { it.isNotBlank() }
    }

    // Falls back to the unmodified schema if it cannot be parsed.
    private fun appendTrackingParams(schema: String): String {
        return try {
            // appendQueryParameter adds and does not replace, so a schema that already has
            // page_from ends up with two page_from values.
            Uri.parse(schema)
                .buildUpon()
                .appendQueryParameter("page_from", "history")
                .appendQueryParameter("entrance_from", "credit_limit_popup")
                .appendQueryParameter("tab_name", "history")
                .build()
                .toString()
        } catch (e: Throwable) {
            schema
        }
    }

    fun openInviteCredits(
        context: Context,
        action: ProductHistoryAction,
    ): Boolean {
        val schemaToOpen = buildInviteSchema(action)
        if (schemaToOpen.isNullOrBlank()) {
            BLog.d(
                "ProductHistoryInviteCreditsOpener",
                "invite credits schema missing, generateId=${action.generateId}",
            )
            return false
        }

        val lynxSchema = schemaToOpen.buildLynxSchema()
        val opened = context.openSchema(lynxSchema)
        // The log shows the schema before the Lynx conversion, not lynxSchema.
        if (!opened) {
            BLog.d("ProductHistoryInviteCreditsOpener", "invite credits schema open failed, schema=$schemaToOpen")
        }
        return opened
    }
}
