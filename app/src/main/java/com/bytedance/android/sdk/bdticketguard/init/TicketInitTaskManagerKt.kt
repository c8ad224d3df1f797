/*
 * Maps an init task state to a nullable Boolean: true for SUCCESS, false for FAILED or
 * REQUEST_CERT, and null otherwise.
 */
@file:JvmName("TicketInitTaskManagerKt")

package com.bytedance.android.sdk.bdticketguard.init

fun InitTaskState.toBoolean() = when (this) {
    InitTaskState.SUCCESS -> true
    InitTaskState.FAILED -> false
    InitTaskState.NOT_STARTED -> null
    InitTaskState.REQUEST_CERT -> false
    else -> null
}
