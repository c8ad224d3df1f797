/*
 * Converts server time between JSON and Long? for Gson. Reading accepts either a number or a
 * numeric string, while writing emits an object that holds the value under "systime".
 */
package com.mimenix.core.net

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.mimenix.core.ext.toJson7

class SysTimeTypeAdapter : TypeAdapter<Long?>() {

    companion object {
        private const val SYSTIME = "systime"
    }

    override fun read(reader: JsonReader): Long? {
        return reader.readSysTime()
    }

    private fun JsonReader.readSysTime(): Long? {
        // A number token is read directly. Any other token is read as a string, so "1700000000"
        // becomes 1700000000L, and anything that cannot be parsed yields 0L.
        return when (peek()) {
            JsonToken.NUMBER -> {
                nextLong()
            }

            else -> {
                kotlin.runCatching {
                    nextString().toLong()
                }.getOrDefault(0L)
            }
        }
    }

    override fun write(writer: JsonWriter, value: Long?) {
        writer.writeSysTime(value)
    }

    private fun JsonWriter.writeSysTime(value: Long?) {
        beginObject()
        // A null value is written as 0.
        name(SYSTIME).value((value ?: 0).toString().toJson7())
        endObject()
    }
}
