package com.bytedance.sdk.xbridge.cn.registry.core.annotation

/** Marks the Param model interface of a bridge method. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class XBridgeParamModel
