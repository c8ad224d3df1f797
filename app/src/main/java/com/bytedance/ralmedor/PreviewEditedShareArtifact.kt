/*
 * Result of rendering an export; the album path stays null unless supplied.
 */
package com.bytedance.ralmedor

data class PreviewEditedShareArtifact(
    val path: String,
    val metadata: String?,
    val albumPath: String? = null
)
