// Stand-in for the Bullet Lynx kit's LynxInitData (com.bytedance.ies.bullet.lynx.model), which no registry
// serves: the initial data a Lynx template renders with.
package com.bytedance.ies.bullet.lynx.model

class LynxInitData private constructor(val data: Map<String, Any?>) {
    class Factory {
        fun a(data: Map<String, Any?>?): LynxInitData = LynxInitData(data?.toMap() ?: emptyMap())
    }

    companion object {
        @JvmField
        val a = Factory()
    }
}
