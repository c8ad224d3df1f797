/*
 * Small helpers for views, resources and dp units, plus a size observer built on the view tree's
 * global-layout callbacks. observeSizeChange keeps the last seen size in a shared Ref.ObjectRef
 * and reports it at once if the view is attached. It adds a layout listener either immediately or
 * on the first attach. Each layout pass calls notifySizeChange, which fires the callback only when
 * the size differs and the view is attached, and detaching removes the layout listener. isExposed
 * measures what share of a view's area is on screen. Every public function first defers to
 * PatchProxy when changeQuickRedirect is set.
 */
@file:JvmName("ViewExKt")

package com.mimenix.ui.util

import android.graphics.Rect
import android.util.Size
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.log.BLog
import kotlin.jvm.internal.Ref

private var changeQuickRedirect: ChangeQuickRedirect? = null

fun Float.dpToPx(): Int {
    if (changeQuickRedirect != null) {
        val patch = PatchProxy.proxy(
            this,
            null,
            changeQuickRedirect,
            true,
            302885
        )
        if (patch.isSupported) {
            return patch.intResult
        }
    }

    return SizeUtil.dpToPx(this)
}

fun Int.dpToPxInt(): Int {
    if (changeQuickRedirect != null) {
        val patch = PatchProxy.proxy(
            this,
            null,
            changeQuickRedirect,
            true,
            302889
        )
        if (patch.isSupported) {
            return patch.intResult
        }
    }

    // The value is converted to Float so that both entry points go through the same conversion.
    return this.toFloat().dpToPx()
}

fun View.findFragment(): Fragment? {
    if (changeQuickRedirect != null) {
        val patch = PatchProxy.proxy(
            this,
            null,
            changeQuickRedirect,
            true,
            302890
        )
        if (patch.isSupported) {
            return patch.result as Fragment?
        }
    }

    // FragmentManager.findFragment throws IllegalStateException when the view is not inside a
    // fragment's hierarchy. runCatching turns that, and any other failure, into null.
    return runCatching {
        FragmentManager.findFragment<Fragment>(this)
    }.getOrNull()
}

fun Int.getColor(): Int {
    if (changeQuickRedirect != null) {
        val patch = PatchProxy.proxy(
            this,
            null,
            changeQuickRedirect,
            true,
            302884
        )
        if (patch.isSupported) {
            return patch.intResult
        }
    }

    // The color is resolved against the application context, not the context of any particular
    // view or activity.
    return ContextCompat.getColor(ModuleCommon.application, this)
}

fun View.getViewSize(): Size {
    if (changeQuickRedirect != null) {
        val patch = PatchProxy.proxy(
            this,
            null,
            changeQuickRedirect,
            true,
            302899
        )
        if (patch.isSupported) {
            return patch.result as Size
        }
    }

    // Width and height are 0 before the first layout. notifySizeChange compares these snapshots
    // using Size equality.
    return Size(width, height)
}

fun Int.getString(): String {
    if (changeQuickRedirect != null) {
        val patch = PatchProxy.proxy(
            this,
            null,
            changeQuickRedirect,
            true,
            302869
        )
        if (patch.isSupported) {
            return patch.result as String
        }
    }

    // The receiver must be a string resource id, and it is looked up through the application
    // context.
    return ModuleCommon.application.getString(this)
}

fun View.setPaddingLeft(value: Int) {
    if (changeQuickRedirect != null) {
        val patch = PatchProxy.proxy(
            this,
            value,
            null,
            changeQuickRedirect,
            true,
            302876
        )
        if (patch.isSupported) {
            return
        }
    }

    // Each padding setter rewrites all four sides and copies the unchanged ones from their current
    // values. These are absolute left and right paddings, not start and end.
    setPadding(value, paddingTop, paddingRight, paddingBottom)
}

fun View.setPaddingHorizontal(value: Int) {
    if (changeQuickRedirect != null) {
        val patch = PatchProxy.proxy(
            this,
            value,
            null,
            changeQuickRedirect,
            true,
            302874
        )
        if (patch.isSupported) {
            return
        }
    }

    // Example: value 16 with current padding (0, 8, 4, 8) becomes (16, 8, 16, 8).
    setPadding(value, paddingTop, value, paddingBottom)
}

fun View.setPaddingRight(value: Int) {
    if (changeQuickRedirect != null) {
        val patch = PatchProxy.proxy(
            this,
            value,
            null,
            changeQuickRedirect,
            true,
            302895
        )
        if (patch.isSupported) {
            return
        }
    }

    setPadding(paddingLeft, paddingTop, value, paddingBottom)
}

fun View.setPaddingBottom(value: Int) {
    if (changeQuickRedirect != null) {
        val patch = PatchProxy.proxy(
            this,
            value,
            null,
            changeQuickRedirect,
            true,
            302877
        )
        if (patch.isSupported) {
            return
        }
    }

    setPadding(paddingLeft, paddingTop, paddingRight, value)
}

fun View.setPaddingTop(value: Int) {
    if (changeQuickRedirect != null) {
        val patch = PatchProxy.proxy(
            this,
            value,
            null,
            changeQuickRedirect,
            true,
            302873
        )
        if (patch.isSupported) {
            return
        }
    }

    setPadding(paddingLeft, value, paddingRight, paddingBottom)
}

