/*
 * Describes one page of payment records decoded by kotlinx.serialization, mapping snake_case JSON
 * keys onto Kotlin properties.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes as false, an empty cursor or an empty
 * list.
 */
@Serializable
public data class PaymentRecordResponse(
  @SerialName("has_more")
  public val hasMore: Boolean = false,
  @SerialName("next_cursor")
  public val nextCursor: String = "",
  @SerialName("record_list")
  public val recordList: List<PaymentRecordItem> = listOf(),
)
