/*
 * Wraps one message string, empty by default, and equality, hashing and text form all depend on
 * that field alone.
 */
package com.bytedance.dreamina.entity

public data class InboxMessageRedDotInfo public constructor(
  public val message: String = ""
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InboxMessageRedDotInfo) return false
    if (this.message != other.message) return false
    return true
  }

  override fun hashCode(): Int {
    // Equal messages give equal hashes, matching equals.
    return this.message.hashCode()
  }

  public override fun toString(): String {
    return "InboxMessageRedDotInfo(message=${this.message})"
  }
}
