/*
 * Wraps an android.net.Uri parsed from a string behind IUri. It exposes host, path, scheme and
 * query lookups, and clearQuery replaces the held Uri in place and returns this for chaining.
 * Callers that must not see an exception from parsing build through create, which returns null
 * instead.
 */
package com.bytedance.anniex.bd.foundation.impl

import android.net.Uri
import com.bytedance.anniex.bd.foundation.api.IUri
import com.bytedance.rts.foundation.console

public open class SLUri(s: String) : IUri {

    private var uri: Uri? = Uri.parse(s)!!

    override val uriString: String
        get() = this.uri?.toString()!!

    public fun getHost(): String? {
        return uri?.host
    }

    public fun getPath(): String? {
        return uri?.path
    }

    public fun getScheme(): String? {
        return uri?.scheme
    }

    public fun clearQuery(): IUri {
        uri = uri?.buildUpon()?.clearQuery()?.build()
        return this
    }

    public fun getQueryParameter(key: String): String? {
        // Android's Uri throws for opaque URIs such as "mailto:x", so the failure is passed to
        // console.e and reported as null.
        return try {
            uri?.getQueryParameter(key)
        } catch (t: Throwable) {
            console.e(t)
            null
        }
    }


    companion object {
        public fun create(uriStr: String): SLUri? {
            return try {
                SLUri(uriStr)
            } catch (t: Throwable) {
                console.e(t)
                null
            }
        }
    }

}
