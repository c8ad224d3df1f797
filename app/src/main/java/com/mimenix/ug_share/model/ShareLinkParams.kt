/*
 * Carries three nullable collections of extra link data, each defaulting to null.
 */
package com.mimenix.ug_share.model

class ShareLinkParams(
    val linkExtraParams: Map<String, String>? = null,
    val linkExtraPath: List<String>? = null,
    val extraRequestParams: Map<String, Any>? = null
) {
}
