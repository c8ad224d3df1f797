/*
 * Builds and caches a prefetch schema model per URI; on a cache miss the schema service parses the
 * URI and the result is stored in a process-wide concurrent map.
 */
package com.bytedance.ies.bullet.prefetchv2

import android.net.Uri
import com.bytedance.ies.bullet.service.schema.ISchemaData
import com.bytedance.ies.bullet.service.sdk.SchemaService
import com.bytedance.ies.bullet.service.sdk.param.BooleanParam
import java.util.concurrent.ConcurrentHashMap

/**
 * Nothing in this file removes entries, so each distinct URI stays cached.
 */
private val cache = ConcurrentHashMap<Uri, SchemaModel>()

fun Uri.getCachedModel() = cache[this]

/**
 * enable_prefetch falls back to false when the param yields null, and prefetch_business is read as
 * a nullable String.
 */
fun ISchemaData.buildSchemaModel() =
    SchemaModel(BooleanParam(this, "enable_prefetch", false).value ?: false, queryItems["prefetch_business"] as String?, this).apply {
        isDev = this@buildSchemaModel.queryItems["__dev"] == "1"
    }

/**
 * The bid only matters on a cache miss; a later call with another bid returns the model cached
 * first.
 */
fun Uri.getOrCreateModel(bid: String) = cache[this] ?: SchemaService.Companion.getInstance().generateSchemaData(
    bid, this).buildSchemaModel().also { cache[this] = it }
