/*
 * Holds a message and its pre-message as lists of Part, serializable and Gson-mapped; equals and
 * hashCode compare both lists element by element, in order.
 */
package com.bytedance.ralmedor.protocol.model.business.common.creative.kotlin

import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.Part
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 * Meterial
 */
data class CreativeItemPayload(
  /**
   * 前置消息
   */
  @SerializedName("pre_message")
  val preMessage: List<Part>? = null,
  /**
   * 消息
   */
  @SerializedName("message")
  val message: List<Part>? = null
) : Serializable {
  // PatchedByRobust
  @Transient
  @Volatile
  public var robustFieldMap: Any? = null


  /**
   * Returns the class name alone, not the message contents.
   */
  public override fun toString(): String = javaClass.name

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreativeItemPayload) return false

    if (preMessage != other.preMessage) return false
    if (message != other.message) return false

    return true
  }

  public override fun hashCode(): Int {
    // Hashing starts from preMessage, so swapping the two lists usually changes the result, while
    // equal payloads still hash alike.
    var result = preMessage?.hashCode() ?: 0
    result = 31 * result + (message?.hashCode() ?: 0)
    return result
  }
}
