/*
 * Adapts an OpenRequestBody to TTNet's TypedOutput by handing file name, length, content type and
 * writing straight to it. md5Stub always returns null.
 */
package com.bytedance.sdk.open.aweme.adapter.ttnet

import com.bytedance.retrofit2.mime.TypedOutput
import com.bytedance.sdk.open.aweme.core.net.OpenRequestBody
import java.io.OutputStream

class OpenTypeOutputWrapper(
    private val requestBody: OpenRequestBody
) : TypedOutput {

    override fun fileName(): String? {
        return requestBody.fileName()
    }

    override fun length(): Long {
        return requestBody.length()
    }

    override fun mimeType(): String {
        return requestBody.contentType()
    }

    override fun writeTo(out: OutputStream) {
        requestBody.writeTo(out)
    }

    override fun md5Stub(): String? {
        // No MD5 stub is supplied for any wrapped body.
        return null

    }
}
