/*
 * Holds one decoded thread-stream payload. Gson maps each JSON key, including agent_asset, to one
 * of four nullable parts, and a part stays null when its key is missing.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.Artifact
import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.Run
import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.Thread
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ThreadStreamResponseData(
    @SerializedName("run")
    val run: Run? = null,
    @SerializedName("thread")
    val thread: Thread? = null,
    @SerializedName("artifact")
    val artifact: Artifact? = null,
    @SerializedName("agent_asset")
    val agentAsset: AgentAsset? = null
) : Serializable {

    /**
     * Overrides the data class default so that printing an instance shows only the class name and
     * never the field contents.
     */
    override fun toString(): String {
        return javaClass.name
    }
}
