/*
 * Defines a kotlinx-serialized request payload carrying an action type, a strictness flag, a list
 * of items, an optional auth type, client check results and optional extra data.
 */
package com.lemon.lv.clipmonetize.data

import com.lemon.lv.clipmonetize.wrapper.CheckMaterialsResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a bare constructor call yields a strict CHECK request with empty
 * lists, though the Json encodeDefaults setting decides whether defaulted fields are written out.
 */
@Serializable
internal data class BatchCheckWithholdDeductRequest(
    @SerialName("action_type")
    val actionType: Int = CheckType.CHECK.type,
    val strict: Boolean = true,
    @SerialName("item_list")
    val itemList: List<BatchCheckWithholdDeductItem> = listOf(),
    @SerialName("auth_type")
    val authType: Int? = null,
    @SerialName("client_check_group")
    val clientCheckGroup: List<CheckMaterialsResult> = emptyList(),
    val extra: CommercialBenefitExtra? = null
)
