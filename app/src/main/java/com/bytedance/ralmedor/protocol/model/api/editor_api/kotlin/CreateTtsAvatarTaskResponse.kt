/*
 * Models the server's reply to the create TTS avatar task call: ret, errmsg, svrTime and logID sit
 * beside the task payload in data. Gson fills each property from its annotated key. The
 * constructor, toString, hashCode and equals first consult PatchProxy.a when changeQuickRedirect
 * is set. The three overrides fall through to their own bodies unless the result's a is true.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreateTtsAvatarTaskResponse(
    @SerializedName("ret")
    val ret: String? = null,

    @SerializedName("errmsg")
    val errmsg: String? = null,

    @SerializedName("svr_time")
    val svrTime: Long? = null,

    @SerializedName("log_id")
    val logID: String? = null,

    @SerializedName("data")
    val data: CreateTtsAvatarTaskResponseData? = null
) : Serializable {
    companion object {
        // Hotfix redirect hook; when set, patched implementations may replace the methods below
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Gives an instance with every field null, the same as the defaults. When the redirect is set,
     * it also calls PatchProxy.a, whose result is unused.
     */
    constructor() : this(ret = null, errmsg = null, svrTime = null, logID = null, data = null) {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 10833)
        }
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val dispatchResult = PatchProxy.a(this, changeQuickRedirect, false, 10832)
            if (dispatchResult.a) return dispatchResult.b as String
        }
        // Only the class name is returned, so ret, errmsg and data never appear in string output.
        return javaClass.name
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val dispatchResult = PatchProxy.a(this, changeQuickRedirect, false, 10828)
            if (dispatchResult.a) return dispatchResult.g
        }
        // A null field adds 0. For example, with only svrTime = 2L the steps give 0, 0, 2, 62 and
        // then 1922, because each of the two later fields multiplies the running value by 31.
        var result = ret?.hashCode() ?: 0
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        result = 31 * result + (svrTime?.hashCode() ?: 0)
        result = 31 * result + (logID?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val dispatchResult = PatchProxy.a(other, this, changeQuickRedirect, false, 10829)
            if (dispatchResult.a) return dispatchResult.e
        }
        if (this === other) return true
        if (other !is CreateTtsAvatarTaskResponse) return false
        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false
        // This delegates to CreateTtsAvatarTaskResponseData.equals, which compares taskID and
        // outputAudioList, so equality reaches into the payload.
        if (data != other.data) return false
        return true
    }
}
