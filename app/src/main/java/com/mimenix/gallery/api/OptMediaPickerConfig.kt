/*
 * Holds two media picker switches read from the JSON keys named in @SerializedName, with only
 * enableQuickPickMedia exposed through a getter. create() and the no-argument constructor both
 * give an instance with both switches false, which is the default the settings provider interface
 * asks for. Equality and hashing use both switches.
 */
package com.mimenix.gallery.api

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class OptMediaPickerConfig : IDefaultValueProvider<OptMediaPickerConfig> {
    @SerializedName("enable_quick_pick_media")
    private var enableQuickPickMedia = false

    @SerializedName("optimize_imported_media")
    private var optimizeImportedMedia = false

    fun getEnableQuickPickMedia(): Boolean{
        return enableQuickPickMedia
    }

    constructor(enableQuickPickMedia: Boolean, optimizeImportedMedia: Boolean) {
        this.enableQuickPickMedia = enableQuickPickMedia
        this.optimizeImportedMedia = optimizeImportedMedia
    }

    constructor() : this(false, false)

    override fun create() = OptMediaPickerConfig(false, false)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptMediaPickerConfig) return false

        if (enableQuickPickMedia != other.enableQuickPickMedia) return false
        if (optimizeImportedMedia != other.optimizeImportedMedia) return false

        return true
    }

    /**
     * For true, true the hash is 1, then 31 * 1 + 1 = 32; for false, false it stays 0.
     */
    override fun hashCode(): Int {
        var result = if (enableQuickPickMedia) 1 else 0
        result = 31 * result + (if (optimizeImportedMedia) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "OptMediaPickerConfig(enableQuickPickMedia=$enableQuickPickMedia, optImportedMedia=$optimizeImportedMedia)"
    }
}
