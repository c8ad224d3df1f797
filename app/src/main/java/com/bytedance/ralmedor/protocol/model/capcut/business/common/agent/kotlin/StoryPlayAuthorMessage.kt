/*
 * Carries an author message's text, schema string and avatar URL as a value that Gson maps and
 * Java can serialize.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so JSON keys that are absent stay null.
 */
data class StoryPlayAuthorMessage(
  @SerializedName("text")
  val text: String? = null,
  @SerializedName("schema")
  val schema: String? = null,
  @SerializedName("avatar_url")
  val avatarURL: String? = null,
) : Serializable {

  // Reports only the class name, not the field values.
  override fun toString(): String = javaClass.name

}
