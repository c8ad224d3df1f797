/*
 * Share-click handler: it sets a flag it shares with its creator and builds share extras from the
 * toast type. It then asks InviteFissionImpl to get a share link and jump to WeChat, and finally
 * reports a wechat_share event for the popup position.
 */
package com.bytedance.dreamina.ugimpl.spi

import androidx.activity.ComponentActivity
import com.bytedance.dreamina.report.business.reporter.share.InviteFissionPopupReporter
import com.bytedance.dreamina.utils.struct.buildJson
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * 标记已点击，按 toastType 组装 extra 后发起分享，并上报 wechat_share。
 */
class ResourceMaterialShareAction(
    private val flag: Ref.BooleanRef,
    private val toastType: String,
    private val impl: InviteFissionImpl,
    private val activity: ComponentActivity,
    private val position: String,
    private val itemId: String
) : () -> Boolean {

    override fun invoke(): Boolean {

        // Set first, so the creator's flag records the click even if a later step throws.
        flag.element = true

        // Template and like/comment toasts describe itemId as a published template, story toasts
        // send only story_id, and any other type falls back to the generate_tab scene.
        val extra = when(toastType) {
            "template_share_toast", "like_comment_share_toast" -> JSONObject().apply {
                put("scene", "try_template")
                put("item_id", itemId)
                put("id", itemId)
                put("item_type", "publish")
                put("publish_type", "publish")
            }
            "story_share_toast" -> buildJson {
                put("story_id", itemId)
            }
            else -> {
                JSONObject().apply {
                    put("scene", "generate_tab")
                }
            }
        }

        impl.obtainShareLinkAndJumpToWx(activity, toastType, extra)
        InviteFissionPopupReporter(position, "wechat_share").report()
        // Returns true on every normal completion.
        return true
    }

}
