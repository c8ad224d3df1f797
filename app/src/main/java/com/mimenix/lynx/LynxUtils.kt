/*
 * Template schemas pass through LynxTemplateOverride before Lynx sees them, both when checking a
 * template on the IO dispatcher and when setting a request's schema.
 */
package com.mimenix.lynx

import android.net.Uri
import com.lm.components.lynx.LynxViewRequest
import com.mimenix.lynx.debug.LynxTemplateOverride
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun String.tryGetTemplate(): Boolean {
    return withContext(Dispatchers.IO) {
        // The && short-circuits, so if waitForInit returns false the template check never runs and
        // false is returned.
        HybridLynxModule.waitForInit()
                && LynxViewRequest.Lynx.checkTemplate(LynxTemplateOverride.rewriteSchema(this@tryGetTemplate))
    }
}

internal fun LynxViewRequest.withTemplateOverride(schema: String) =
    setSchemaUrl(LynxTemplateOverride.rewriteSchema(schema))

internal fun LynxViewRequest.withTemplateOverride(uri: Uri) =
    setSchema(LynxTemplateOverride.rewriteUri(uri))
