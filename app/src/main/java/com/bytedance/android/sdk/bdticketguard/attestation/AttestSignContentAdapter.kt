/*
 * Writes content as its bare secTs string and reads any string token back through parse, so plain
 * and JSON-embedded values are both accepted.
 */
package com.bytedance.android.sdk.bdticketguard.attestation

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class AttestSignContentAdapter : TypeAdapter<AttestSignContent>() {

    override fun write(out: JsonWriter, content: AttestSignContent?) {
        out.value(content?.secTs)
    }

    override fun read(`in`: JsonReader): AttestSignContent {
        val str = `in`.nextString()
        return AttestSignContent.parse(str)
    }

}
