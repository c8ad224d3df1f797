/*
 * Sits between the Loom engine and the caller's action handler for one rendered resource position,
 * and ResourcePositionRendererImpl builds it with the config's raw data. An action is recorded
 * before it is passed on. So it is recorded even when the delegate is null, returns false or
 * throws.
 */
package com.lemon.clipmonetize.biz.resource_position_service.ui.impl

import com.lemon.clipmonetize.biz.resource_position_service.data.api.IRecordActionManager
import com.lemon.clipmonetize.biz.resource_position_service.data.data.ResourcePositionData
import com.lemon.clipmonetize.biz.resource_position_service.ui.api.UIAction
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.mimenix.loom.api.action.IUIActionHandler
import com.mimenix.loom.api.renderer.RenderContext

// Records close/click actions for the resource position before delegating to the wrapped handler.
internal class WrapActionHandler(
    private val key: String,
    private val impl: ResourcePositionRendererImpl,
    private val data: ResourcePositionData,
    private val handler: IUIActionHandler?
) : IUIActionHandler {
    override fun handle(context: RenderContext, action: String, args: List<Any?>?): Boolean {
        KMPLog.info(ResourcePositionRendererImpl.TAG, "handleAction with key: $key, action: $action")
        // VIEW_CLOSE maps to Close, while OPEN_URL and CLOSE_AND_OPEN both map to Click, so a
        // close-and-open leaves no Close record. Any other action is passed on without being
        // recorded.
        if (action == UIAction.VIEW_CLOSE.value) {
            KMPLog.info(ResourcePositionRendererImpl.TAG, "Record close action for key: $key")
            impl.resourcePositionDataService.recordAction(key, IRecordActionManager.RecordActionType.Close, data)
        } else if (action == UIAction.OPEN_URL.value) {
            KMPLog.info(ResourcePositionRendererImpl.TAG, "Record click action for key: $key")
            impl.resourcePositionDataService.recordAction(key, IRecordActionManager.RecordActionType.Click, data)
        } else if (action == UIAction.CLOSE_AND_OPEN.value) {
            KMPLog.info(ResourcePositionRendererImpl.TAG, "Record click action for key: $key (CLOSE_AND_OPEN)")
            impl.resourcePositionDataService.recordAction(key, IRecordActionManager.RecordActionType.Click, data)
        }
        // With no delegate the result is false. A delegate's exception is logged with its message
        // only and turned into false, so the engine gets false in both cases.
        return try {
            val ret = handler?.handle(context, action, args) ?: false
            KMPLog.info(
                ResourcePositionRendererImpl.TAG,
                "handleAction with key: $key, action: $action completed, result: $ret"
            )
            ret
        } catch (e: Exception) {
            KMPLog.debug(
                ResourcePositionRendererImpl.TAG,
                "handleAction with key: $key, action: $action failed ${e.message}"
            )
            false
        }
    }
}
