// Stand-in for the Bullet Lynx kit's LynxKitBase (com.bytedance.ies.bullet.lynx.init), which no registry
// serves: facts about the Lynx engine in use; d() is its version.
package com.bytedance.ies.bullet.lynx.init

import com.zenlafen.tasm.LynxEnv

class LynxKitBase private constructor() {
    fun d(): String = runCatching { LynxEnv.inst().lynxVersion }.getOrNull() ?: ""

    companion object {
        @JvmField
        val a = LynxKitBase()
    }
}
