/*
 * Serializable value carrying an op, a field name and a conds list.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding requires all three keys.
 */
@Serializable
data class Condition(
    val op: String,
    val field: String,
    val conds: List<String>
)
