/*
 * One publish form field, typed by a plain string, with an optional switch default.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.model

data class DramaPublishFormField(
    val key: String,
    val type: String,
    val title: String,
    val defaultSwitchValue: Boolean?,
)
