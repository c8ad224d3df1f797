/*
 * Holds one param value under a key for an event, optionally tagged with a LifeTag through
 * registLifeTag.
 */
package com.mimenix.report.cache

class ReportParam(
    private val key: String,
    val value: Any,
    private val event: String,
) {

    var lifeTag: LifeTag? = null

    fun registLifeTag(tag: LifeTag) {
        lifeTag = tag
    }

    fun get(): Any = value
}
