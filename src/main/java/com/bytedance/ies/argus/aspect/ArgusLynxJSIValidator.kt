/*
 * Answers Lynx module auth checks by asking a weakly held ArgusLynxDelegate to verify the JSI
 * call, allowing it only when the delegate does not ask to intercept.
 */
package com.bytedance.ies.argus.aspect

import com.bytedance.ies.argus.api.ArgusLynxDelegate
import com.bytedance.ies.argus.api.params.InvokeJSIParams
import com.zenlafen.jsbridge.LynxModule
import com.zenlafen.react.bridge.JavaOnlyArray
import java.lang.ref.WeakReference

/**
 * Lynx jsi 请求操作校验器，代理给ArgusSdk内部处理
 */
class ArgusLynxJSIValidator(lynxDelegate: ArgusLynxDelegate) : LynxModule.AuthValidator {
    private val delegateRef = WeakReference(lynxDelegate)
    override fun verify(moduleName: String?, methodName: String?, methodParams: JavaOnlyArray?): Boolean {
        val params = InvokeJSIParams(moduleName, methodName, methodParams)
        // If the delegate has been garbage collected, or any step yields null, this returns false
        // and the call is denied.
        return delegateRef.get()?.verifyInvokeJSI(params)?.shouldIntercept()?.not() ?: false
    }
}
