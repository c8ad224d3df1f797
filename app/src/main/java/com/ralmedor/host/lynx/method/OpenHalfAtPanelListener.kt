/*
 * Turns the at-panel's three outcomes into one JS callback each: a picked role or material gets
 * code 0, with data.status set to confirm and a selection_type naming which payload key is filled,
 * while dismissal gets code 1 and no data. Each handler builds its reply with buildJsonObject,
 * sends it through LynxBridgeManager.callbackToJs to the Callback given at construction, then logs
 * the outcome under the CommonMethods tag. Nullable fields are left out of the JSON when null
 * instead of being written as null. The one exception is avatarUrl, which falls back to an empty
 * string so that key is always present.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.bytedance.pippit.inputbox.atpanel.AtPanelMaterialItem
import com.bytedance.pippit.inputbox.atpanel.AtPanelRoleResult
import com.bytedance.pippit.inputbox.atpanel.HalfAtPanelFragment
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.zenlafen.react.bridge.Callback
import com.mimenix.log.BLog

// ---------------------------------------------------------------------------
// HalfAtPanel 结果回调
// ---------------------------------------------------------------------------

internal class OpenHalfAtPanelListener(
    private val callback: Callback,
) : HalfAtPanelFragment.ResultListener {

    /**
     * Code 0 with selection_type role tells the caller to read its payload from data.role.
     */
    override fun onRolePicked(result: AtPanelRoleResult) {
        LynxBridgeManager.callbackToJs(callback, buildJsonObject {
            put("code", 0)
            put("message", "")
            put("data", buildJsonObject {
                put("status", "confirm")
                put("selection_type", "role")
                put("role", buildJsonObject {
                    put("id", result.id)
                    put("name", result.name)
                    put("avatarUrl", result.avatarUrl ?: "")
                    put("isPublic", result.isPublic)
                    result.description?.let { put("description", it) }
                    result.createTime?.let { put("createTime", it) }
                    result.bizType?.let { put("bizType", it) }
                    result.createType?.let { put("createType", it) }
                    result.originUrl?.let { put("originUrl", it) }
                })
            })
        })
        BLog.info("CommonMethods", "openHalfAtPanel: role selected, id=${result.id}, name=${result.name}")
    }

    override fun onMaterialPicked(item: AtPanelMaterialItem) {
        LynxBridgeManager.callbackToJs(callback, buildJsonObject {
            put("code", 0)
            put("message", "")
            put("data", buildJsonObject {
                put("status", "confirm")
                put("selection_type", "material")
                put("material", buildJsonObject {
                    // This inner status is success, separate from the outer data.status of
                    // confirm.
                    put("status", "success")
                    put("file_path", item.filePath)
                    put("file_name", item.fileName)
                    put("file_type", item.fileType)
                    put("md5", item.md5)
                    put("size", item.size)
                    put("width", item.width)
                    put("height", item.height)
                    put("identifier", item.identifier)
                    // Optional keys mix snake_case and camelCase (tosKey, coverUrl), so the JS
                    // side must match these exact names.
                    item.duration?.let { put("duration", it) }
                    item.thumbnailImagePath?.let { put("thumbnail_image_path", it) }
                    item.assetId?.let { put("asset_id", it) }
                    item.pippitAssetId?.let { put("pippit_asset_id", it) }
                    item.vid?.let { put("vid", it) }
                    item.tosKey?.let { put("tosKey", it) }
                    item.coverUrl?.let { put("coverUrl", it) }
                })
            })
        })
        BLog.info("CommonMethods", "openHalfAtPanel: material selected, file=${item.fileName}")
    }

    /**
     * Cancellation sends no data object, so a caller must check code before reading data.
     */
    override fun onDismiss() {
        LynxBridgeManager.callbackToJs(callback, buildJsonObject {
            put("code", 1)
            put("message", "user cancelled")
        })
        BLog.info("CommonMethods", "openHalfAtPanel: cancelled")
    }
}
