/*
 * Holds one mutable edit-method string as extra template data, serialized under the key
 * edit_method.
 */
package com.mimenix.draft.data.template.extraInfo

import com.mimenix.draft.data.template.TemplateData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TutorialInfo(
  @SerialName("edit_method")
  var editMethod : String = "",
): TemplateData()
