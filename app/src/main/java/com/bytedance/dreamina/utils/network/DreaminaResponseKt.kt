/*
 * Counts a reply as successful if its code is "0" or its message is "success".
 */
@file:JvmName("DreaminaResponseKt")

package com.bytedance.dreamina.utils.network

val DreaminaResponse<*>.isSuccess: Boolean
    get() = errorCode == "0" || errorMsg == "success"
