/*
 * Fetches the user's permissions from the server, caches them per login and answers permission
 * checks from that cache. requestPermissionFromServer runs only when an account provider reports a
 * logged-in user with a session. It parses the reply as a wrapped UgApiResponse or as a bare
 * GetPermissionResponse, and on success stores the data as JSON under a key built from the last
 * login time. hasAnyPermission applies the same login checks, reads that key back and matches
 * names. The volatile flags are written from the network callbacks and read by callers.
 */
package com.mimenix.ug_picker.permission

import com.google.gson.reflect.TypeToken
import com.mimenix.ug.common.INetworkHandler
import com.mimenix.ug.common.net.UgApiResponse
import com.mimenix.ug.common.net.gson
import com.mimenix.ug_base.UGSdkAPI
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_picker.util.LoggerUtils
import org.json.JSONObject

object UserPermissionManager {
    @Volatile
    var permissionLoaded: Boolean = false

    @Volatile
    private var requesting: Boolean = false

    fun hasPickPermission(): Boolean {
        return hasAnyPermission(listOf("pick_anchor", "pick_kol_anchor"))
    }

    fun requestPermissionFromServer() {
        // Blocks overlapping requests; both callbacks clear the flag.
        if (requesting) {
            return
        }

        val provider = UGSdkManager.config?.ugConfigInitData?.accountProvider ?: return
        val loginState = provider.getLoginState()
        val loggedIn = loginState.first
        if (!loggedIn) {
            return
        }
        val sessionKey = loginState.second
        if (!sessionKey) {
            return
        }

        // Set only after every early return, so a skipped request never leaves the flag stuck.
        requesting = true
        val lastLoginTime = provider.getLastLoginTime()

        val requestBody = JSONObject()
        UGSdkAPI.networkHandle.request(
            INetworkHandler.METHOD.POST,
            "/luckycat/cn/ug/common/v1/get_permission",
            requestBody,
            { requestJson, jsonData ->
                LoggerUtils.logDebug("requestPermissionFromServer success")
                val apiRespData = kotlin.runCatching {
                    val data = jsonData.toString()
                    val respApi =
                        kotlin.runCatching {
                            // The generic type is built at runtime because Gson cannot see the
                            // erased type argument.
                            gson.fromJson<Any>(
                                data,
                                TypeToken.getParameterized(UgApiResponse::class.java, GetPermissionResponse::class.java).type
                            ) as UgApiResponse<GetPermissionResponse>
                        }.recoverCatching {
                            // Fall back to treating the body as a bare GetPermissionResponse
                            UgApiResponse(data = gson.fromJson<GetPermissionResponse>(data, GetPermissionResponse::class.java))
                        }
                    // If both parses fail, an empty response is used, and its isSuccess decides
                    // whether anything is stored.
                    respApi.getOrElse { UgApiResponse<GetPermissionResponse>() }
                }
                if (apiRespData.getOrNull()?.isSuccess == true) {
                    // A last login time of 1700 gives "picker_1700", the same key hasAnyPermission
                    // builds.
                    val key: String = "picker_$lastLoginTime"
                    val data = apiRespData.getOrNull()?.data
                    UGSdkManager.put(key, gson.toJson(data))
                }
                requesting = false
                // This is set even when the reply was not a success, while the failure callback
                // leaves it unchanged.
                permissionLoaded = true
            },
            { requestJson, throwable, errorMessage ->
                LoggerUtils.logError("requestPermissionFromServer failed $errorMessage", throwable)
                requesting = false
            }
        )
    }

    fun hasAnyPermission(permissions: List<String>): Boolean {
        val provider = UGSdkManager.config?.ugConfigInitData?.accountProvider ?: return false
        val loginState = provider.getLoginState()
        val loggedIn = loginState.first
        if (!loggedIn) {
            return false
        }
        val sessionKey = loginState.second
        if (!sessionKey) {
            return false
        }
        val lastLoginTime = provider.getLastLoginTime()

        val runCatching = kotlin.runCatching {
            val data = UGSdkManager.getString("picker_$lastLoginTime", "")
            // The result is true when any stored name is in the list; a stored ["pick_anchor"]
            // passes hasPickPermission.
            gson.fromJson(data, GetPermissionResponse::class.java).permissions?.firstOrNull {
                permissions.contains(it)
            } != null
        }

        // Any failure while reading or parsing the cached value yields false.
        return runCatching.getOrElse {
            false
        }
    }
}
