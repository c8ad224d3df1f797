/*
 * Lets Gson read and write InspirationItem while keeping each item's "anchor" object outside the
 * model and in DramaFeedAnchorStore, keyed by inspirationID. This covers the top item and,
 * recursively, the items under "fork_inpiration_list". When reading, the adapter strips anchors
 * from a deep copy, parses that copy with a plain Gson, then walks the original JSON alongside the
 * parsed fork items to store each anchor. When writing, it serializes with the plain Gson and
 * walks the tree the same way to add back stored anchors. The store is shared, so an anchor comes
 * back on output only if one was saved earlier under the same ID.
 */
package com.bytedance.dreamina.bean.network

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

object DramaFeedAnchorGson {

    // Keeps "anchor" objects out of InspirationItem and holds them in DramaFeedAnchorStore instead.
    private object InspirationItemAdapter : JsonDeserializer<InspirationItem>,
        JsonSerializer<InspirationItem> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): InspirationItem {
            // Arrays, primitives and JSON null give null here; they go straight to baseGson
            // without any anchor handling.
            val jsonObject = if (json.isJsonObject) json.asJsonObject else null
            val target = if (jsonObject != null) {
                // The copy keeps the caller's tree intact, because saveAnchors below still has to
                // read the anchors from the original.
                json.deepCopy()
                    .also { stripAnchor(it.asJsonObject) }
            } else {
                json
            }

            // The plain Gson is used rather than context, which would send the same type back into
            // this adapter and recurse forever. Nested fork items are parsed by it too, which is
            // why stripAnchor recurses on its own.
            val item = baseGson.fromJson(target, InspirationItem::class.java)
            if (jsonObject != null) {
                saveAnchors(item, jsonObject)
            }
            return item
        }

        override fun serialize(
            src: InspirationItem,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            // This also goes through the plain Gson so it does not re-enter this adapter.
            val jsonObject = baseGson.toJsonTree(src).asJsonObject
            attachAnchors(src, jsonObject)
            return jsonObject
        }
    }

    private val baseGson: Gson = Gson()
    /**
     * Only this instance has the adapter registered; getGson and instance both return it.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(
            InspirationItem::class.java,
            InspirationItemAdapter
        )
        .create()

    fun getGson(): Gson = gson

    val instance: Gson get() = gson

    /**
     * Null fields are left out, so a payload with every field null becomes {}.
     */
    private fun payloadToJson(payload: DramaFeedAnchorPayload): JsonObject {
        return JsonObject().apply {
            payload.anchorType?.let { addProperty("anchor_type", it) }
            payload.anchorId?.let { addProperty("anchor_id", it) }
            payload.anchorTitle?.let { addProperty("anchor_title", it) }
            payload.anchorSubtitle?.let { addProperty("anchor_subtitle", it) }
            payload.schema?.let { addProperty("schema", it) }
            payload.icon?.let { addProperty("icon", it) }
        }
    }

    /**
     * Returns null when "anchor" is missing or is not an object. A non-string field becomes a null
     * property rather than an error.
     */
    private fun parsePayload(jsonObject: JsonObject): DramaFeedAnchorPayload? {
        val anchorJson = jsonObject.get("anchor") ?: return null
        if (!anchorJson.isJsonObject) {
            return null
        }
        val anchorObject = anchorJson.asJsonObject
        return DramaFeedAnchorPayload(
            anchorType = anchorObject.getStringProperty("anchor_type"),
            anchorId = anchorObject.getStringProperty("anchor_id"),
            anchorTitle = anchorObject.getStringProperty("anchor_title"),
            anchorSubtitle = anchorObject.getStringProperty("anchor_subtitle"),
            schema = anchorObject.getStringProperty("schema"),
            icon = anchorObject.getStringProperty("icon")
        )
    }

    private fun stripAnchor(jsonObject: JsonObject) {
        jsonObject.remove("anchor")

        // Recursion follows only this exact key, so anchors nested under any other key are kept.
        val forkListElement = jsonObject.get("fork_inpiration_list") ?: return
        if (!forkListElement.isJsonArray) {
            return
        }
        val forkList = forkListElement.asJsonArray
        for (forkElement in forkList) {
            if (forkElement.isJsonObject) {
                stripAnchor(forkElement.asJsonObject)
            }
        }
    }

    private fun JsonObject.getStringProperty(name: String): String? {
        val element = get(name)
        if (element == null || !element.isJsonPrimitive) {
            return null
        }

        val primitive = element.asJsonPrimitive
        // No conversion is done, so {"anchor_id": 42} yields null.
        return if (primitive.isString) primitive.asString else null
    }

    private fun saveAnchors(
        item: InspirationItem,
        jsonObject: JsonObject
    ) {
        // Runs for every item, even one without an anchor. The null payload then clears any entry
        // left by an earlier parse of the same ID.
        DramaFeedAnchorStore.putPayload(item.inspirationID, parsePayload(jsonObject))

        val forkItems = item.forkInpirationList ?: return
        val forkListElement = jsonObject.get("fork_inpiration_list") ?: return
        if (!forkListElement.isJsonArray) {
            return
        }

        val forkJsonArray = forkListElement.asJsonArray
        // Fork items are paired with JSON elements by position, stopping at the shorter list. With
        // 3 items and 2 elements, the third item gets no store update, and neither does an item
        // whose element is not an object.
        for ((index, forkItem) in forkItems.withIndex()) {
            if (index >= forkJsonArray.size()) {
                break
            }
            val forkJson = forkJsonArray[index]
            if (forkJson.isJsonObject) {
                saveAnchors(forkItem, forkJson.asJsonObject)
            }
        }
    }

    private fun attachAnchors(
        item: InspirationItem,
        jsonObject: JsonObject
    ) {
        // Keys are trimmed in the store, so an item ID " 12 " finds a payload saved under "12".
        DramaFeedAnchorStore.getPayload(item.inspirationID)?.let {
            jsonObject.add("anchor", payloadToJson(it))
        }

        val forkItems = item.forkInpirationList ?: return
        val forkListElement = jsonObject.get("fork_inpiration_list") ?: return
        if (!forkListElement.isJsonArray) {
            return
        }

        val forkJsonArray = forkListElement.asJsonArray
        // Uses the same positional pairing as saveAnchors, so the serialized fork array must line
        // up with forkInpirationList.
        for ((index, forkItem) in forkItems.withIndex()) {
            if (index >= forkJsonArray.size()) {
                break
            }
            val forkJson = forkJsonArray[index]
            if (forkJson.isJsonObject) {
                attachAnchors(forkItem, forkJson.asJsonObject)
            }
        }
    }
}
