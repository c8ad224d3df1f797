/*
 * Holds the landing-tab setting as one optional string per user tier, read from the JSON keys
 * free_user, standard_user, pro_user and max_user; any key that is absent decodes to null.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SubscriptionPageDefaultLandingTabConfig public constructor(
  @SerialName(value = "free_user")

  public val freeUser: String? = null,
  @SerialName(value = "standard_user")

  public val standardUser: String? = null,
  @SerialName(value = "pro_user")

  public val proUser: String? = null,
  @SerialName(value = "max_user")

  public val maxUser: String? = null,
)
