/*
 * Uri extension that rebuilds the query without one parameter, for example removing b from
 * ?a=1&b=2&a=3 gives ?a=1&a=3.
 */
package com.bytedance.ug.sdk.deeplink.utils

import android.net.Uri

object UriUtils {
    fun Uri.removeQueryParameterSafely(
        queryParameterName: String
    ): Uri {
        // Opaque URIs are returned as they are, because reading their query parameter names
        // throws.
        if (!this.isHierarchical) {
            return this
        }
        val uriBuilder = this.buildUpon().clearQuery()
        this.queryParameterNames.forEach { queryKey ->
            if (queryKey != queryParameterName) {
                this.getQueryParameters(queryKey).forEach { value ->
                    uriBuilder.appendQueryParameter(queryKey, value)
                }
            }
        }

        return uriBuilder.build()
    }

}
