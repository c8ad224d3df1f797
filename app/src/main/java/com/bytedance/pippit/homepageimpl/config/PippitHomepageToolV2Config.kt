/*
 * Holds the homepage scenario settings: an optional sections block and a nullable list of tool
 * entries. Gson reads it through ScenarioToolsJsonAdapter, not through field reflection.
 */
package com.bytedance.pippit.homepageimpl.config

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

@JsonAdapter(ScenarioToolsJsonAdapter::class)
data class PippitHomepageToolV2Config(
    @SerializedName("sections")
    val sections: ScenarioSectionsConfig? = null,
    @SerializedName("tools")
    val tools: List<ScenarioToolConfig?>? = null,
) : IConfig<PippitHomepageToolV2Config>
