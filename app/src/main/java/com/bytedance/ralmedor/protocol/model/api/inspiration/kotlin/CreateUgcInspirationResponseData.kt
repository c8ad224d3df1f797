/*
 * Carries the data payload of the create response: an inspiration ID, a challenge flag, father and
 * root ChallengeInfo values and an InspirationItem. Gson fills these from the keys shown and
 * leaves any absent one null.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreateUgcInspirationResponseData(
  @SerializedName("inspiration_id")
  val inspirationID: String? = null,
  @SerializedName("is_challenge")
  val isChallenge: Boolean? = null,
  @SerializedName("father_challenge_info")
  val fatherChallengeInfo: ChallengeInfo? = null,
  @SerializedName("root_challenge_info")
  val rootChallengeInfo: ChallengeInfo? = null,
  @SerializedName("inspiration_item")
  val inspirationItem: InspirationItem? = null,
) : Serializable {
  // Only the class name, never the field values
  override fun toString(): String {
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    // The nested ChallengeInfo and InspirationItem values are compared with their own equals, so
    // deep equality here depends on how those types define it.
    return other is CreateUgcInspirationResponseData &&
        inspirationID == other.inspirationID &&
        isChallenge == other.isChallenge &&
        fatherChallengeInfo == other.fatherChallengeInfo &&
        rootChallengeInfo == other.rootChallengeInfo &&
        inspirationItem == other.inspirationItem
  }

  override fun hashCode(): Int {
    // Uses the same 31-based fold as the other models, so isChallenge false and null hash
    // differently: Boolean false contributes 1237, null contributes 0.
    var result: Int = inspirationID?.hashCode() ?: 0
    result = 31 * result + (isChallenge?.hashCode() ?: 0)
    result = 31 * result + (fatherChallengeInfo?.hashCode() ?: 0)
    result = 31 * result + (rootChallengeInfo?.hashCode() ?: 0)
    result = 31 * result + (inspirationItem?.hashCode() ?: 0)
    return result
  }
}
