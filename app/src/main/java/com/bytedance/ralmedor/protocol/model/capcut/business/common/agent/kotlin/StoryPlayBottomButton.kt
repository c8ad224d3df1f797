/*
 * Describes a bottom button by its text, icon, schema and type strings plus a talk_pre list of
 * Part values, each read through its Gson key name.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, equality and hashCode compare all five fields.
 */
data class StoryPlayBottomButton(
  @SerializedName("text")
  val text: String? = null,
  @SerializedName("icon")
  val icon: String? = null,
  @SerializedName("schema")
  val schema: String? = null,
  @SerializedName("type")
  val type: String? = null,
  @SerializedName("talk_pre")
  val talkPre: List<Part>? = null,
) : Serializable {

  // Reports only the class name, not the field values.
  override fun toString(): String = javaClass.name

}
