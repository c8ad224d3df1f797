/*
 * Two-argument callback for pointer events that takes a PointerInputChange and an Offset, reduces
 * the Offset to one Float and hands it to the wrapped action. invoke converts the Offset via a()
 * and passes the Long to handleDrag, which lets the static changeQuickRedirect hook take over
 * before the action runs.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

import kotlin.jvm.internal.Lambda

class EpisodeItemRowPointerCallback internal constructor(private val action: (Float) -> Unit) :
    Lambda<Unit>(2), Function2<PointerInputChange, Offset, Unit> {
    public companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Volatile
    @Transient
    var robustFieldMap: Any? = null

    init {
        // 仅供热修复补丁拦截构造过程
        val iPatchRedirector = changeQuickRedirect
        if (iPatchRedirector != null && PatchProxy.a(action, this, iPatchRedirector, false, 48925).a) {
        }
    }

    override fun invoke(change: PointerInputChange, offset: Offset) {
        handleDrag(change, offset.a())
    }

    fun handleDrag(
        change: PointerInputChange,
        packedOffset: Long,
    ) {
        // 补丁接管时跳过原逻辑
        val iPatchRedirector = changeQuickRedirect
        // change only reaches this hook check, and the default path neither reads nor consumes it.
        if (iPatchRedirector != null && PatchProxy.a(change, packedOffset, this, iPatchRedirector, false, 48926).a) {
            return
        }
        // 只把拖动位移的一个分量交给回调
        action(Offset.b(packedOffset))
    }
}
