/*
 * Sealed set of gesture events, each tagged with the page position it belongs to, so a handler can
 * match them exhaustively with when.
 */
package com.bytedance.dreamina.ui.photo

import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Each subclass passes its own pos up as position, so position and pos always hold the same value.
 */
sealed class ScaleEvent(val position: Int) {

    data class OnHandleFling(val pos: Int, val velocityX: Float, val velocityY: Float) : ScaleEvent(pos) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

        }
    }

    data class OnHandleTranslate(val pos: Int, val distanceX: Float, val distanceY: Float) : ScaleEvent(pos) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

        }
    }

    /**
     * Carries a scale factor and a focus point, unlike OnScaleBegin and OnScaleEnd, which carry
     * only the position.
     */
    data class OnScale(val pos: Int, val factor: Float, val focusX: Float, val focusY: Float) : ScaleEvent(pos) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

        }
    }

    data class OnScaleBegin(val pos: Int) : ScaleEvent(pos) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

        }
    }

    data class OnScaleEnd(val pos: Int) : ScaleEvent(pos) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

        }
    }
}
