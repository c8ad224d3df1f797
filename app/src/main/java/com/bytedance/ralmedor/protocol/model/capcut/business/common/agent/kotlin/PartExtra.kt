/*
 * Holds a part's extra settings, a list read from the security_check_scene key that stays null
 * when absent.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PartExtra(
    @SerializedName("security_check_scene") val securityCheckScene: List<String>? = null
) : Serializable {
    override fun toString(): String = javaClass.name
}
