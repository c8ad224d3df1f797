// Stand-in for the Bullet Lynx kit's LynxInitData (com.bytedance.ies.bullet.lynx.model), which no registry
// serves: the initial data a Lynx template renders with.
package com.bytedance.ies.bullet.lynx.model

import com.zenlafen.tasm.TemplateData

class LynxInitData private constructor(val data: Map<String, Any?>) {
    /** The data as the renderer's TemplateData. */
    fun a(): TemplateData = TemplateData.fromMap(data)

    class Factory {
        fun a(data: Map<String, Any?>?): LynxInitData = LynxInitData(data?.toMap() ?: emptyMap())
    }

    companion object {
        @JvmField
        val a = Factory()
    }
}
