/*
 * Holds two preview-page flags that Gson fills from "enable_loading_opt" and
 * "enable_preview_ui_opt", both defaulting to false. The flags are private, and within this class
 * only equals, hashCode and toString read them.
 */
package com.mimenix.gallery.opt.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

public class CCAutoCutPreviewPageOptimizationConfig(
    @SerializedName("enable_loading_opt")
    private var enableLoadingOpt: Boolean = false,
    @SerializedName("enable_preview_ui_opt")
    private var enablePreviewUIOpt: Boolean = false,
) : IConfig<CCAutoCutPreviewPageOptimizationConfig> {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CCAutoCutPreviewPageOptimizationConfig) return false
        if (enableLoadingOpt != other.enableLoadingOpt) return false
        if (enablePreviewUIOpt != other.enablePreviewUIOpt) return false
        return true
    }

    /**
     * Gives each flag pair a distinct hash: (false,false)=0, (false,true)=1, (true,false)=31 and
     * (true,true)=32.
     */
    public override fun hashCode(): Int {
        val enableLoadingOptInt = if (enableLoadingOpt) 1 else 0
        val enablePreviewUIOptInt = if (enablePreviewUIOpt) 1 else 0
        return enableLoadingOptInt * 31 + enablePreviewUIOptInt
    }

    public override fun toString(): String {
        return "CCAutoCutPreviewPageOptimizationConfig(enableLoadingOpt=" + enableLoadingOpt + ", enablePreviewUIOpt=" + enablePreviewUIOpt + ")"
    }
}
