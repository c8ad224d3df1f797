/*
 * Holds the home tool config; a missing "home_tool" key keeps a default
 * PippitUnifiedAgentHomeToolConfig.
 */
package com.bytedance.pippit.homepageimpl.config

import com.google.gson.annotations.SerializedName

data class PippitUnifiedAgentEntrancesConfig(

    @SerializedName("home_tool")
    val homeTool: PippitUnifiedAgentHomeToolConfig = PippitUnifiedAgentHomeToolConfig()
)
