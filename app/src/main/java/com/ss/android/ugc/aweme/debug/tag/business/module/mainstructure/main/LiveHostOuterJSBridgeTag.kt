/*
 * Declares a MainTag subclass whose description and owner getters return constant strings; no
 * other member is overridden.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.main

/**
 * LiveHostOuter JSBridge Debug 日志打印开关
 */
class LiveHostOuterJSBridgeTag : MainTag(){
    override val description: String
        get() = "LiveHostOuter JSBridge Debug 日志打印"
    override val owner: String
        get() = "owner.g@tags.example"


}
