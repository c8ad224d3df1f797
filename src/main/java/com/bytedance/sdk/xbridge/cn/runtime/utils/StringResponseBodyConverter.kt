/*
 * Decodes a response body into a String, using the charset named in its MIME type or UTF-8
 * otherwise.
 */
package com.bytedance.sdk.xbridge.cn.runtime.utils

import com.bytedance.retrofit2.mime.MimeUtil
import com.bytedance.retrofit2.mime.TypedByteArray
import com.bytedance.retrofit2.mime.TypedInput

import java.nio.charset.Charset

object StringResponseBodyConverter {
    fun convert(response: TypedInput?): String? {
        if (response == null) {
            return null
        }

        var realString: String? = null
        // Any failure, such as an unsupported charset name, is swallowed, and null is returned.
        try {
            // Only byte-array bodies are decoded; any other TypedInput yields null.
            if (response is TypedByteArray) {
                var charset = "UTF-8"
                if (response.mimeType() != null) {
                    charset = MimeUtil.parseCharset(response.mimeType(), charset)
                }
                realString = String(response.bytes, Charset.forName(charset))
            }
        } catch (ignored: Throwable) {
        }

        return realString
    }
}
