/*
 * Extends the JSB call parameters with web-only context (frame and auth URLs, app id, auth URL
 * type and scene, and a private bridge auth token), all optional, and passes the shared fields to
 * JSBCallParams.
 */
package com.bytedance.ies.argus.api.params

import com.bytedance.ies.argus.bean.ArgusContainerType
import com.bytedance.sdk.xbridge.cn.auth.bean.AuthBridgeAccess

class WebJSBCallParams constructor(
    methodName: String,
    methodAuthType: AuthBridgeAccess,
    containerType: ArgusContainerType,
    originUrl: String? = null,
    params: IBridgeParamsProvider? = null,
    val frameUrl: String? = null,
    val authUrl: String? = null,
    val appId: Int? = null,
    private val bridgeAuthToken: String? = null,
    val webAuthUrlType: Int? = null,
    val authScene: String? = null
) : JSBCallParams(methodName, methodAuthType, params, containerType, originUrl)
