package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * Gson-mapped lists of ChatFlowMoreButtonItemConfig under unified_agent and drama_agent, the
 * second private, both empty by default.
 */
public data class ChatFlowMoreButtonConfig(
@SerializedName("unified_agent")
val unifiedAgent:List<ChatFlowMoreButtonItemConfig> = emptyList(),
@SerializedName("drama_agent")
private val dramaAgent:List<ChatFlowMoreButtonItemConfig> = emptyList()
) : IConfig<ChatFlowMoreButtonConfig> {
	
	/**
	 * Returns a new instance with both lists empty.
	 */
	override fun create(): ChatFlowMoreButtonConfig {
            return ChatFlowMoreButtonConfig()
    }
	
}
