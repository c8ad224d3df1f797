/*
 * Turns loosely shaped JSON into HomepageRemoteCreativeContent without failing the whole parse.
 * deserialize hands off to parseContent, which picks the layout. parseParts reads each list, and
 * parsePart deserializes single parts through the Gson context so that any adapter registered for
 * parts still applies. Unexpected shapes end up as empty lists rather than errors.
 */
package com.bytedance.pippit.homepageimpl.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

object HomepageRemoteCreativeContentJsonDeserializer : JsonDeserializer<HomepageRemoteCreativeContent> {
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext
    ): HomepageRemoteCreativeContent {
        return parseContent(element, type, context)
    }

    private fun parseContent(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext,
    ): HomepageRemoteCreativeContent {
        // Null input yields content with both lists empty.
        if (element == null || element.isJsonNull) {
            return HomepageRemoteCreativeContent()
        }
        return when {
            // A bare array is treated as the main message list.
            element.isJsonArray -> HomepageRemoteCreativeContent(
                message = parseParts(element, context)
            )

            // An object reads each list from its own key, and a missing key gives an empty list;
            // for example, {"message":[...]} leaves preMessage empty.
            element.isJsonObject -> {
                val objectValue = element.asJsonObject
                HomepageRemoteCreativeContent(
                    preMessage = parseParts(objectValue.get("pre_message"), context),
                    message = parseParts(objectValue.get("message"), context),
                )
            }

            else -> HomepageRemoteCreativeContent()
        }
    }

    private fun parseParts(
        element: JsonElement?,
        context: JsonDeserializationContext,
    ): List<HomepageRemoteCreativePart> {
        if (element == null || element.isJsonNull) {
            return emptyList()
        }
        // A non-array value, such as a string or object, is treated as an empty list.
        return if (!element.isJsonArray) {
            emptyList()
        } else {
            element.asJsonArray.mapNotNull { child -> parsePart(child, context) }
        }
    }

    private fun parsePart(
        element: JsonElement?,
        context: JsonDeserializationContext,
    ): HomepageRemoteCreativePart? {
        // Any failure on one part, such as a number where an object is expected, gives null, so
        // mapNotNull skips that part while the others are kept.
        return try {
            context.deserialize(
                element,
                HomepageRemoteCreativePart::class.java,
            )
        } catch (e: Throwable) {
            null
        }
    }
}
