/*
 * Builds and shows a toast that carries only text. The companion's factory calls fill a Builder
 * with text, duration and, for the top variant, gravity, alignment, launch mode and offset, then
 * construct a SimpleTextToast from it and call show(). The Builder keeps its settings in three
 * default holders (toast settings, content, gravity) and exposes them through the provider
 * interfaces the base toast reads. On the toast side, createRootView and createContentView supply
 * the views. applyBackground then styles the text, measures the root view, runs the caller's
 * callback, sets window animations and finally shifts the vertical offset by the text's measured
 * height. Almost every member first asks a hot-fix redirect; when one is installed and reports the
 * call handled, its result replaces the normal body.
 */
package com.bytedance.dreamina.ui.toast

import com.bytedance.dreamina.ui.utils.ToastUtils.getWindowLayoutParams
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.ui.toast.core.AlignmentY
import com.bytedance.dreamina.ui.toast.core.Buildable
import com.bytedance.dreamina.ui.toast.core.ContentProvider
import com.bytedance.dreamina.ui.toast.core.DefaultContentProvider
import com.bytedance.dreamina.ui.toast.core.DefaultGravityProvider
import com.bytedance.dreamina.ui.toast.core.DefaultToastBuilder
import com.bytedance.dreamina.ui.toast.core.DreaminaToast
import com.bytedance.dreamina.ui.toast.core.GravityProvider
import com.bytedance.dreamina.ui.toast.core.IShowText
import com.bytedance.dreamina.ui.toast.core.LaunchMode
import com.bytedance.dreamina.ui.toast.core.ToastBuilder
import com.bytedance.dreamina.ui.toast.core.ToastType
import com.bytedance.dreamina.ui.toast.core.applyGravity
import com.bytedance.dreamina.ui.toast.core.applyOffset
import com.bytedance.dreamina.ui.toast.core.withAlignmentY
import com.bytedance.dreamina.ui.toast.core.withDuration
import com.bytedance.dreamina.ui.toast.core.withLaunchMode
import com.bytedance.dreamina.ui.toast.core.withText
import com.bytedance.dreamina.ui.utils.ToastUtils
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Toast whose settings all come from the Builder passed in; the same Builder object is kept and
 * read again at show time.
 */
