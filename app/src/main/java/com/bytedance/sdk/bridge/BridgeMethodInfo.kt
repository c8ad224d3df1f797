package com.bytedance.sdk.bridge

import java.lang.reflect.Method

/**
 * One bridge method of a module class: the Java method to invoke, the name pages call it by, its
 * privilege ("public", "protected", "private"), its sync mode ("SYNC" or "ASYNC") and its
 * parameters in declared order.
 */
class BridgeMethodInfo(
    val method: Method,
    val bridgeName: String,
    var privilege: String,
    val sync: String,
    val paramInfos: Array<BridgeParamInfo>,
) {
    fun a(): Method = method

    fun b(): String = bridgeName

    fun c(): String = privilege

    fun d(): String = sync

    fun e(): Array<BridgeParamInfo> = paramInfos
}
