/*
 * Checks that a string parses as a URI addressing the Lynx entry under the configured app scheme,
 * and rejects a blank scheme.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import java.net.URI

class DramaCaseLynxSchemaValidator(
    private val appScheme: String
) {

    // Only "<appScheme>://main/lynx" is accepted, without user info or explicit port.
    fun isValidSchema(schema: String): Boolean {
        // Malformed syntax makes URI throw, and that becomes false.
        val uri = runCatching { URI(schema) }.getOrNull() ?: return false
        return appScheme.isNotBlank() &&
            uri.scheme.equals(appScheme, ignoreCase = true) &&
            uri.userInfo == null &&
            uri.port == -1 &&
            uri.host.equals("main", ignoreCase = true) &&
            uri.path.equals("/lynx", ignoreCase = true)
    }
}
