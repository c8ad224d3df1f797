/*
 * Holds the shared Gson instance and a parser that returns null instead of throwing on bad JSON.
 */
@file:JvmName("AgentSugDataFetchServiceKt")

package com.bytedance.pippit.inputbox.sug

import com.google.gson.Gson

val gson = Gson()

fun parseListResponse(rawResponse: String): AgentSugListResponse? = runCatching {
    gson.fromJson(rawResponse, AgentSugListResponse::class.java)
}.getOrNull()
