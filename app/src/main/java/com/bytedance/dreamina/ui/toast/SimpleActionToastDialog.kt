/*
 * Shows a toast-style dialog at the top of the screen with a cover image, body text and an
 * operation label that can carry a trailing icon, and dismisses it after a set duration. The
 * nested Builder gathers settings by delegating to default cover, content, operation and
 * base-dialog providers, and the companion turns a Builder plus Context into the dialog. On show,
 * the window is sized and placed from Builder values, and a coroutine waits durationMillis and
 * then dismisses through a LifeCycleReference. That reference drops the dialog when an
 * AppCompatActivity host is destroyed, so a late timer does nothing.
 */
package com.bytedance.dreamina.ui.toast

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.ui.toast.core.Buildable
import com.bytedance.dreamina.ui.toast.core.ContentProvider
import com.bytedance.dreamina.ui.toast.core.CoverProvider
import com.bytedance.dreamina.ui.toast.core.DefaultContentProvider
import com.bytedance.dreamina.ui.toast.core.DefaultCoverProvider
import com.bytedance.dreamina.ui.toast.core.DefaultOperationProvider
import com.bytedance.dreamina.ui.toast.core.DefaultToastDialogBuilder
import com.bytedance.dreamina.ui.toast.core.DreaminaToastDialog
import com.bytedance.dreamina.ui.toast.core.OperationProvider
import com.bytedance.dreamina.ui.toast.core.ToastDialogBuilder
import com.bytedance.dreamina.ui.toast.core.ToastType
import com.bytedance.dreamina.utils.coroutine.launchInScope
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.iac.autogen.api.getCoreConfigApi
import com.mimenix.iac.service.IaC
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setPaddingHorizontal
import com.mimenix.ui.util.applyBackgroundRes
import com.mimenix.ui.util.applyContainerPadding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay

