/*
 * Carries the outcome of an authorization: a success flag, a token with its expiry, platform ids,
 * error fields and a log id. Outside code can read errorCode, errorMsg, logId, grantedPermission,
 * accessAuth and isSuccess, while the other fields are private. Values are written only by the
 * twelve-argument constructor. The no-argument one delegates to it with every default, which gives
 * a failed result with empty strings and zero expiry.
 */
package com.bytedance.dreamina.account

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class AuthResult {
    /**
     * The setter is private, so callers can read this value but only the constructor assigns it.
     */
    var errorCode: String = ""
        private set
    var errorMsg: String = ""
        private set
    var logId: String = ""
        private set
    var grantedPermission: String = ""
        private set
    var accessAuth: String = ""
        private set
    /**
     * A read-only view of the private success flag, which stays false unless the constructor is
     * passed true.
     */
    val isSuccess: Boolean
        get() = success
    private var success: Boolean = false
    private var type: AuthType = AuthType.ACCESS_TOKEN
    private var accessToken: String = ""
    private var expiresIn: Long = 0
    private var platform: String = ""
    private var platformId: String = ""
    private var openId: String = ""

    /**
     * The delegated constructor has already run, including its own patch check, so an early return
     * here leaves the defaults in place.
     */
    constructor() : this(false, AuthType.ACCESS_TOKEN, "", "", "", 0L, "", "", "", "", "", "") {
        val patch = changeQuickRedirect
        if (patch != null) {
            val proxyResult = PatchProxy.a(
                this,
                patch,
                false,
                19121
            )
            if (proxyResult.a) {
                return
            }
        }
    }

    constructor(
            success: Boolean = false,
            type: AuthType = AuthType.ACCESS_TOKEN, accessToken: String = "",
            errorCode: String = "", accessAuth: String = "",
            expiresIn: Long = 0L, platform: String = "",
            platformId: String = "", openId: String = "",
            errorMsg: String = "", grantedPermission: String = "",
            logId: String = ""
    ) {
        val patch = changeQuickRedirect
        if (patch != null) {
            // All twelve arguments go to PatchProxy.a as one array, in declaration order. success
            // is packed as a Byte, 1 for true and 0 for false.
            val argumentArray = arrayOfNulls<Any>(12)
            argumentArray[0] = (if (success) 1 else 0).toByte()
            argumentArray[1] = type
            argumentArray[2] = accessToken
            argumentArray[3] = errorCode
            argumentArray[4] = accessAuth
            argumentArray[5] = expiresIn
            argumentArray[6] = platform
            argumentArray[7] = platformId
            argumentArray[8] = openId
            argumentArray[9] = errorMsg
            argumentArray[10] = grantedPermission
            argumentArray[11] = logId
            val proxyResult = PatchProxy.a(
                argumentArray, this, patch, false,
                19122
            )
            // When this returns early, none of the assignments below run, so the object keeps its
            // initializer values: false, ACCESS_TOKEN, empty strings and 0.
            if (proxyResult.a) {
                return
            }
        }
        this.success = success
        this.type = type
        this.accessToken = accessToken
        this.errorCode = errorCode
        this.accessAuth = accessAuth
        this.expiresIn = expiresIn
        this.platform = platform
        this.platformId = platformId
        this.openId = openId
        this.errorMsg = errorMsg
        this.grantedPermission = grantedPermission
        this.logId = logId
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
