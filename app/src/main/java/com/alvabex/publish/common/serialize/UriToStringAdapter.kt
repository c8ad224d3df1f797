/*
 * Gson adapter that writes an android.net.Uri as a JSON string primitive holding its toString()
 * form and reads such a string back through Uri.parse, so a Uri field round-trips through JSON as
 * plain text.
 */
package com.alvabex.publish.common.serialize

import android.net.Uri
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class UriToStringAdapter : JsonDeserializer<Uri>, JsonSerializer<Uri> {

    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): Uri {
        return Uri.parse(element?.asString)
    }

    override fun serialize(
        src: Uri?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.toString())
    }
}
