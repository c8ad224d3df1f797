package com.bytedance.pippit.profileimpl.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * The quick entries shown on the owner's profile page; none unless the settings give some.
 */
class PippitProfileQuickEntriesConfig(
    @SerializedName("quick_entries")
    val quickEntries: List<ProfileQuickEntry> = emptyList(),
) : IConfig<PippitProfileQuickEntriesConfig>
