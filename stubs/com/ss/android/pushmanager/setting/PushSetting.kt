// Stand-in for the push SDK's PushSetting (com.ss.android.pushmanager.setting), which no registry
// serves: the push process switches set without a context, kept for the life of the process.
package com.ss.android.pushmanager.setting

class PushSetting private constructor() {
    var isUseCNativeProcessKeepAlive: Boolean = false
        private set

    fun setIsUseCNativeProcessKeepAlive(use: Boolean) {
        isUseCNativeProcessKeepAlive = use
    }

    companion object {
        private val instance = PushSetting()

        @JvmStatic
        fun getInstance(): PushSetting = instance
    }
}
