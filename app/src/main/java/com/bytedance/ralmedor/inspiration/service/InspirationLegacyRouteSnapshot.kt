/*
 * Value snapshot of a legacy route: two strings plus raw JSON payload and report parameters keyed
 * by name.
 */
package com.bytedance.ralmedor.inspiration.service

import com.google.gson.JsonElement

data class InspirationLegacyRouteSnapshot(
    val channel: String,
    val schema: String,
    val sourcePayload: Map<String, JsonElement>,
    val reportParams: Map<String, JsonElement>,
)
