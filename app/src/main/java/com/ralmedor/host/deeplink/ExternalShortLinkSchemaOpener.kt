/*
 * Supplies fixed scheme names for external short links, and opens a schema with extras that mark
 * it as coming from an external short link. The name getters only return constant strings;
 * openSchema logs the source and delegates to openSchemaWithExtras.
 */
package com.ralmedor.host.deeplink

import android.content.Context
import android.os.Bundle
import com.mimenix.core.ext.openSchemaWithExtras
import com.mimenix.log.BLog

object ExternalShortLinkSchemaOpener {
    fun getApplinkScheme(): String {
        return "zlink_applink"
    }

    /**
     * A paste from the clipboard gets its own name, zlink_clipboard.
     */
    fun getZlinkScheme(isPaste: Boolean): String {
        return if (isPaste) "zlink_clipboard" else "zlink"
    }

    /**
     * A blank type, including whitespace only, gives plain ug_reflow; "video" gives
     * ug_reflow:video.
     */
    fun buildReflowSchema(schemaType: String): String {
        return if (schemaType.isBlank()) {
            "ug_reflow"
        } else {
            "ug_reflow:$schemaType"
        }
    }

    fun openSchema(
        context: Context,
        schema: String,
        source: String
    ): Boolean {
        BLog.info("ExternalShortLink", "open external short link schema, source=$source")
        // The caller gets openSchemaWithExtras's result. The extras record that the link came from an
        // external short link, and from which source.
        return context.openSchemaWithExtras(
            schema = schema,
            extras = buildExtras(source)
        )
    }

    private fun buildExtras(source: String): Bundle {
        return Bundle().apply {
            putBoolean("deep_link_from_external_short_link", true)
            putString("deep_link_external_source", source)
        }
    }
}
