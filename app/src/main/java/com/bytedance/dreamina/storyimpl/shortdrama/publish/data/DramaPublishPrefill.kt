/*
 * Values used to prefill the publish form; each field has a default, so a no-argument instance
 * means nothing to prefill.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.data

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.RemakeInfo
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishFormField

/**
 * Copying an instance with named arguments changes only the named fields and leaves every other
 * field at its current value.
 */
data class DramaPublishPrefill(
    val lastEpisodeId: String? = null,
    val sourceNum: Int = 0,
    val storyOutlineTitle: String = "",
    val storyOutlineSummary: String = "",
    val storyOutlineExtras: Map<String, Any?> = emptyMap(),
    val storyOutlineRawJson: String? = null,
    val remakeInfo: RemakeInfo? = null,
    val titleSuggestions: List<String> = emptyList(),
    val formFields: List<DramaPublishFormField> = emptyList()
)
