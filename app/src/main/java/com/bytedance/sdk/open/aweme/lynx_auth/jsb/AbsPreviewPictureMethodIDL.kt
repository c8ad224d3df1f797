/*
 * Declares the contract of the "preview_picture" bridge call: one list of image URLs plus optional
 * display settings in, and an empty result out. PreviewPictureMethod extends it and forwards each
 * field, in a fixed positional order, to the host media service.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.jsb

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsPreviewPictureMethodIDL: XCoreIDLBridgeMethod<AbsPreviewPictureMethodIDL.PreviewPictureParamModel, AbsPreviewPictureMethodIDL.PreviewPictureResultModel>() {
    @XBridgeParamModel
    interface PreviewPictureParamModel: XBaseParamModel {
        /**
         * The nullable Boolean options are passed on unchanged, so an absent option reaches
         * OpenMediaService.previewImage as null rather than as false.
         */
        @get:XBridgeParamField(a = false, b = "enable_download", f = true)
        val enable_download: Boolean?

        @get:XBridgeParamField(a = false, b = "enable_drag_dismiss", f = true)
        val enable_drag_dismiss: Boolean?

        @get:XBridgeParamField(a = false, b = "enable_loop", f = true)
        val enable_loop: Boolean?

        @get:XBridgeParamField(a = true, b = "image_url_list", d = String::class, f = true)
        val image_url_list: List<String>

        /**
         * position and size are typed Number; PreviewPictureMethod turns them into Int with
         * toInt(), which truncates a fractional value, so 2.9 becomes 2 and -0.5 becomes 0.
         */
        @get:XBridgeParamField(a = false, b = "position", f = true)
        val position: Number?

        @get:XBridgeParamField(a = false, b = "size", f = true)
        val size: Number?

        @get:XBridgeParamField(a = false, b = "title_list", d = String::class, f = true)
        val title_list: List<String>
    }

    @XBridgeResultModel
    interface PreviewPictureResultModel: XBaseResultModel {
    }

    /**
     * The a list holds the same seven keys as the parameter model's annotations, in a different
     * order; keep both in step when editing a field.
     */
    @field:XBridgeMethodName(a = ["image_url_list", "enable_download", "position", "enable_loop", "enable_drag_dismiss", "title_list", "size"])
    override val name: String = "preview_picture"

    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    companion object {
        val extensionMetaInfo: Map<String, Any> = mapOf("IDLVersion" to "1006", "UID" to "61386193246f1a0056c4c2e8")
    }
}
