/*
 * Builds and shows a toast pinned to the top of the screen, made of a cover image, a status icon
 * and a line of text. The companion fills a Builder with text, status and duration, constructs the
 * toast and shows it at once. Builder keeps no display data of its own beyond size and animation:
 * every content, cover, status and timing property is forwarded to one of four default provider
 * objects it creates. The toast reads those providers back while it builds its views. Its views
 * are looked up lazily by id, so the content view must be inflated before applyBackground touches
 * them.
 */
package com.bytedance.dreamina.ui.toast

import com.bytedance.dreamina.ui.utils.ToastUtils.getWindowLayoutParams
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.dreamina.ui.toast.core.AlignmentY
import com.bytedance.dreamina.ui.toast.core.Buildable
import com.bytedance.dreamina.ui.toast.core.ContentProvider
import com.bytedance.dreamina.ui.toast.core.CoverProvider
import com.bytedance.dreamina.ui.toast.core.DefaultContentProvider
import com.bytedance.dreamina.ui.toast.core.DefaultCoverProvider
import com.bytedance.dreamina.ui.toast.core.DefaultStatusProvider
import com.bytedance.dreamina.ui.toast.core.DefaultToastBuilder
import com.bytedance.dreamina.ui.toast.core.DreaminaToast
import com.bytedance.dreamina.ui.toast.core.IShowStatus
import com.bytedance.dreamina.ui.toast.core.LaunchMode
import com.bytedance.dreamina.ui.toast.core.StatusProvider
import com.bytedance.dreamina.ui.toast.core.ToastBuilder
import com.bytedance.dreamina.ui.toast.core.ToastType
import com.bytedance.dreamina.ui.toast.core.withDuration
import com.bytedance.dreamina.ui.toast.core.withStatus
import com.bytedance.dreamina.ui.toast.core.withText
import com.bytedance.dreamina.ui.utils.ToastUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.utils.ScreenUtils
import com.mimenix.iac.autogen.api.getCoreConfigApi
import com.mimenix.iac.service.IaC
import com.mimenix.paas.Scope
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setPaddingHorizontal

