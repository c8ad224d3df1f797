/*
 * Invokes an optional JSON supplier and returns an empty JSONObject for either null case.
 */
@file:JvmName("AccountMonitorKt")

package com.bytedance.sdk.account.monitor

import org.json.JSONObject

fun (() -> JSONObject?)?.orEmptyJson(): JSONObject = this?.invoke() ?: JSONObject()
