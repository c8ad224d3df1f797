/*
 * Defines an immutable serializable group record with an id, an index stored as text, and member
 * strings; each field takes its empty default when its key is absent.
 */
package com.mimenix.draft.data.template.group

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Group(
  @SerialName("id")
  val id: String = "",
  @SerialName("group_index")
  val index: String = "",
  @SerialName("group_members")
  val members: List<String> = emptyList()
)