class SimpleStatusToast private constructor(
    private val builder: Builder,
    context: Context
) : DreaminaToast<SimpleStatusToast.Builder>(builder, context) {

    /**
     * Lazy, so the id lookup happens on first use, after the content view holding these ids has
     * been inflated; an earlier access would search a tree without them.
     */
    private val ivCover by lazy { findView<SimpleDraweeView>(R.id.ivCover) }
    private val ivIcon by lazy { findView<ImageView>(R.id.ivIcon) }
    private val tvContent by lazy { findView<TextView>(R.id.tvContent) }
    /**
     * Read once, on first access in createRootView, and reused afterwards.
     */
    private val statusBarHeight by lazy { ScreenUtils.statusBarHeight(context) }


    override fun getType(): ToastType = ToastType.ON_TOP

    /**
     * Lets callers write build(Builder(), context), with the builder passed into the
     * private constructor.
     */
    companion object : Buildable<SimpleStatusToast.Builder, SimpleStatusToast>, IShowStatus<SimpleStatusToast> {

        /**
         * Creates a new toast on every call, since the constructor is private and nothing is
         * cached here.
         */
        override fun build(builder: Builder, context: Context): SimpleStatusToast =
            SimpleStatusToast(builder, context)

        /**
         * The status is passed through to the builder unchanged. The toast is shown right away
         * and also returned, so the caller can keep a handle to it.
         */
        override fun show(
            context: Context,
            text: CharSequence,
            status: ToastStatus,
            @ToastDuration duration: Int
        ): SimpleStatusToast {
            // Each with* extension sets one builder field, and let hands the filled builder to
            // build, so the toast sees text, status and duration already in place.
            val toast = Builder()
                .withText(text)
                .withStatus(status)
                .withDuration(duration)
                .let { build(it, context) }
            // The toast is shown before it is returned, so a caller that ignores the result still
            // gets a visible toast.
            toast.show()
            return toast
        }

        /** [show] under the name some callers use. */
        fun showWithText(
            context: Context,
            text: CharSequence,
            status: ToastStatus,
            @ToastDuration duration: Int = 0
        ): SimpleStatusToast = show(context, text, status, duration)

        /** The status toast with the default duration, in the form the developer configs call. */
        fun showStatus(context: Context, text: CharSequence, status: ToastStatus): SimpleStatusToast =
            show(context, text, status)
    }


    /**
     * Open so it can be subclassed; each interface member below is a plain forward to the matching
     * default provider.
     */
    open class Builder : ContentProvider, CoverProvider, StatusProvider,
        ToastBuilder {

        /**
         * Assigned in init, so each Builder owns a separate set of providers and two builders
         * never share state.
         */
        private lateinit var toastBuilder: DefaultToastBuilder
        private lateinit var coverProvider: DefaultCoverProvider
        private lateinit var contentProvider: DefaultContentProvider
        private lateinit var statusProvider: DefaultStatusProvider

        /**
         * No code in this class reassigns width or height, so the root always spans the full width
         * and wraps its content vertically.
         */
        private var width: Int = ViewGroup.LayoutParams.MATCH_PARENT
        private var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

        /**
         * Copied onto the window layout params in applyBackground.
         */
        private var windowAnimations: Int = R.style.anim_toast_top_bottom

        init {
            toastBuilder = DefaultToastBuilder()
            coverProvider = DefaultCoverProvider()
            contentProvider = DefaultContentProvider()
            statusProvider = DefaultStatusProvider()
        }


        // ----------------------- ContentProvider -----------------------
        override var rawText: CharSequence?
            get() = contentProvider.rawText
            set(text) {
                contentProvider.rawText = text
            }
        override val textResId: Int
            get() = contentProvider.textResId
        override val textColor: Int?
            get() = contentProvider.textColor
        override val textSize: Float
            get() = contentProvider.textSize
        override val lineHeight: Int
            get() = contentProvider.lineHeight

        override fun applyTo(tvContent: TextView) {
            contentProvider.applyTo(tvContent)
        }

        override fun getResolvedText(context: Context): CharSequence? {
            return contentProvider.getResolvedText(context)
        }

        // ----------------------- CoverProvider -----------------------
        override val coverDrawable: Drawable?
            get() = coverProvider.coverDrawable

        override val coverResId: Int
            get() = coverProvider.coverResId

        override val coverUrl: String?
            get() = coverProvider.coverUrl

        override val coverUri: String?
            get() = coverProvider.coverUri

        /**
         * Writing radius goes through setCornerRadius, so both ways of setting the corner give the
         * same result.
         */
        override var radius: Int
            get() = coverProvider.radius
            set(value) {
                coverProvider.setCornerRadius(value)
            }

        override val isOverlayVisible: Boolean
            get() = coverProvider.isOverlayVisible

        override fun setOverlayVisible(visible: Boolean) {
            coverProvider.setOverlayVisible(visible)
        }

        override fun setCornerRadius(cornerRadius: Int) {
            coverProvider.setCornerRadius(cornerRadius)
        }

        override val coverSize: Int
            get() = coverProvider.coverSize

        /**
         * Not an interface member; it exposes the cover provider's colour only through this
         * Builder.
         */
        val backgroundColor: Int
            get() = coverProvider.backgroundColor

        override val scaleType: ImageView.ScaleType
            get() = coverProvider.scaleType

        override fun setCoverUrl(url: String?) {
            coverProvider.setCoverUrl(url)
        }

        override fun setCoverUri(uri: String?) {
            coverProvider.setCoverUri(uri)
        }

        override fun setupCover(ivCover: SimpleDraweeView, cornerRadius: Int?) {
            coverProvider.setupCover(ivCover, cornerRadius)
        }

        // ----------------------- StatusProvider -----------------------
        override var status: ToastStatus?
            get() = statusProvider.status
            set(value) {
                statusProvider.status = value
            }

        override fun applyStatusIcon(ivStatus: ImageView) {
            statusProvider.applyStatusIcon(ivStatus)
        }

        // ----------------------- ToastBuilder -----------------------
        override val dimAmount: Float
            get() = toastBuilder.dimAmount
        override val iconRes: Int?
            get() = toastBuilder.iconRes
        override val gravity: Int
            get() = toastBuilder.gravity
        /**
         * Reads and writes the same duration field that setDuration changes.
         */
        var durationMs: Int
            get() = toastBuilder.duration
            set(value) {
                toastBuilder.duration = value
            }

        override fun setDuration(duration: Int) {
            toastBuilder.setDuration(duration)
        }
        override var launchMode: LaunchMode
            get() = toastBuilder.launchMode
            set(value) {
                toastBuilder.launchMode = value
            }

        override fun setAlignmentY(alignmentY: AlignmentY?) {
            toastBuilder.setAlignmentY(alignmentY)
        }


        /**
         * May be null; when set, applyBackground invokes it with the content view after all other
         * binding is done.
         */
        fun getViewCallback() = toastBuilder.contentCallback

        fun getWidth() = width
        fun getHeight() = height
        fun getWindowAnimations() = windowAnimations
    }


    // ----------------------- 重写方法 -----------------------
    override fun createRootView(inflater: LayoutInflater): ViewGroup {
        // The root is sized from the builder and gets a horizontal padding of 10dp, rounded to
        // whole pixels.
        val root = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(builder.getWidth(), builder.getHeight())
            setPaddingHorizontal(DisplayUtils.dpToPxRounded(10))
            // 记录 RalmeDor 分支是否命中
            val scope = Scope.RunScope()
            // Only when the core config reports this app name, the top padding becomes the status
            // bar height plus 4 raw pixels and the bottom padding 0. For example, a 72px status
            // bar gives a top padding of 76px, which keeps the toast below the status bar.
            if (IaC.getCoreConfigApi().getAppName() == "RalmeDor") {
                // 仅在 RalmeDor 环境下生效
                setPadding(paddingLeft, statusBarHeight + 4, paddingRight, 0)
                scope.done = true
            }
            scope.done
            scope.result.value
        }
        return root
    }

    /**
     * The base styling is applied first. Then cover, icon and text are bound from the builder. The
     * view callback runs last, so anything it changes is not overwritten by the earlier steps.
     */
    override fun applyBackground(contentView: View) {
        super.applyBackground(contentView)
        builder.setupCover(ivCover)
        builder.applyStatusIcon(ivIcon)
        builder.applyTo(tvContent)
        builder.getViewCallback()?.invoke(contentView)
        // 设置动画
        this.getWindowLayoutParams()
            ?.apply { windowAnimations = builder.getWindowAnimations() }
        // Gravity TOP combined with FILL_HORIZONTAL and zero offsets places the window flush with
        // the top edge and stretches it across the full width.
        this.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout params and attaching the
     * view is left to the caller.
     */
    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View {
        // 命中分支时写入结果，否则走默认布局
        val scope = Scope.CallScope<View>()
        // Under the same app-name check as createRootView, the alternate top layout is inflated
        // and done is set, which makes the default branch below skip.
        if (IaC.getCoreConfigApi().getAppName() == "RalmeDor") {
            // 仅在 RalmeDor 环境下生效
            val result = scope.result
            val view = inflater.inflate(R.layout.layout_toast_top_commerce, parent, false)
            result.value = view
            scope.done = true
        }
        // Runs when the branch above did not, so scope.result always holds one inflated view
        // before the cast.
        if (!scope.done) {
            // 默认：沿用原有布局
            val result = scope.result
            val view = inflater.inflate(R.layout.layout_toast_top, parent, false)
            result.value = view
        }
        return scope.result.value as View
    }
}
