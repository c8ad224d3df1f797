/*
 * Serializable list of uploaded strings, which decodes to an empty list when the key is absent.
 */
package com.mimenix.draft.data.storage

import kotlinx.serialization.Serializable

@Serializable
data class UploadVideoTraitsInfo(
    val uploaded: List<String> = emptyList()
)
