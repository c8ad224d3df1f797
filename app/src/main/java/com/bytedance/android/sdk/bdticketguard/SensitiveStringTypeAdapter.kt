/*
 * Gson adapter for SensitiveString that reads and writes the raw, unmasked value as a plain JSON
 * string; read and write only delegate to the public helpers.
 */
package com.bytedance.android.sdk.bdticketguard

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException

class SensitiveStringTypeAdapter : TypeAdapter<SensitiveString?>() {
    @Throws(IOException::class)
    override fun write(jsonWriter: JsonWriter, string: SensitiveString?) {
        writeString(jsonWriter, string)
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): SensitiveString? {
        return readString(jsonReader)
    }

    @Throws(IOException::class)
    fun readString(jsonReader: JsonReader): SensitiveString {
        // nextString also accepts a JSON number and returns it as text, but throws on JSON null or
        // any other token.
        val nextString = jsonReader.nextString()
        return SensitiveString(nextString)
    }

    @Throws(IOException::class)
    fun writeString(jsonWriter: JsonWriter, string: SensitiveString?) {
        // A null wrapper produces JSON null, because JsonWriter.value with a null string writes a
        // null value.
        jsonWriter.value(string?.value)
    }
}
