/*
 * Forwards JSB info and error reports for a container to the Lynx view monitor. Each method looks
 * up the container's holder by id. Only when the holder has a LynxView does it call the creator
 * with that view and pass the view and the result to the monitor. Otherwise the creator is never
 * invoked and nothing is reported.
 */
package com.lm.components.lynx.monitor

import com.bytedance.android.monitorV2.entity.JsbErrorData
import com.bytedance.android.monitorV2.entity.JsbInfoData
import com.bytedance.android.monitorV2.lynx.LynxViewMonitor
import com.bytedance.android.monitorV2.lynx.data.entity.LynxJsbFetchErrorData
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.zenlafen.tasm.LynxView

object ReportJsbHelper {

    /**
     * The creator runs only after a view is found, so nothing is built for a container without
     * one.
     */
    fun reportJsbInfo(
        containerId: String,
        jsbInfoDataCreator: (LynxView) -> JsbInfoData
    ) {
        var holder = LynxMsgCenter.findLynxKitHolder(containerId)
        holder?.lynxView?.also {
            LynxViewMonitor.a.a().a(
                it,
                jsbInfoDataCreator(it)
            )
        }
    }

    fun reportJsbError(
        containerId: String,
        jsbErrorDataCreator: (LynxView) -> JsbErrorData
    ) {
        var holder = LynxMsgCenter.findLynxKitHolder(containerId)
        holder?.lynxView?.also {
            LynxViewMonitor.a.a().a(
                it,
                jsbErrorDataCreator(it)
            )
        }
    }

    fun reportJsbFetchError(
        containerId: String,
        jsbFetchErrorDataCreator: (LynxView) -> LynxJsbFetchErrorData
    ) {
        var holder = LynxMsgCenter.findLynxKitHolder(containerId)
        holder?.lynxView?.also {
            LynxViewMonitor.a.a().a(
                it,
                jsbFetchErrorDataCreator(it)
            )
        }
    }

}
