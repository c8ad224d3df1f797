/*
 * Fits the onMessage parameter of TrySendTemplateCreativeListener, and as an object, all uses
 * share one instance.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import kotlin.jvm.internal.Lambda

/**
 * 模板创作消息回调，收到消息后不做任何处理。
 */
internal object TrySendTemplateCreativeMessageLambda : Lambda<Unit>(1), Function1<PPMessage, Unit> {
    override fun invoke(message: PPMessage) {
    }
}
