package com.lemon.clipmonetize.biz.payment.api.data

import kotlinx.serialization.Serializable

/**
 * The user's answer to the purchase check dialog.
 */
@Suppress("EnumEntryName")
@Serializable
enum class CheckActionStatus {
    confirm,
    cancel,
    unknown;

    fun getStatus(): String = name
}
