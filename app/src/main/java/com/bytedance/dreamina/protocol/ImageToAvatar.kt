/*
 * Carries an image-to-avatar result that Gson reads from JSON: two resource ids, a status, a
 * message, a list of refuse codes and a face position list. All are nullable and stay null when
 * absent. equals and hashCode are written out over all six properties, so two instances are equal
 * only when every value matches.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class ImageToAvatar(
  @SerializedName("resource_id_std") public val resourceIdStd: String? = null,
  @SerializedName("resource_id_loopy") public val resourceIdLoopy: String? = null,
  @SerializedName("status") public val status: Int? = null,
  @SerializedName("refuse_code") public val refuseCode: List<Int>? = null,
  @SerializedName("message") public val message: String? = null,
  @SerializedName("face_position") public val facePosition: List<Long>? = null,
) : Serializable {
  // Only the class name, so field contents never end up in logs.
  public override fun toString(): String {
    return javaClass.name
  }

  public override fun equals(other: Any?): Boolean {
    // refuseCode and facePosition use List equality, which compares elements one by one in order,
    // so the same codes in a different order make the objects unequal.
    return this === other ||
        other is ImageToAvatar &&
        resourceIdStd == other.resourceIdStd &&
        resourceIdLoopy == other.resourceIdLoopy &&
        status == other.status &&
        refuseCode == other.refuseCode &&
        message == other.message &&
        facePosition == other.facePosition
  }

  public override fun hashCode(): Int {
    var result = resourceIdStd?.hashCode() ?: 0
    result = result * 31 + (resourceIdLoopy?.hashCode() ?: 0)
    result = result * 31 + (status?.hashCode() ?: 0)
    result = result * 31 + (refuseCode?.hashCode() ?: 0)
    result = result * 31 + (message?.hashCode() ?: 0)
    result = result * 31 + (facePosition?.hashCode() ?: 0)
    return result
  }
}
