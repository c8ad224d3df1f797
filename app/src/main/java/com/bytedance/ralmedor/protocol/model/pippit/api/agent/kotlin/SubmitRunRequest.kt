/*
 * Holds one submission as ten nullable fields: message, user info, agentName, entranceFrom,
 * runExtra and threadExtra strings, client-supported tools, a request id, messages to prepend, and
 * a project id. Gson maps each one to the snake_case key in its annotation. Every field defaults
 * to null, so a key missing from the JSON leaves its field null. equals and hashCode cover the
 * same ten fields in the same order, which keeps them consistent, while toString gives only the
 * class name. Each of these three methods first checks the static changeQuickRedirect and may
 * return a value from the dispatch result instead of running its own body.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.ralmedor.protocol.model.business.common.kotlin.PippitUserInfo
import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.Message
import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.ToolInfo
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubmitRunRequest(

    @SerializedName("message")
	val message: Message? = null,

    @SerializedName("user_info")
	val userInfo: PippitUserInfo? = null,

    @SerializedName("agent_name")
	val agentName: String? = null,

    @SerializedName("entrance_from")
	val entranceFrom: String? = null,

    @SerializedName("run_extra")
	val runExtra: String? = null,

    @SerializedName("thread_extra")
	val threadExtra: String? = null,

    @SerializedName("client_supported_tools")
	val clientSupportedTools: List<ToolInfo>? = null,

    @SerializedName("request_id")
	val requestID: String? = null,

    @SerializedName("prepend_messages")
	val prependMessages: List<Message>? = null,

    @SerializedName("project_id")
	val projectID: Long? = null
) : Serializable{
   /**
    * Transient, so Java serialization and Gson leave it out; equals and hashCode ignore it too.
    */
   @kotlin.jvm.JvmField
   @Transient
   @Volatile
   var robustFieldMap: Any? = null

    companion object {
        /**
         * Shared by every instance; while it is null, each override always runs its own body.
         */
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val _chocoDispatch = PatchProxy.a(
                this, redirect, false, 14241
            )
            if (_chocoDispatch.a) {
                return _chocoDispatch.b as String
            }
        }
        return  this.javaClass.getName()

    }
    override fun equals(other: Any?): Boolean{
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val _chocoDispatch = PatchProxy.a(
                other, this, redirect, false, 14240
            )
            if (_chocoDispatch.a) {
                return _chocoDispatch.e
            }
        }
        if (this === other) return true
        if (other !is SubmitRunRequest) return false

        if (message != other.message) return false
        if (userInfo != other.userInfo) return false
        if (agentName != other.agentName) return false
        if (entranceFrom != other.entranceFrom) return false
        if (runExtra != other.runExtra) return false
        if (threadExtra != other.threadExtra) return false
        // Lists compare element by element, so two requests with the same tools in a different
        // order are not equal.
        if (clientSupportedTools != other.clientSupportedTools) return false
        if (requestID != other.requestID) return false
        if (prependMessages != other.prependMessages) return false
        // projectID is a boxed Long?, so != compares by value, and two nulls count as equal.
        if (projectID != other.projectID) return false
        return true

    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val _chocoDispatch = PatchProxy.a(
                this, redirect, false, 14239
            )
            if (_chocoDispatch.a) {
                return _chocoDispatch.g
            }
        }
        // Each null field adds 0, and each step multiplies by 31. With only projectID = 5 set, the
        // result is 5. A field earlier in the chain is multiplied by 31 once for every field after
        // it, and the result wraps on Int overflow.
        var result = message?.hashCode()?:0
        result = 31 * result + (userInfo?.hashCode()?:0)
        result = 31 * result + (agentName?.hashCode()?:0)
        result = 31 * result + (entranceFrom?.hashCode()?:0)
        result = 31 * result + (runExtra?.hashCode()?:0)
        result = 31 * result + (threadExtra?.hashCode()?:0)
        result = 31 * result + (clientSupportedTools?.hashCode()?:0)
        result = 31 * result + (requestID?.hashCode()?:0)
        result = 31 * result + (prependMessages?.hashCode()?:0)
        result = 31 * result + (projectID?.hashCode()?:0)
        return result
    }
}
