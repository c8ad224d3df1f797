/*
 * Exposes a DreaminaLoadingView, preset to its failed state, to Lynx pages as the
 * "dreamina-empty-view" element. createView builds it and stores it in emptyView, which the
 * @LynxProp setters and onPropsUpdated all write to, so it must exist before they run. Type,
 * image, description and button title arrive one at a time through the setters, and the first
 * onPropsUpdated also reads all four from props. Tapping the action button emits a "click" custom
 * event carrying this element's sign.
 */
package com.bytedance.dreamina.ui.lynx

import android.content.Context
import android.view.ViewGroup
import com.bytedance.dreamina.ui.theme.DreaminaLoadingView
import com.zenlafen.tasm.behavior.LynxBehavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.LynxProp
import com.zenlafen.tasm.behavior.ui.view.UISimpleView
import com.zenlafen.tasm.event.LynxDetailEvent
import java.util.concurrent.atomic.AtomicBoolean

@LynxBehavior(tagName = ["dreamina-empty-view"], isCreateAsync = false)
class LynxDreaminaEmptyView(context: LynxContext) : UISimpleView<ViewGroup>(context) {

    companion object {}

    private lateinit var emptyView: DreaminaLoadingView
    /**
     * Only the first call flips it, and it is never reset, so later changes reach the view only
     * through the setters.
     */
    private var propsUpdated = AtomicBoolean(false) // 用来保证 onPropsUpdated() 逻辑只执行一次

    override fun onPropsUpdated() {
        super.onPropsUpdated()
        if (!propsUpdated.compareAndSet(false, true)) {
            return
        }
        // Absent keys read as empty strings, so a missing type falls to size type 0.
        val type = props.getString("type", "")
        val image = props.getString("image", "")
        val description = props.getString("description", "")
        val btnTitle = props.getString("button-title", "")

        applyType(type)
        emptyView.setFailedLogo(image)
        emptyView.setTips(description)
        emptyView.setActionText(btnTitle) {
            lynxContext?.eventEmitter?.sendCustomEvent(LynxDetailEvent(sign, "click"))
        }
    }

    override fun createView(context: Context?) = createEmptyView(context)

    @LynxProp(name = "type")
    fun setType(type: String) {
        applyType(type)
    }

    private fun applyType(type: String) {
        val upperCenter = type == "upper-center"
        // "upper-center" 对应尺寸类型 1, 其他类型使用 0
        if (upperCenter) {
            emptyView.setSizeType(1)
        } else {
            emptyView.setSizeType(0)
        }
    }

    @LynxProp(name = "button-title")
    fun setBtnTitle(title: String) {
        emptyView.setActionText(title) {
            lynxContext?.eventEmitter?.sendCustomEvent(LynxDetailEvent(sign, "click"))
        }
    }

    @LynxProp(name = "description")
    fun setDescription(description: String) {
        emptyView.setTips(description)
    }

    @LynxProp(name = "image")
    fun setImage(base64: String) {
        emptyView.setFailedLogo(base64)
    }

    /**
     * Returns null without a context, which leaves emptyView unassigned.
     */
    fun createEmptyView(context: Context?): ViewGroup? {
        if (context == null) {
            return null
        }
        // 默认展示失败态
        val tips = DreaminaLoadingView(context).apply {
            state = DreaminaLoadingView.State.FAILED
        }
        emptyView = tips
        return tips
    }
}
