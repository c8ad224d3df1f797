/*
 * Holds an ordered list of key-value rules that is parsed from and written back to a
 * "key=value&key=value" string, and Gson stores it as that string through its adapter.
 */
package com.mimenix.report

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(ReportEventFilterGsonAdapter::class)
class ReportEventFilter(private val rules: List<Pair<String, String>>) {

    // Parses "key=value&key=value"; entries that are not exactly one key and one value are skipped
    constructor(rule: String) : this(
        rule.split("&")
            .mapNotNull {
                val s = it.split("=")
                if (s.size != 2) null else s[0] to s[1]
            }
    )

    override fun toString(): String {
        return rules.joinToString("&") { "${it.first}=${it.second}" }
    }

    /**
     * Rules are compared as an ordered list, so "a=1&b=2" and "b=2&a=1" are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportEventFilter) return false

        if (rules != other.rules) return false

        return true
    }

    override fun hashCode(): Int {
        return rules.hashCode()
    }

    companion object

}