class SimpleActionToastDialog private constructor(
    builder: Builder,
    context: Context
) : DreaminaToastDialog<SimpleActionToastDialog.Builder>(builder, context) {

    /**
     * Holds the same builder passed to the superclass, typed as Builder so its own fields (size,
     * duration, icon, padding) can be read here.
     */
    private val toastBuilder: Builder = builder

    /**
     * Looked up lazily on first access, so the lookup happens only after the content layout is in
     * place; both layouts chosen in createContentView are expected to contain these ids.
     */
    private val ivCover by lazy { findViewById<SimpleDraweeView>(R.id.iv_cover) }

    private val ivCoverOverlay by lazy { findViewById<View>(R.id.iv_cover_overlay) }

    /**
     * Despite the iv_ prefix, this id is read as a TextView, and the operation icon is drawn as
     * its end compound drawable.
     */
    private val tvOperation by lazy { findViewById<TextView>(R.id.iv_operation) }

    private val tvContent by lazy { findViewById<TextView>(R.id.tv_text) }
    private val toastContainer by lazy { findViewById<ConstraintLayout>(R.id.toast_container) }

    companion object Companion : Buildable<Builder, SimpleActionToastDialog> {

        /**
         * Delegates to the extension, so creating the dialog through Buildable and calling
         * builder.build(context) directly give the same result.
         */
        override fun build(builder: Builder, context: Context): SimpleActionToastDialog = builder.build(context)

        /**
         * The member build(builder, context) and this extension compile to the same JVM signature
         * on the companion, so the extension needs a distinct JVM name.
         */
        @JvmName("buildExt")
        fun Builder.build(context: Context): SimpleActionToastDialog {
            return SimpleActionToastDialog(this, context)
        }
    }

    override fun getType(): ToastType {
        return ToastType.ON_TOP
    }

    override fun show() {
        // The window is null-checked, so size, animation and gravity are applied only when a
        // window is present after super.show().
        super.show()
        window?.let { w ->
            w.setLayout(toastBuilder.width, toastBuilder.height)
            w.setWindowAnimations(toastBuilder.windowAnimations)
            // Pins the toast to the top center; with the MATCH_PARENT width the horizontal
            // centering only matters if the width changes.
            w.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        }

        // If the context is not an Activity, no lifecycle observer is registered and the reference
        // keeps the dialog until the timer fires.
        val lifecycleReference = LifeCycleReference(context as? Activity, this)
        // A duration of 0 or less starts no timer, so the toast stays until it is dismissed
        // elsewhere.
        if (toastBuilder.durationMillis > 0L) {
            val durationMillis = toastBuilder.durationMillis
            cancelDismissTimer()

            // The coroutine dismisses through lifecycleReference rather than this: with a 3000 ms
            // duration and the activity destroyed at 1000 ms, dialog is null by 3000 ms and
            // dismiss is skipped.
            GlobalScope.launchInScope {
                delay(durationMillis)
                lifecycleReference.dialog?.dismiss()
            }
        }
    }

    override fun createRootView(inflater: LayoutInflater): ViewGroup {
        // The root matches the window size and insets the content 12dp on each side so it does not
        // touch the screen edges.
        return FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(toastBuilder.width, toastBuilder.height)
            setPaddingHorizontal(DisplayUtils.dp2px(12))
        }
    }

    override fun applyBackgroundColor(contentView: View) {
        super.applyBackgroundColor(contentView)
        // The fixed translucent color is passed to the cover only when isOverlayVisible; otherwise
        // null is passed.
        val overlayBgColor = if (toastBuilder.isOverlayVisible) 0x665E40DF else null
        with(toastBuilder) {
            setupCover(ivCover, overlayBgColor)
            updateOverlay(ivCoverOverlay)
            applyTo(tvContent)
            // A null maxLines leaves whatever limit the inflated layout defines.
            maxLines?.let { tvContent.maxLines = it }
            bindOperation(tvOperation, this@SimpleActionToastDialog)

            // 1. 优先检查iconRes是否存在，存在则加载并设置（XML使用）
            iconRes.takeIf { it != 0 }?.let { iconResId ->
                val iconDrawable = ResourcesCompat.getDrawable(context.resources, iconResId, null)
                // This let block ends in a Unit call, which is non-null, so the fallbacks below
                // run only when iconRes is 0.
                tvOperation.compoundDrawablePadding = SizeUtil.dp2px(2.0f)
                tvOperation.setCompoundDrawablesWithIntrinsicBounds(null, null, iconDrawable, null)
            }
                // 2. 否则，检查drawable是否存在，存在则设置（代码设置）
                ?: icon?.let { iconDrawable ->
                    tvOperation.compoundDrawablePadding = SizeUtil.dp2px(2.0f)
                    tvOperation.setCompoundDrawablesWithIntrinsicBounds(null, null, iconDrawable, null)
                }
                // 3. 如果都不存在，默认清空drawable（不显示图标）
                ?: run {
                    // Resetting the padding along with the drawables removes the 2dp gap and any
                    // icon left from an earlier bind.
                    tvOperation.compoundDrawablePadding = 0
                    tvOperation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }

            // Runs after the built-in bindings, so a caller's callback can override any of them.
            viewCallback?.invoke(contentView)

            // 容器：背景色和内边距
            backgroundRes?.let { toastContainer.applyBackgroundRes(it) }
            containerPadding?.let { toastContainer.applyContainerPadding(it) }
        }
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View =
        if ("RalmeDor" == IaC.getCoreConfigApi().getAppName()) {
            inflater.inflate(R.layout.layout_commerce_pro_toast_simple_action, parent, false)
        } else {
            inflater.inflate(R.layout.layout_toast_simple_action, parent, false)
        }

    /**
     * Interface delegation lets Builder expose every provider's properties directly; textColor is
     * the one override, so the content provider's own textColor is not reachable through the
     * Builder.
     */
    class Builder(
        private val operation: OperationProvider = DefaultOperationProvider(),
        private val dialogBuilder: DefaultToastDialogBuilder = DefaultToastDialogBuilder()
    ) : ToastDialogBuilder by dialogBuilder,
        CoverProvider by DefaultCoverProvider(),
        ContentProvider by DefaultContentProvider(),
        OperationProvider by operation {

        // textColor is the operation's; the content keeps its own in its provider.
        override var textColor: Int?
            get() = operation.textColor
            set(textColor) {
                operation.textColor = textColor
            }

        /**
         * Read through to dialogBuilder, so the duration is set through the delegated
         * ToastDialogBuilder members.
         */
        val durationMillis: Long
            get() = dialogBuilder.durationMillis

        val viewCallback: ((View) -> Unit)?
            get() = dialogBuilder.contentCallback

        /**
         * Fixed values that show() and createRootView both use for the window and root size.
         */
        val width: Int = ViewGroup.LayoutParams.MATCH_PARENT
        val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        @StyleRes
        val windowAnimations: Int = R.style.Animation
        var maxLines: Int? = null
            private set
        @DrawableRes
        override var iconRes: Int = 0
            private set
        val icon: Drawable? = null
        @DrawableRes
        val backgroundRes: Int? = null
        var containerPadding: Int? = null
            private set


        /**
         * 设置正文最大展示行数
         *
         * @param maxLines 正文最大展示行数（必须大于 0）
         * @return Builder 实例
         */
        fun setMaxLines(maxLines: Int): Builder = apply {
            // A value of 0 or less throws IllegalArgumentException and leaves maxLines unchanged.
            require(maxLines > 0) { "正文最大展示行数必须大于 0" }
            this.maxLines = maxLines
        }

        fun setIconRes(@DrawableRes iconResId: Int): Builder {
            iconRes = iconResId
            return this
        }

        /** setMaxLines and setIconRes in the short forms the share guide calls. */
        fun maxLines(maxLines: Int): Builder = setMaxLines(maxLines)

        fun iconRes(@DrawableRes iconResId: Int): Builder = setIconRes(iconResId)

        /** Sets the body text; the operation's text goes through withActionText. */
        fun withText(text: CharSequence?): Builder = apply { rawText = text }

        /**
         * 设置容器内边距
         *
         * @param value 容器内边距
         * @return Builder 实例
         * 不需要自定义时，请勿使用此方法
         */
        fun setContainerPadding(@DimenRes value: Int): Builder = apply {
            // The value is a dimension resource id, not pixels, and is passed as-is to
            // applyContainerPadding.
            containerPadding = value
        }
    }

    /**
     * 在 Activity 销毁时释放对 Activity 和弹窗的引用
     */
    class LifeCycleReference(activity: Activity?, dialog: SimpleActionToastDialog) : LifecycleEventObserver {

        /**
         * Volatile because the dismiss coroutine may read these fields on a different thread from
         * the one delivering ON_DESTROY.
         */
        @Volatile
        private var activity: Activity? = activity

        @Volatile
        var dialog: SimpleActionToastDialog? = dialog
            private set

        /**
         * Only an AppCompatActivity gets an observer; for any other host the references are never
         * cleared here.
         */
        init {
            (this.activity as? AppCompatActivity)?.let {
                it.lifecycle?.addObserver(this)
            }
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // On destroy the observer unregisters itself and both references are nulled, so the
            // pending dismiss finds no dialog.
            if (event == Lifecycle.Event.ON_DESTROY) {
                (activity as? AppCompatActivity)?.let {
                    it.lifecycle?.removeObserver(this)
                }
                activity = null
                dialog = null
            }
        }
    }
}