class SimpleTextToast(
    builder: Builder,
    context: Context
) : DreaminaToast<SimpleTextToast.Builder>(builder, context) {

    /**
     * Factory entry points; they use companionPatchRedirect, while the toast instance and Builder
     * consult their own redirects.
     */
    companion object : Buildable<Builder, SimpleTextToast>, IShowText<SimpleTextToast> {

        // Hotfix redirect for the toast's own methods; set by the patch loader.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        // Hotfix redirect for the companion's methods; set by the patch loader.
        @JvmField
        var companionPatchRedirect: ChangeQuickRedirect? = null

        /**
         * Interface entry point; it forwards to the extension below, so a redirect on that
         * extension also covers this path.
         */
        override fun build(builder: Builder, context: Context): SimpleTextToast = builder.build(context)

        @JvmName("buildExt")
        fun Builder.build(context: Context): SimpleTextToast {
            // If a redirect is installed and its result has the handled flag set, the returned
            // object is cast and used as the toast; otherwise a new toast is constructed normally.
            val redirect = companionPatchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, context, this@Companion, redirect, false, 58352)
                if (result.a) {
                    return result.b as SimpleTextToast
                }
            }
            return SimpleTextToast(this, context)
        }

        /**
         * Apart from the redirect check, defers entirely to the Buildable interface's default
         * implementation.
         */
        override fun buildWithLifecycle(
            builder: Builder,
            context: Context,
            lifecycleOwner: LifecycleOwner
        ): SimpleTextToast {
            val redirect = companionPatchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(builder, context, lifecycleOwner, this, redirect, false, 58346)
                if (result.a) {
                    return result.b as SimpleTextToast
                }
            }
            return super<Buildable>.buildWithLifecycle(
                builder,
                context,
                lifecycleOwner
            )
        }

        /**
         * The resource variant has no body of its own here and uses IShowText's default; only the
         * CharSequence overload below is built locally.
         */
        override fun showInCenter(context: Context, resId: Int, @ToastDuration duration: Int): SimpleTextToast {
            val redirect = companionPatchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(context, resId, duration, this, redirect, false, 58350)
                if (result.a) {
                    return result.b as SimpleTextToast
                }
            }
            return super<IShowText>.showInCenter(context, resId, duration)
        }

        /**
         * Shows the text with the base default gravity and offset, since only text and duration
         * are set on the Builder.
         */
        override fun showInCenter(context: Context, content: CharSequence?, @ToastDuration duration: Int): SimpleTextToast {
            val redirect = companionPatchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(context, content, duration, this, redirect, false, 58345)
                if (result.a) {
                    return result.b as SimpleTextToast
                }
            }
            // Builder().build(context) resolves to the companion's extension, so
            // companionPatchRedirect is consulted again during construction.
            val toast = Builder().withText(content).withDuration(duration).build(context)
            toast.show()
            return toast
        }

        /** [showInCenter] under the name some callers use. */
        fun showText(context: Context, content: CharSequence?, @ToastDuration duration: Int = 0): SimpleTextToast =
            showInCenter(context, content, duration)

        /** [showInCenter] of a string resource under the name some callers use. */
        fun showResourceText(context: Context, resId: Int, @ToastDuration duration: Int = 0): SimpleTextToast =
            showInCenter(context, resId, duration)

        /**
         * Shows the text at the top, horizontally centred, replacing earlier toasts per CLEAR_TOP
         * and shifted by the given offsets.
         */
        override fun showOnTop(
            context: Context,
            content: CharSequence?,
            offsetY: Int,
            offsetX: Int,
            @ToastDuration duration: Int
        ): SimpleTextToast {
            val redirect = companionPatchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(context, content, offsetX, offsetY, duration, this, redirect, false, 58344)
                if (result.a) {
                    return result.b as SimpleTextToast
                }
            }
            // CENTER alignment makes updateGravity subtract half the text height from offsetY, so
            // offsetY marks the text's midline rather than its top edge.
            val toast = Builder()
                .withText(content)
                .applyGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                .withDuration(duration)
                .withAlignmentY(AlignmentY.CENTER)
                .withLaunchMode(LaunchMode.CLEAR_TOP)
                .applyOffset(offsetX, offsetY)
                .build(context)
            toast.show()
            return toast
        }
    }

    /**
     * Fixed type tag reported to the base toast for this class.
     */
    override fun getType(): ToastType {
        return ToastType.SIMPLE_TEXT
    }

    /**
     * Collects settings for SimpleTextToast and serves them through ContentProvider,
     * GravityProvider and ToastBuilder by forwarding to default holders.
     */
    open class Builder : ContentProvider, GravityProvider, ToastBuilder {

        companion object {

            // Hotfix redirect for the builder's methods; set by the patch loader.
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Each property below forwards to one of these three holders: launch mode, alignment,
         * duration, icon, dim and callback go to toastBuilder; text, colour, size and line height
         * go to contentProvider; gravity and offset go to gravityProvider.
         */
        private lateinit var toastBuilder: DefaultToastBuilder
        private lateinit var contentProvider: DefaultContentProvider
        private lateinit var gravityProvider: DefaultGravityProvider

        /**
         * Width and height size both the FrameLayout root and the measure pass in applyBackground;
         * they have no public setter.
         */
        var width: Int = 0
            private set

        var height: Int = 0
            private set

        // Style resource used as the toast window's animations.
        var windowAnimations: Int = 0
            private set

        /**
         * If the redirect handles construction, none of these assignments run, and any later read
         * of a holder throws because they are lateinit.
         */
        init {
            val redirect = patchRedirect
            if (redirect == null || !PatchProxy.a(this, redirect, false, 58339).a) {
                toastBuilder = DefaultToastBuilder()
                contentProvider = DefaultContentProvider()
                gravityProvider = DefaultGravityProvider()
                // WRAP_CONTENT lets the root frame take its size from the text.
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                windowAnimations = 2131887038
            }
        }

        /**
         * Resource id of the text, read from contentProvider; the redirect's integer result is
         * used when it handles the call.
         */
        override val textResId: Int
            get() {
                val redirect = patchRedirect
                if (redirect != null) {
                    val result = PatchProxy.a(this, redirect, false, 58335)
                    if (result.a) {
                        return result.g
                    }
                }
                return contentProvider.textResId
            }

        override var textSize: Float
            get() {
                val redirect = patchRedirect
                if (redirect != null) {
                    val result = PatchProxy.a(this, redirect, false, 58316)
                    if (result.a) {
                        return result.j
                    }
                }
                return contentProvider.textSize
            }
            set(value) {
                val redirect = patchRedirect
                if (redirect != null && PatchProxy.a(value, this, redirect, false, 58325).a) {
                    return
                }
                contentProvider.textSize = value
            }

        /**
         * Delegates to contentProvider, which decides between the raw text and the text resource.
         */
        override fun getResolvedText(context: Context): CharSequence? {
            val redirect = patchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(context, this, redirect, false, 58314)
                if (result.a) {
                    return result.b as CharSequence?
                }
            }
            return contentProvider.getResolvedText(context)
        }

        /**
         * Icon comes from the toast-settings holder rather than contentProvider.
         */
        override val iconRes: Int?
            get() {
                val redirect = patchRedirect
                if (redirect != null) {
                    val result = PatchProxy.a(this, redirect, false, 58329)
                    if (result.a) {
                        return result.b as Int?
                    }
                }
                return toastBuilder.iconRes
            }

        override var gravity: Int
            get() {
                val redirect = patchRedirect
                if (redirect != null) {
                    val result = PatchProxy.a(this, redirect, false, 58332)
                    if (result.a) {
                        return result.g
                    }
                }
                return gravityProvider.gravity
            }
            set(value) {
                val redirect = patchRedirect
                if (redirect != null && PatchProxy.a(value, this, redirect, false, 58336).a) {
                    return
                }
                gravityProvider.gravity = value
            }

        /**
         * Copies the content settings onto the TextView; applyBackground calls this before
         * measuring so that the size reflects the styled text.
         */
        override fun applyTo(tvContent: TextView) {
            val redirect = patchRedirect
            if (redirect != null && PatchProxy.a(tvContent, this, redirect, false, 58338).a) {
                return
            }
            contentProvider.applyTo(tvContent)
        }

        /**
         * Interface setter kept as a thin alias so that a redirect on alignment also covers calls
         * through setAlignmentY.
         */
        override fun setAlignmentY(alignmentY: AlignmentY?) {
            alignment = alignmentY
        }

        /**
         * Read by updateGravity; any value other than CENTER or BOTTOM, including null, leaves the
         * offset unchanged.
         */
        var alignment: AlignmentY?
            get() {
                val redirect = patchRedirect
                if (redirect != null) {
                    val result = PatchProxy.a(this, redirect, false, 58319)
                    if (result.a) {
                        return result.b as AlignmentY?
                    }
                }
                return toastBuilder.alignment
            }
            set(value) {
                val redirect = patchRedirect
                if (redirect != null && PatchProxy.a(value, this, redirect, false, 58318).a) {
                    return
                }
                toastBuilder.alignment = value
            }

        override var launchMode: LaunchMode
            get() {
                val redirect = patchRedirect
                if (redirect != null) {
                    val result = PatchProxy.a(this, redirect, false, 58312)
                    if (result.a) {
                        return result.b as LaunchMode
                    }
                }
                return toastBuilder.launchMode
            }
            set(value) {
                val redirect = patchRedirect
                if (redirect != null && PatchProxy.a(value, this, redirect, false, 58330).a) {
                    return
                }
                toastBuilder.launchMode = value
            }

        override var textColor: Int?
            get() {
                val redirect = patchRedirect
                if (redirect != null) {
                    val result = PatchProxy.a(this, redirect, false, 58323)
                    if (result.a) {
                        return result.b as Int?
                    }
                }
                return contentProvider.textColor
            }
            set(value) {
                val redirect = patchRedirect
                if (redirect != null && PatchProxy.a(value, this, redirect, false, 58333).a) {
                    return
                }
                contentProvider.textColor = value
            }

        /**
         * Callback run once with the measured root view in applyBackground, before window
         * animations and gravity are set; null skips it.
         */
        var onViewCreated: ((View) -> Unit)?
            get() {
                val redirect = patchRedirect
                if (redirect != null) {
                    val result = PatchProxy.a(this, redirect, false, 58328)
                    if (result.a) {
                        @Suppress("UNCHECKED_CAST")
                        return result.b as ((View) -> Unit)?
                    }
                }
                return toastBuilder.contentCallback
            }
            set(value) {
                val redirect = patchRedirect
                if (redirect != null && PatchProxy.a(value, this, redirect, false, 58315).a) {
                    return
                }
                toastBuilder.contentCallback = value
            }

        /**
         * The setter routes through setText, so a redirect on setText also intercepts writes made
         * via rawText.
         */
        override var rawText: CharSequence?
            get() {
                val redirect = patchRedirect
                if (redirect != null) {
                    val result = PatchProxy.a(this, redirect, false, 58331)
                    if (result.a) {
                        return result.b as CharSequence?
                    }
                }
                return contentProvider.rawText
            }
            set(text) {
                setText(text)
            }

        fun setText(text: CharSequence?) {
            val redirect = patchRedirect
            if (redirect != null && PatchProxy.a(text, this, redirect, false, 58313).a) {
                return
            }
            contentProvider.rawText = text
        }

        /**
         * Read-only view of the duration; writes go through setDuration, which forwards to
         * toastBuilder.
         */
        val duration: Int
            get() {
                val redirect = patchRedirect
                if (redirect != null) {
                    val result = PatchProxy.a(this, redirect, false, 58317)
                    if (result.a) {
                        return result.g
                    }
                }
                return toastBuilder.duration
            }

        override fun setDuration(duration: Int) {
            val redirect = patchRedirect
            if (redirect != null && PatchProxy.a(duration, this, redirect, false, 58320).a) {
                return
            }
            toastBuilder.setDuration(duration)
        }

        /**
         * The Point comes from gravityProvider as is; updateGravity reads x and y from it and
         * never writes to it.
         */
        override fun getOffset(): Point {
            val redirect = patchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 58322)
                if (result.a) {
                    return result.b as Point
                }
            }
            return gravityProvider.getOffset()
        }

        /**
         * Alias for the gravity setter, so a redirect on gravity covers it too.
         */
        override fun setGravity2(gravity: Int) {
            this.gravity = gravity
        }

        /**
         * Read-only dim amount taken from the toast-settings holder.
         */
        override val dimAmount: Float
            get() {
                val redirect = patchRedirect
                if (redirect != null) {
                    val result = PatchProxy.a(this, redirect, false, 58334)
                    if (result.a) {
                        return result.j
                    }
                }
                return toastBuilder.dimAmount
            }

        /**
         * Read-only line height taken from the content holder.
         */
        override val lineHeight: Int
            get() {
                val redirect = patchRedirect
                if (redirect != null) {
                    val result = PatchProxy.a(this, redirect, false, 58340)
                    if (result.a) {
                        return result.g
                    }
                }
                return contentProvider.lineHeight
            }
    }

    /**
     * Assigned in init from the constructor parameter of the same name; the init block refers to
     * that parameter, not to this field.
     */
    private lateinit var builder: Builder

    /**
     * Held as a Lazy so that the TextView lookup waits until tvContent is first read, which
     * happens in applyBackground after the content view exists.
     */
    private lateinit var tvContentLazy: Lazy<TextView>

    init {
        val redirect = patchRedirect
        // When the redirect handles construction, neither builder nor tvContentLazy is set, and
        // any later access throws because both are lateinit.
        if (redirect == null || !PatchProxy.a(builder, context, this, redirect, false, 58357).a) {
            this.builder = builder
            // The lambda checks its own redirect on its single evaluation; whatever it returns,
            // either from the redirect or from findView, is cached for all later reads.
            tvContentLazy = lazy {
                val lazyRedirect = patchRedirect
                if (lazyRedirect != null) {
                    val result = PatchProxy.a(this, lazyRedirect, false, 58354)
                    if (result.a) {
                        return@lazy result.b as TextView
                    }
                }
                findView(R.id.tv_content) as TextView
            }
        }
    }

    /**
     * Each read goes through the redirect check before returning the cached TextView.
     */
    private val tvContent: TextView
        get() {
            val redirect = patchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 58359)
                if (result.a) {
                    return result.b as TextView
                }
            }
            return tvContentLazy.value
        }

    // Offsets the toast vertically so the text lines up with the builder's alignment.
    private fun updateGravity() {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 58360).a) {
            return
        }
        // Example with offset y 200 and text height 80: CENTER gives 200 - 80 / 2 = 160; a height
        // of 81 also gives 160 because of integer division.
        if (builder.alignment == AlignmentY.CENTER) {
            setGravity(
                builder.gravity,
                builder.getOffset().x,
                builder.getOffset().y - tvContent.measuredHeight / 2
            )
        } else if (builder.alignment == AlignmentY.BOTTOM) {
            // Same example under BOTTOM gives 200 - 80 = 120, so the text's bottom edge sits at
            // the requested offset.
            setGravity(
                builder.gravity,
                builder.getOffset().x,
                builder.getOffset().y - tvContent.measuredHeight
            )
        } else {
            // Other or null alignment passes the builder's offset through unchanged.
            setGravity(builder.gravity, builder.getOffset().x, builder.getOffset().y)
        }
    }

    /**
     * Root frame sized from builder.width and builder.height (WRAP_CONTENT by default), created
     * with the toast's own context; the inflater is not used.
     */
    override fun createRootView(inflater: LayoutInflater): ViewGroup {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(inflater, this, redirect, false, 58361)
            if (result.a) {
                return result.b as ViewGroup
            }
        }
        // The layout params set here are the ones applyBackground's measure pass works against.
        val frameLayout = FrameLayout(context)
        frameLayout.setLayoutParams(ViewGroup.LayoutParams(builder.width, builder.height))
        return frameLayout
    }

    /**
     * Order matters here: the text is styled, then measured, then positioned, because
     * updateGravity reads tvContent.measuredHeight and gets a stale or zero value without the
     * measure.
     */
    override fun applyBackground(view: View) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(view, this, redirect, false, 58356).a) {
            return
        }
        super.applyBackground(view)
        // First read of tvContent here triggers the lazy findView.
        builder.applyTo(tvContent)
        // Measure specs are built from the builder's width and height, so the measure works from
        // the same values as the root layout params.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(builder.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(builder.height, View.MeasureSpec.EXACTLY)
        )
        // The callback sees the view already measured, so it can read measured sizes.
        builder.onViewCreated?.invoke(view)
        // Window animations are set only when the window layout params are available; if they are
        // null, the toast keeps its default animations.
        val layoutParams = this.getWindowLayoutParams()
        if (layoutParams != null) {
            layoutParams.windowAnimations = builder.windowAnimations
        }
        // Must stay last, after the measure, because it needs the text's measured height.
        updateGravity()
    }

    /**
     * Inflates the text layout without attaching it, leaving the base toast to add it to the
     * parent.
     */
    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(inflater, parent, this, redirect, false, 58355)
            if (result.a) {
                return result.b as View
            }
        }
        return inflater.inflate(R.layout.toast_simple_text, parent, false)
    }
}
