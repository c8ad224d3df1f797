/*
 * Converts between a JSON object with seven fixed keys and Response<T>, decoding the "response"
 * key twice: once as a raw string, then again as T with the supplied serializer. serialize writes
 * the seven fields back and does not encode content, so the stored response string is what goes
 * out.
 */
package com.lemon.lv.clipmonetize.data

import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal class ResponseSerializer<T>(
    val serializer: KSerializer<T>,
) : KSerializer<Response<T>> {

    /**
     * Element indices 0 to 6 follow this declaration order, and both serialize and deserialize
     * address fields by those indices, so reordering or inserting elements means updating all
     * three places together.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Response") {
        element("ret", String.serializer().descriptor)
        element("errmsg", String.serializer().descriptor)
        element("systime", String.serializer().descriptor)
        element("response", String.serializer().descriptor)
        element("sign", String.serializer().descriptor)
        element("log_id", String.serializer().descriptor)
        element("svr_time", Long.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: Response<T>) {
        // Every element is written, including empty strings, so the output always carries all
        // seven keys even when decoding filled them from defaults.
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.ret)
            encodeStringElement(descriptor, 1, value.error)
            encodeStringElement(descriptor, 2, value.time)
            encodeStringElement(descriptor, 3, value.response)
            encodeStringElement(descriptor, 4, value.sign)
            encodeStringElement(descriptor, 5, value.logID)
            encodeLongElement(descriptor, 6, value.svrTimeInSeconds)
        }
    }

    override fun deserialize(decoder: Decoder): Response<T> {
        // These defaults stand for any key missing from the input: systime falls back to "0", the
        // other strings to empty, and svr_time to 0.
        var ret = ""
        var errmsg = ""
        var systime = "0"
        var response = ""
        var content: T? = null
        var sign = ""
        var logID = ""
        var svrTimeInSeconds = 0L
        decoder.decodeStructure(descriptor) {
            // Keys may arrive in any order; the loop keeps reading until DECODE_DONE, and a
            // repeated key overwrites the earlier value.
            while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> ret = decodeStringElement(descriptor, 0)
                    1 -> errmsg = decodeStringElement(descriptor, 1)
                    2 -> systime = decodeStringElement(descriptor, 2)
                    3 -> {
                        response = decodeStringElement(descriptor, 3)
                        // The payload arrives as a JSON string; a parse failure leaves content null
                        content = try {
                            // If the response key never appears, this branch never runs and
                            // content stays null, just as on a parse failure.
                            getJson().decodeFromString(serializer, response)
                        } catch (e: Exception) {
                            KMPLog.debug(tag = "Commerce.Utils.", e.stackTraceToString())
                            null
                        }
                    }
                    4 -> sign = decodeStringElement(descriptor, 4)
                    5 -> logID = decodeStringElement(descriptor, 5)
                    6 -> svrTimeInSeconds = decodeLongElement(descriptor, 6)
                    else -> throw SerializationException("Unexpected index: $i")
                }
            }
        }

        return Response(
            ret = ret,
            error = errmsg,
            time = systime,
            response = response,
            content = content,
            sign = sign,
            logID = logID,
            svrTimeInSeconds = svrTimeInSeconds,
        )
    }

}
