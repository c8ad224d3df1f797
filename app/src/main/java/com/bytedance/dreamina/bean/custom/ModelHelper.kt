/*
 * Converts inspiration items to and from database entities by storing the whole item as JSON
 * through one shared Gson instance. In both directions, any thrown exception is caught and logged,
 * and then passed to EnsureManager; writing then returns null, while reading returns an empty
 * item.
 */
package com.bytedance.dreamina.bean.custom

import com.bytedance.ralmedor.database.entity.InspirationItemEntity
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.bean.network.DramaFeedAnchorGson
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.log.BLog

fun InspirationItem.toEntity(): InspirationItemEntity? {
    return kotlin.runCatching {
        // Null IDs become empty strings, and the timestamp is stored in seconds, since
        // milliseconds are divided by 1000.
        InspirationItemEntity(
            this.inspirationID.orEmpty(),
            this.challengeGroupID.orEmpty(),
            1000,
            System.currentTimeMillis() / 1000,
            DramaFeedAnchorGson.instance.toJson(this)
        )
    }.onFailure {
        BLog.logThrowableWithMessage("ModelHelper", "[InspirationItem.toEntity]", it)
        EnsureManager.a(it)
    }.getOrNull()
}

// Falls back to an empty item when the stored JSON cannot be parsed.
fun InspirationItemEntity.toModel(): InspirationItem {
    // A null result from parsing also reaches the empty-object fallback, so this never returns
    // null.
    return kotlin.runCatching {
        DramaFeedAnchorGson.instance.fromJson(this.dataJson, InspirationItem::class.java)
    }.onFailure {
        BLog.logThrowableWithMessage("ModelHelper", "[InspirationItemEntity.toModel]", it)
        EnsureManager.a(it)
    }.getOrNull() ?: DramaFeedAnchorGson.instance.fromJson("{}", InspirationItem::class.java)
}
