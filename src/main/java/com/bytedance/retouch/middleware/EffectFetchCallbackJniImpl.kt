/*
 * Forwards an effect fetch result to native code. It passes the return code, the effect list
 * (which may be null), the stored callback pointer and the absolute path of the files directory of
 * RetouchSdkModule.app.
 */
package com.bytedance.retouch.middleware

import com.bytedance.retouch.middleware.api.RetouchSdkModule

class EffectFetchCallbackJniImpl(private val nativeCallbackPtr: Long) : IEffectFetchCallback {
    override fun onFetched(retCode: Int, list: Array<EffectInfo>?) {
        nativeOnFetched(
            retCode,
            list,
            nativeCallbackPtr,
            RetouchSdkModule.app.filesDir.absolutePath
        )
    }

    private external fun nativeOnFetched(
        retCode: Int,
        list: Array<EffectInfo>?,
        nativeCallbackPtr: Long,
        fileDir: String?
    )
}
