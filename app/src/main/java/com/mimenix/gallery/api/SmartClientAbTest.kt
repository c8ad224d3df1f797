/*
 * Holds one experiment group name read from the JSON key group, defaulting to v1 through the
 * no-argument constructor and create(). Equality and the hash code depend only on the group
 * string's content, so two instances with the same name match.
 */
package com.mimenix.gallery.api

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class SmartClientAbTest : IDefaultValueProvider<SmartClientAbTest> {
    @SerializedName("group")
    private var group: String

    constructor(group: String) {
        this.group = group
    }

    constructor() : this("v1")

    override fun create() = SmartClientAbTest()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmartClientAbTest) return false

        if (group != other.group) return false

        return true
    }

    override fun hashCode(): Int {
        return group.hashCode()
    }

    override fun toString(): String {
        return "SmartClientAbTest(group=$group)"
    }
}
