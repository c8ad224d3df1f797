/*
 * Pairs a method id and a service id, read by Gson from "method_id" and "service_id", and
 * compares, hashes and prints them by value. hashCode and toString return a patched result instead
 * when a patch redirect claims the call; equals has no such hook.
 */
package com.bytedance.dreamina.settings.message

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class MessageConfig(methodId:Int,serviceId:Int)  {
    @SerializedName("method_id")
    private var methodId:Int = 0
    @SerializedName("service_id")
    private var serviceId:Int = 0

    init {
        if (changeQuickRedirect == null || !PatchProxy.a(
                methodId,
                serviceId,
                this,
                changeQuickRedirect,
                false,
                36848
            ).a
        ) {
            this.methodId = methodId
            this.serviceId = serviceId
        }
    }

   /**
    * Zero ids are the defaults for the no-argument form, which Gson can use when a JSON field is
    * missing.
    */
   constructor() : this(0,0) {
       if(changeQuickRedirect==null || !PatchProxy.a(this, changeQuickRedirect, false, 36852).a) {

       }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageConfig) return false

        if (methodId != other.methodId) return false
        if (serviceId != other.serviceId) return false

        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, changeQuickRedirect, false, 36849)
            if (patchRedirectResult.a) {
                return patchRedirectResult.g
            }
        }
        // Combines both ids in order: for example, methodId 2 and serviceId 5 give 31 * 2 + 5 =
        // 67, and large ids wrap around in Int arithmetic.
        var result = methodId
        result = 31 * result + serviceId
        return result
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, changeQuickRedirect, false, 36851)
            if (patchRedirectResult.a) {
                return patchRedirectResult.b as String
            }
        }
        return "MessageConfig(methodId=$methodId, serviceId=$serviceId)"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
