/*
 * Serializable template data that carries a list of groups under the serial name "groups".
 */
package com.mimenix.draft.data.template.group

import com.mimenix.draft.data.template.TemplateData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When the "groups" field is absent on decoding, the default gives an empty list.
 */
@Serializable
data class GroupContainer(@SerialName("groups") val groups: List<Group> = emptyList()) : TemplateData()
