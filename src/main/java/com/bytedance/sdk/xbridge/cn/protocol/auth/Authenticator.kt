/*
 * Single-method contract that checks a bridge call against the IDLXBridgeMethod it targets and
 * returns an AuthResult.
 */
package com.bytedance.sdk.xbridge.cn.protocol.auth

import com.bytedance.sdk.xbridge.cn.auth.bean.AuthResult
import com.bytedance.sdk.xbridge.cn.protocol.entity.BaseBridgeCall
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod

interface Authenticator {

    public fun authenticate(call: BaseBridgeCall<*>, method: IDLXBridgeMethod) : AuthResult

}
