/*
 * Identifiers resolved for upload: entry, model key, scene, audit keys.
 */
package com.ralmedor.host.lynx.method

data class JsbResolvedUploadContext(
    val settingsEntryId: String?,
    val modelKey: String,
    val securityScene: String,
    val imageAuditKey: String,
    val videoAuditKey: String
)
