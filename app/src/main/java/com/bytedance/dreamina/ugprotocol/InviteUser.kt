/*
 * Holds one invite record's app, user, device, invite code and extra text as an immutable value
 * that Gson fills from snake_case JSON keys and Java serialization can carry. Its toString, equals
 * and hashCode each first give a ChangeQuickRedirect on the companion the chance to supply the
 * result, and otherwise run plain field logic.
 */
package com.bytedance.dreamina.ugprotocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InviteUser(
    @SerializedName("app_id")
    val appID: Int? = null,
    @SerializedName("user_id")
    val userID: String? = null,
    @SerializedName("device_id")
    val deviceID: String? = null,
    @SerializedName("invite_code")
    val inviteCode: String? = null,
    @SerializedName("extra")
    val extra: String? = null
): Serializable{

    companion object {

        /**
         * Shared by every instance; while it stays null, each override below runs only its own
         * body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
    
    override fun toString(): String {
       if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 54186)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
       }
       // Only the class name is returned, so field values never show up in logs built from this
       // text.
       return javaClass.name
   }
   
   override fun equals(other: Any?): Boolean {
       if (changeQuickRedirect != null) {
           val patchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 54184)
           if (patchProxyResult.a) {
               return patchProxyResult.e
           }
       }
       if (this === other) return true
       if (other !is InviteUser) return false

       // Fields are compared with ==, so two nulls match but a null never matches a value.
       if (appID != other.appID) return false
		if (userID != other.userID) return false
		if (deviceID != other.deviceID) return false
		if (inviteCode != other.inviteCode) return false
		if (extra != other.extra) return false

       return true
   }

   override fun hashCode(): Int {
       if (changeQuickRedirect != null) {
           val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 54183)
           if (patchProxyResult.a) {
               return patchProxyResult.g
           }
       }
       // With appID 1 and the rest null, the fold gives 1, 31, 961, 29791, then 923521; hashing
       // the same five fields that equals checks keeps equal objects on equal hashes.
       var result = appID?.hashCode() ?: 0
		result = 31 * result + (userID?.hashCode() ?: 0)
		result = 31 * result + (deviceID?.hashCode() ?: 0)
		result = 31 * result + (inviteCode?.hashCode() ?: 0)
		result = 31 * result + (extra?.hashCode() ?: 0)

       return result
   }
}
