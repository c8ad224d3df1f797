/*
 * Derives a page id string from a schema or URL. generatePageId returns the dev scheme and dev URL
 * joined by a slash when both are non-empty. Otherwise it parses schemaOrUrl and calls getPageId,
 * falling back to unknownPageId for null, empty or unparsable input and for an empty result.
 * getPageId uses the http(s) URI itself, or for other schemes an embedded page URL, in both cases
 * after clearQuery.
 */
package com.bytedance.salamander.anniex

import com.bytedance.anniex.bd.foundation.impl.SLUri

class SLPageIdUtils {
    companion object {
        fun getPageId(schemaUri: SLUri): String {
            return when (schemaUri.getScheme()) {
                httpScheme, httpsScheme -> {
                    schemaUri.clearQuery().uriString
                }
                else -> {
                    // Checks a_surl first, then surl, then url, and takes the first non-null one
                    // even if it is empty, so an empty a_surl hides a non-empty surl.
                    val surlParamOrNull =
                        if (null != schemaUri.getQueryParameter("a_surl")) {
                            schemaUri.getQueryParameter("a_surl")
                        } else if (null != schemaUri.getQueryParameter("surl")) {
                            schemaUri.getQueryParameter("surl")
                        } else if (null != schemaUri.getQueryParameter("url")) {
                            schemaUri.getQueryParameter("url")
                        } else {
                            null
                        }
                    when (val surlParam = surlParamOrNull) {
                        null, "" -> {
                            ""
                        }
                        else -> {
                            // An embedded value that SLUri.create cannot parse returns null here,
                            // which makes the id empty.
                            val parsedSurlParam = SLUri.create(surlParam) ?: return ""

                            parsedSurlParam.clearQuery().uriString
                        }
                    }
                }
            }
        }

        fun generatePageId(
            schemaOrUrl: String?,
            devSchemeOrNull: String?,
            devUrlOrNull: String?
        ): String {
            val devSchemeOrNullSafe = devSchemeOrNull
            val devUrlOrNullSafe = devUrlOrNull
            // The dev pair wins only when both parts are non-empty; for example, dev scheme "a"
            // and dev URL "b" give "a/b". If either part is null or empty, the schema path is
            // taken.
            return if (devSchemeOrNullSafe.isNullOrEmpty() || devUrlOrNullSafe.isNullOrEmpty()) {
                val urlOrSchemeString = schemaOrUrl
                when (urlOrSchemeString) {
                    null, "" -> {
                        unknownPageId
                    }
                    else -> {
                        val parsedUrlOrSchemeString = SLUri.create(urlOrSchemeString) ?: return unknownPageId

                        val pageId = getPageId(parsedUrlOrSchemeString)

                        // An empty id from getPageId, such as a custom scheme with none of the
                        // three parameters, becomes unknownPageId.
                        if (pageId.isNotEmpty()) pageId else unknownPageId
                    }
                }
            } else {
                "$devSchemeOrNullSafe/$devUrlOrNullSafe"
            }
        }
    }
}
