// Stand-in for the push SDK's IRegisterResultCallback (com.bytedance.push.interfaze), which no registry
// serves: told whether registering a push channel of the given type worked.
package com.bytedance.push.interfaze

fun interface IRegisterResultCallback {
    fun a(success: Boolean, type: Int)
}
