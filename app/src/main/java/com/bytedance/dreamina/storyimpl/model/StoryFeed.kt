/*
 * Bundles an inspiration id, an optional inspiration item and init params into one feed entry with
 * its own random uuid.
 */
package com.bytedance.dreamina.storyimpl.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import java.util.UUID

data class StoryFeed(
    val inspirationId: String,
    val inspiration: InspirationItem?,
    val params: FeedInitParams
) {
    /**
     * Declared in the body, so equals and hashCode ignore it; it is made on first read and left
     * out of Java serialization.
     */
    @delegate:Transient
    val uuid: String by lazy {
        UUID.randomUUID().toString()
    }

    val resId: String
        get() = inspirationId ?: inspiration?.inspirationID ?: ""

    override fun toString(): String {
        return "StoryFeed(uuid=$uuid, resId=$inspirationId, params=$params)"
    }
}
