/*
 * Names an intent extra and turns its string value into a session id.
 */
package com.bytedance.ies.argus.aspect.route

interface IArgusHostRouteInfoExtractor {
    fun getExtraKey(): String
    fun extractSessionId(value: String): String
}
