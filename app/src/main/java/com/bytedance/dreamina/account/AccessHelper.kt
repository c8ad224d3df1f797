/*
 * Keeps the account's access, permission and granted platform scope string in memory, loading them
 * from ReleaseSP when the object is first used and writing each change back through the setters.
 * getUserInfo builds a JSON snapshot of login state and profile fields from AccountFacade and the
 * SPI account services. updateAwemeGrantedPermission merges incoming scopes into the stored
 * string, then recomputes the music flag in Permission on a background coroutine, locked on this
 * object.
 */
package com.bytedance.dreamina.account

import com.bytedance.dreamina.entity.Access
import com.bytedance.dreamina.entity.Permission
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.mimenix.core.context.SPIService
import com.mimenix.infrastructure.json.JsonProxy
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

object AccessHelper {

    /**
     * Property initializers run before the init block, so access is decoded from the stored JSON
     * first.
     */
    private var access: Access = Access.fromJson(ReleaseSP.accountAccess.getValue())
    private var permission: Permission
    private var awemeGrantedPermission: String

    init {
        permission= Permission.fromJson(ReleaseSP.accountPermission.getValue())
        // The cast throws ClassCastException if the stored value is not a String.
        awemeGrantedPermission = ReleaseSP.awemeGrantedPermission.getValue() as String
    }

    fun reset() {

    }

    fun getPermission():Permission{
        return permission
    }

    fun getUserInfo(): JSONObject {

        val userInfo = JSONObject()

        // The id is null when it is 0 or the user is logged out, so "user_id" falls back to an
        // empty string.
        val userId = AccountFacade.getUserId().takeIf { it != 0L && AccountFacade.isLogin() }

        userInfo.put("user_id", userId?.toString() ?: "")
        userInfo.put("sec_uid", SPIService.get<IAccountService>().getAvatarUrl())
        userInfo.put("username", AccountFacade.getNickname())
        userInfo.put(
            "avatar", if (AccountFacade.isLogin()) {
                SPIService.get<IAccountService>().getAvatarUrl()
            } else {
                ""
            }
        )
        // "aweme_info" is added only when a platform entity exists, and its null fields become
        // empty strings.
        SPIService.get<IAccountOperation>().getPlatformEntity()?.let {
            val jsonObject = JSONObject().put("aweme_uid", it.mPlatformUid ?: "")
                .put("aweme_sec_uid", it.mSecPlatformUid ?: "")
                .put("aweme_avatar_url", it.mAvatar ?: "")
                .put("aweme_name", it.mNickname ?: "")
            userInfo.put("aweme_info", jsonObject)
        }
        userInfo.put("bind_phone", AccountFacade.getMobileNumber())
        userInfo.put("bind_phone_country_code", AccountFacade.getMobileCountryCode())
        userInfo.put("sec_user_id", AccountFacade.getUserEmail())
        userInfo.put(
            "avatar_url", if (AccountFacade.isLogin()) {
                SPIService.get<IAccountService>().getAvatarUrl()
            } else {
                ""
            }
        )

        userInfo.put("is_login", AccountFacade.isLogin())
        userInfo.put("success", true)
        userInfo.put("nickname", AccountFacade.getNickname())
        userInfo.put("gender",AccountFacade.getUserGender())
        return userInfo
    }

    fun setPermission(e:Permission){
        BLog.d("AccountLog","permission  setter()="+e)
        permission=e
        // Stores the JSON encoding so the init block reads the new value on the next load.
        ReleaseSP.accountPermission.setValue(JsonProxy.encodeToString(Permission.serializer(), e))
    }

    private fun setAwemeGrantedPermission(e:String) {
        BLog.d("AccountLog","awemeGrantedPermission setter()="+e)
        awemeGrantedPermission = e
        ReleaseSP.awemeGrantedPermission.setValue(e)
    }

    fun updateAwemeGrantedPermission(scope: String?) {
        // A null or empty scope clears the stored grants instead of merging.
        if (scope.isNullOrEmpty()) {
            setAwemeGrantedPermission("")
        } else if (awemeGrantedPermission.isEmpty()) {
            setAwemeGrantedPermission(scope)
        } else {
            // Merge the new scopes with the already granted ones, without duplicates
            val permissionSet = mutableSetOf<String>()
            // mutableSetOf keeps insertion order, so stored "a,b" plus scope "b,c" gives "b,c,a".
            scope.split(",").forEach { permissionSet.add(it) }
            awemeGrantedPermission.split(",").forEach { permissionSet.add(it) }
            val builder = StringBuilder()
            permissionSet.forEach {
                builder.append(it).append(",")
            }
            // Drops the trailing comma; the set always has an entry here because split returns at
            // least one element.
            builder.deleteCharAt(builder.length - 1)
            setAwemeGrantedPermission(builder.toString())
        }
        // The flag comes from the incoming scope alone, so a null scope sets it to false.
        updatePermission {
            it.copy(hasTikTokMusicPermission = scope?.contains("music.collection.list") ?: false)
        }
    }

    private fun updatePermission(func: (Permission) -> Permission) {
        // Fire-and-forget on Dispatchers.Default; the lock keeps each read-modify-write of
        // permission from interleaving with another updatePermission call.
        CoroutineScope(Dispatchers.Default).launch {
            synchronized(this@AccessHelper) {
                setPermission(func(permission))
            }
        }
    }
}
