/*
 * Pairs an operator string with a list of Condition entries, serialized by kotlinx.serialization
 * with the list under the JSON key conds.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when op or conds is missing from the input.
 */
@Serializable
data class QueryRoot(
    val op: String,
    @SerialName("conds")
    val conditionList: List<Condition>
)
