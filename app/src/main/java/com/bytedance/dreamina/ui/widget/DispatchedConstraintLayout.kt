/*
 * A ConstraintLayout that implements DispatcherView and lets a single DispatcherListener draw on
 * it and take touch events ahead of the normal view logic. Touch routing is gated by
 * dispatchEnabled, which starts false, so the listener gets no touches until
 * setDispatchEnabled(true); drawing is not gated. In each of the three touch stages the listener
 * is asked first, the framework path runs only when it does not return true, and the combined
 * result goes to recordDispatch. Listener registration and per-id enabling are passed to
 * DispatcherView's own implementations. Each method first offers the call to patchRedirect and
 * returns early when the proxy result's a flag is set.
 */
package com.bytedance.dreamina.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.dreamina.ui.dispatch.DispatcherListener
import com.bytedance.dreamina.ui.dispatch.DispatcherView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class DispatchedConstraintLayout : ConstraintLayout, DispatcherView {
    companion object {
        // Hotfix redirect; when set, a patch may take over the methods below.
        @JvmField
        var patchRedirect : ChangeQuickRedirect? = null
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        val redirect = patchRedirect
        if (redirect != null) {
            PatchProxy.a(context, attrs, this, redirect, false, 58941)
        }
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(
                context,
                attrs,
                defStyleAttr,
                this,
                redirect,
                false,
                58942
            ).a
        ) {
            return
        }
    }

    override val name: String = "DispatchedConstraintLayout"

    override val view: ViewGroup = this

    /**
     * Shared by onDraw and all three touch methods; when it is null, every listener check falls
     * through to the framework path.
     */
    override var dispatcherListener: DispatcherListener? = null

    /**
     * False by default, and while it is false the touch methods ignore dispatcherListener
     * entirely.
     */
    private var dispatchEnabled: Boolean = false

    override fun setDispatchEnabled(enabled: Boolean) {
        dispatchEnabled = enabled
    }

    override fun onDraw(canvas: Canvas) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(
                canvas,
                this,
                redirect,
                false,
                58948
            ).a
        ) {
            return
        }

        super.onDraw(canvas)
        // Runs after the layout's own onDraw but before its children are drawn, so anything the
        // listener paints appears beneath the child views.
        dispatcherListener?.onDraw(canvas)
    }

    var touchDiagnosticName: String? = null

    private var touchDownCount = 0L

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val thisPatchResult = PatchProxy.a(
                ev,
                this,
                redirect,
                false,
                58940
            )
            if (thisPatchResult.a) {
                return thisPatchResult.e
            }
        }

        // Each gesture starts with exactly one ACTION_DOWN, so this counts gestures rather than
        // events.
        if (ev?.actionMasked == MotionEvent.ACTION_DOWN) {
            touchDownCount += 1L
        }
        // With no listener the check becomes null == true, which is false, so dispatch falls
        // through to super. If dispatch is enabled and the listener returns true, super is
        // skipped, and neither the children nor this layout's onTouchEvent see the event.
        val dispatcherHandled = dispatchEnabled && dispatcherListener?.onDispatchTouchEvent(ev) == true
        // Runs only when the dispatcher declined; the framework then routes the event through
        // onInterceptTouchEvent, the children and onTouchEvent, and each of these applies the same
        // dispatcher-first rule.
        val internalHandled = !dispatcherHandled && super.dispatchTouchEvent(ev)
        val handled = dispatcherHandled || internalHandled
        recordDispatch("dispatch", ev, dispatcherHandled, internalHandled, handled)
        return handled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val thisPatchResult = PatchProxy.a(
                ev,
                this,
                redirect,
                false,
                58944
            )
            if (thisPatchResult.a) {
                return thisPatchResult.e
            }
        }

        // A true here makes the layout intercept, so the children receive ACTION_CANCEL and later
        // events of the gesture go to this layout's onTouchEvent.
        val dispatcherHandled = dispatchEnabled && dispatcherListener?.onInterceptTouchEvent(ev) == true
        val internalHandled = !dispatcherHandled && super.onInterceptTouchEvent(ev)
        val handled = dispatcherHandled || internalHandled
        recordDispatch("intercept", ev, dispatcherHandled, internalHandled, handled)
        return handled
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val thisPatchResult = PatchProxy.a(
                ev,
                this,
                redirect,
                false,
                58946
            )
            if (thisPatchResult.a) {
                return thisPatchResult.e
            }
        }

        val dispatcherHandled =
            dispatchEnabled && dispatcherListener?.onTouchEvent(ev) == true
        // Reached only when the listener did not consume the event; the result then decides
        // whether this layout keeps receiving the gesture.
        val internalHandled = !dispatcherHandled && super.onTouchEvent(ev)
        val handled = dispatcherHandled || internalHandled
        recordDispatch("self", ev, dispatcherHandled, internalHandled, handled)
        return handled
    }

    private fun recordDispatch(
        dispatchName: String,
        ev: MotionEvent?,
        dispatcherHandled: Boolean,
        internalHandled: Boolean,
        handled: Boolean
    ) {
    }

    override fun addDispatcherListener(
        dispatcherId: String, listener: DispatcherListener
    ) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(
                dispatcherId,
                listener,
                this,
                redirect,
                false,
                58943
            ).a
        ) {
            return
        }

        // super here resolves to DispatcherView's implementation, because ConstraintLayout has no
        // such method.
        super.addDispatcherListener(dispatcherId, listener)
    }

    override fun removeDispatcherListener(dispatcherId: String, listener: DispatcherListener) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(
                dispatcherId,
                listener,
                this,
                redirect,
                false,
                58949
            ).a
        ) {
            return
        }

        // Delegates to DispatcherView's implementation, just as addDispatcherListener does.
        super.removeDispatcherListener(dispatcherId, listener)
    }

    override fun setDispatchEnabledBy(dispatcherId: String, enabled: Boolean) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(
                dispatcherId,
                enabled,
                this,
                redirect,
                false,
                58950
            ).a
        ) {
            return
        }

        // This is separate from the private dispatchEnabled flag, which only setDispatchEnabled
        // changes.
        super.setDispatchEnabledBy(dispatcherId, enabled)
    }
}
