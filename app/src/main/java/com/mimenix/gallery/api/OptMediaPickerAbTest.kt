/*
 * Holds four on/off switches for media picker options, each read from the JSON key named in its
 * @SerializedName and false unless set. The no-argument constructor and create() both give the
 * all-false instance, so create() supplies the default value that the settings provider interface
 * asks for. equals, hashCode and toString cover all four switches, so two instances match only
 * when every switch agrees.
 */
package com.mimenix.gallery.api

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class OptMediaPickerAbTest : IDefaultValueProvider<OptMediaPickerAbTest> {
    @SerializedName("enableDisplayAspect")
    private var enableDisplayAspect = false

    @SerializedName("enableFilter")
    private var enableFilter = false

    @SerializedName("enableTimeline")
    private var enableTimeline = false

    @SerializedName("enableUnusedGuide")
    private var enableUnusedGuide = false

    /**
     * Assigns every switch; no method shown here writes the fields after this.
     */
    constructor(enableDisplayAspect: Boolean, enableFilter: Boolean, enableTimeline: Boolean, enableUnusedGuide: Boolean) {
        this.enableDisplayAspect = enableDisplayAspect
        this.enableFilter = enableFilter
        this.enableTimeline = enableTimeline
        this.enableUnusedGuide = enableUnusedGuide
    }

    constructor() : this(false, false, false, false)

    override fun create() = OptMediaPickerAbTest()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptMediaPickerAbTest) return false

        if (enableDisplayAspect != other.enableDisplayAspect) return false
        if (enableFilter != other.enableFilter) return false
        if (enableTimeline != other.enableTimeline) return false
        if (enableUnusedGuide != other.enableUnusedGuide) return false

        return true
    }

    /**
     * Folds each switch in as 1 or 0, in field order; for true, false, true, false the result goes
     * 1, 31, 962, 29822.
     */
    override fun hashCode(): Int {
        var result = if (enableDisplayAspect) 1 else 0
        result = 31 * result + (if (enableFilter) 1 else 0)
        result = 31 * result + (if (enableTimeline) 1 else 0)
        result = 31 * result + (if (enableUnusedGuide) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "OptMediaPickerAbTest(enableDisplayAspect=$enableDisplayAspect, enableFilter=$enableFilter, enableTimeline=$enableTimeline, enableUnusedGuide=$enableUnusedGuide)"
    }
}
