/*
 * Models one benefit asset decoded from snake_case JSON, holding its validity window, status and
 * optional nested package.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let absent JSON keys decode to empty, zero or null.
 */
@Serializable
public data class ExchangeBenefitAsset(
  @SerialName("asset_id") public val assetId: String = "",
  @SerialName("valid_start_at") public val validStartAt: Long = 0L,
  @SerialName("valid_end_at") public val validEndAt: Long = 0L,
  @SerialName("status") public val status: String = "",
  @SerialName("nested_pkg") public val nestedPkg: ExchangeNestedPkg? = null,
)
