/*
 * Carries three optional values that Gson maps from the JSON keys run, thread and web_thread_link,
 * and each stays null when its key is missing.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.Run
import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.Thread
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubmitRunResponseData(
    @SerializedName("run")
    val run: Run? = null,

    @SerializedName("thread")
    val thread: Thread? = null,

    @SerializedName("web_thread_link")
    val webThreadLink: String? = null,

) : Serializable {
  /**
   * Returns only the class name, so logging an instance never prints the run, the thread or the
   * link.
   */
  override fun toString(): String = javaClass.name
}
