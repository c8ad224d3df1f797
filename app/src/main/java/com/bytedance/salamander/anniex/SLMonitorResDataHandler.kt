/*
 * Reports its resource map under the single key res_info; the live map is returned, not a copy.
 */
package com.bytedance.salamander.anniex

internal class SLMonitorResDataHandler: ISLMonitorDataHandler{
    private val resData: MutableMap<String, MutableMap<String, Any>> = mutableMapOf()

    override fun getResData(): Map<String, Any> {
        val resDataInfo = mutableMapOf<String, Any>()
        resDataInfo["res_info"] = resData
        return resDataInfo
    }
}