/**
 * 监听View的尺寸变化包括宽和高
 */
fun View.observeSizeChange(
    changed: (Size) -> Unit
) {
    if (changeQuickRedirect != null) {
        val patch = PatchProxy.proxy(
            this,
            changed,
            null,
            changeQuickRedirect,
            true,
            302893
        )
        if (patch.isSupported) {
            return
        }
    }

    // A mutable holder shared by the layout listener and notifySizeChange, so the last reported
    // size persists between callbacks.
    val lastSize = Ref.ObjectRef<Size>()
    lastSize.element = Size(width, height)
    // The callback fires at once only when the view is attached. A detached view still records its
    // current size, so the first layout reports only if the size differs from it.
    if (isAttachedToWindow) changed(lastSize.element)
    val listener = ViewTreeObserver.OnGlobalLayoutListener { notifySizeChange(lastSize, changed) }

    // The attach state at registration decides where the layout listener is added: here, or in
    // onViewAttachedToWindow.
    val wasAttached = isAttachedToWindow
    if (wasAttached) {
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        BLog.d("ViewEx", "observerSizeChange: addOnGlobalLayoutListener: $this")
    }

    // 注册时未attach的View在attach时添加布局监听，detach时移除
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        init {
            if (attachStateChangeQuickRedirect != null) {
                PatchProxy.proxy(
                    wasAttached,
                    this@observeSizeChange,
                    listener,
                    this,
                    attachStateChangeQuickRedirect,
                    false,
                    302862
                )
            }
        }

        override fun onViewAttachedToWindow(v: View) {
            if (attachStateChangeQuickRedirect != null) {
                val patch = PatchProxy.proxy(
                    v,
                    this,
                    attachStateChangeQuickRedirect,
                    false,
                    302860
                )
                if (patch.isSupported) {
                    return
                }
            }

            // Only views that were detached at registration add the listener here. Views attached
            // at registration already had it added above, so it is not registered twice.
            if (!wasAttached) {
                viewTreeObserver.addOnGlobalLayoutListener(listener)
                BLog.d("ViewEx", "onViewAttachedToWindow: addOnGlobalLayoutListener: $v")
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            if (attachStateChangeQuickRedirect != null) {
                val patch = PatchProxy.proxy(
                    v,
                    this,
                    attachStateChangeQuickRedirect,
                    false,
                    302861
                )
                if (patch.isSupported) {
                    return
                }
            }

            // Removing the listener on detach stops the view tree observer from holding the
            // callback after the view leaves the window. The attach-state listener itself stays
            // registered.
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
            BLog.d("ViewEx", "onViewDetachedFromWindow: $v")
        }
    })
}

/**
 * A separate redirect, read only by the attach-state listener created in observeSizeChange.
 */
private var attachStateChangeQuickRedirect: ChangeQuickRedirect? = null

/**
 * 判断view的面积是否被曝光了[percent]%
 */
fun View.isExposed(percent: Int): Boolean {
    if (changeQuickRedirect != null) {
        val patch = PatchProxy.proxy(
            this,
            percent,
            null,
            changeQuickRedirect,
            true,
            302878
        )
        if (patch.isSupported) {
            return patch.booleanResult
        }
    }

    var result = false
    // A view counts as not exposed when it is not VISIBLE, has no parent, has zero width or
    // height, or when getGlobalVisibleRect reports nothing on screen.
    if (visibility == View.VISIBLE && parent != null && width > 0 && height > 0) {
        val rect = Rect()
        if (!getGlobalVisibleRect(rect)) {
            return result
        } else {
            // Areas are Long so that pixel products cannot overflow Int.
            val visibleViewArea = rect.height().toLong() * rect.width().toLong()
            val totalViewArea = height.toLong() * width.toLong()
            BLog.d(
                "ViewEx",
                "isExposureIn visibleViewArea$visibleViewArea totalViewArea:$totalViewArea"
            )
            // Integer cross-multiplication replaces a division. Example: a 200x100 view (20000)
            // with a 200x60 visible rect (12000) passes at percent 50, since 1,200,000 >=
            // 1,000,000. It fails at percent 70, since 1,200,000 < 1,400,000.
            result = totalViewArea > 0L && visibleViewArea * 100L >= percent.toLong() * totalViewArea
        }
    }
    return result
}

private fun View.notifySizeChange(
    lastSize: Ref.ObjectRef<Size>,
    changed: (Size) -> Unit
) {
    if (changeQuickRedirect != null) {
        val patch = PatchProxy.proxy(
            this,
            lastSize,
            changed,
            null,
            changeQuickRedirect,
            true,
            302888
        )
        if (patch.isSupported) {
            return
        }
    }

    // Example: with a last size of 100x50, a layout that gives 100x80 fires the callback once. A
    // further layout still at 100x80 does nothing.
    val size = getViewSize()
    if (lastSize.element != size) {
        // The stored size updates even while the view is detached, so a change seen then is never
        // delivered later.
        lastSize.element = size
        if (isAttachedToWindow) changed(size)
    }
}
