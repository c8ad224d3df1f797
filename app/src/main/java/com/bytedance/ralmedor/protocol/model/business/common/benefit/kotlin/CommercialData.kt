/*
 * Models one benefit record for Gson and Java serialization: each nullable field maps to a
 * snake_case JSON key, and equals and hashCode use all five fields in the same order.
 */
package com.bytedance.ralmedor.protocol.model.business.common.benefit.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommercialData(
  /**
   * resource_type
   */
  @SerializedName("resource_type")
  val resourceType: String? = null,
  /**
   * resource_id
   */
  @SerializedName("resource_id")
  val resourceID: String? = null,
  /**
   * benefit_type
   */
  @SerializedName("benefit_type")
  val benefitType: String? = null,
  /**
   * used_quota_count
   */
  @SerializedName("used_quota_count")
  val usedQuotaCount: Long? = null,
  /**
   * credit_amount
   */
  @SerializedName("credit_amount")
  val creditAmount: Double? = null
) : Serializable {
  // PatchedByRobust
  @Transient
  @Volatile
  public var robustFieldMap: Any? = null


  /**
   * Reports only the class name, so logging an instance never shows its field values.
   */
  public override fun toString(): String = javaClass.name

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CommercialData) return false

    if (resourceType != other.resourceType) return false
    if (resourceID != other.resourceID) return false
    if (benefitType != other.benefitType) return false
    if (usedQuotaCount != other.usedQuotaCount) return false
		// compared as boxed values (Double.equals semantics)
		if (creditAmount as Any? != other.creditAmount as Any?) return false

    // Reached only when every field matches; the boxed creditAmount check treats two NaN amounts
    // as equal and 0.0 against -0.0 as different, consistent with Double.hashCode below.
    return true
  }

  public override fun hashCode(): Int {
    // Each step multiplies by 31 and adds the next field's hash, with null counted as 0.
    var result = resourceType?.hashCode() ?: 0
    result = 31 * result + (resourceID?.hashCode() ?: 0)
    result = 31 * result + (benefitType?.hashCode() ?: 0)
    result = 31 * result + (usedQuotaCount?.hashCode() ?: 0)
		result = 31 * result + (creditAmount?.hashCode() ?: 0)
    return result
  }
}
