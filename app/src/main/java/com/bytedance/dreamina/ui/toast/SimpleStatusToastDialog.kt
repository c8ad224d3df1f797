/*
 * Builds and shows a top-centred status toast dialog made of a cover image, a status icon and a
 * text line. The companion creates a Builder from text, status and duration, wraps it in the
 * dialog and shows it at once. The dialog keeps that builder and reads it at each stage: root
 * sizing, inflating the content layout, binding the views and setting up the window once shown.
 * Flag properties required by ToastDialogBuilder are backed by the Builder's private fields.
 */
package com.bytedance.dreamina.ui.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.dreamina.ui.toast.core.Buildable
import com.bytedance.dreamina.ui.toast.core.DreaminaToastDialog
import com.bytedance.dreamina.ui.toast.core.IShowStatus
import com.bytedance.dreamina.ui.toast.core.ToastDialogBuilder
import com.bytedance.dreamina.ui.toast.core.ToastType
import com.bytedance.dreamina.ui.toast.core.withDuration
import com.bytedance.dreamina.ui.toast.core.withStatus
import com.bytedance.dreamina.ui.toast.core.withText
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.iac.autogen.api.getCoreConfigApi
import com.mimenix.iac.service.IaC
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setPaddingHorizontal

class SimpleStatusToastDialog(
    builder: Builder,
    context: Context
) : DreaminaToastDialog<SimpleStatusToastDialog.Builder>(builder, context) {

    companion object : Buildable<Builder, SimpleStatusToastDialog>, IShowStatus<SimpleStatusToastDialog> {
        /**
         * Delegates to the Builder extension below, so both build paths construct the dialog the
         * same way.
         */
        override fun build(builder: Builder, context: Context): SimpleStatusToastDialog = builder.build(context)

        @JvmName("buildExt")
        fun Builder.build(context: Context): SimpleStatusToastDialog {
            return SimpleStatusToastDialog(this, context)
        }

        override fun show(
            context: Context,
            resId: Int,
            status: ToastStatus,
            duration: Int
        ): SimpleStatusToastDialog {
            // Resolves to the default implementation provided by IShowStatus
            return super.show(context, resId, status, duration)
        }

        override fun show(
            context: Context,
            text: CharSequence,
            status: ToastStatus,
            duration: Int
        ): SimpleStatusToastDialog {
            // Text-based requests always get a fresh dialog that is already showing.
            return createAndShow(context, text, status, duration)
        }

        fun createAndShow(
            context: Context,
            text: CharSequence,
            status: ToastStatus,
            @ToastDuration duration: Int
        ): SimpleStatusToastDialog {
            // Settings are applied to the Builder before the dialog is constructed, because the
            // dialog reads the Builder in later stages. show() is called inside apply, so callers
            // receive a dialog that is already visible.
            return Builder()
                .withText(text)
                .withStatus(status)
                .withDuration(duration)
                .build(context).apply {
                    show()
                }
        }
    }

    /**
     * The constructor's builder parameter is not a property, so it is kept here for show(),
     * createRootView() and applyBackgroundColor().
     */
    private lateinit var toastBuilder: Builder

    /**
     * Each flag getter reads a differently named field. setting autoDismiss writes focusable, which
     * its getter reads, and setCancelable writes dismissible, which isOutsideTouchable reads.
     */
    open class Builder : SimpleStatusToast.Builder(), ToastDialogBuilder {

        override val isClickable: Boolean
            get() = cancelOnTouchOutside

        override val isOutsideTouchable: Boolean
            get() = dismissible

        override val isSwipeable: Boolean
            get() = interactive

        /**
         * Reads and writes focusable, which defaults to false.
         */
        override var autoDismiss: Boolean
            get() = focusable
            set(value) {
                focusable = value
            }

        override fun setDurationMillis(durationMillis: Long) {
            // Only stores the value; no getter for it is shown here.
            this.durationMillis = durationMillis
        }

        override fun setCancelable(cancelable: Boolean) {
            dismissible = cancelable
        }

        /**
         * These fields are declared after the overrides that use them. The overrides are only
         * called once construction has finished, so they never see uninitialised fields.
         */
        private var dismissible = false
        private var focusable = false
        private var cancelOnTouchOutside = false
        private var interactive = false
        private var durationMillis: Long = 0

        /**
         * Runs after the field initializers above, so by default the toast is swipeable and the
         * duration is -1 rather than 0.
         */
        init {
            interactive = true
            durationMillis = -1L
        }
    }

    init {
        toastBuilder = builder
    }

    /**
     * Views are looked up lazily on first access, which happens in applyBackgroundColor, after the
     * content view exists. An earlier access would find nothing.
     */
    private val coverViewLazy: Lazy<SimpleDraweeView> = lazy {
        findViewById<SimpleDraweeView>(R.id.image_cover)
    }

    private val iconViewLazy: Lazy<ImageView> = lazy {
        findViewById<ImageView>(R.id.image_icon)
    }

    private val contentViewLazy: Lazy<TextView> = lazy {
        findViewById<TextView>(R.id.toast_content)
    }

    private val _ivCover: SimpleDraweeView
        get() = coverViewLazy.value

    private val _ivIcon: ImageView
        get() = iconViewLazy.value

    private val _tvContent: TextView
        get() = contentViewLazy.value

    override fun getType(): ToastType {
        return ToastType.ON_TOP
    }

    override fun show() {
        // Window attributes are set after super.show(), so the builder's size, animation and
        // top-centred gravity replace whatever the base class set.
        super.show()
        window?.apply {
            setLayout(toastBuilder.getWidth(), toastBuilder.getHeight())
            setWindowAnimations(toastBuilder.getWindowAnimations())
            setGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP)
        }
    }


    override fun createRootView(inflater: LayoutInflater): ViewGroup {
        // The root FrameLayout takes the builder's width and height, matching the window layout
        // set in show().
        return FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                toastBuilder.getWidth(),
                toastBuilder.getHeight()
            )

            // 水平padding
            setPaddingHorizontal(DisplayUtils.dpToPxRounded(10))
        }
    }

    override fun applyBackgroundColor(contentView: View) {
        super.applyBackgroundColor(contentView)
        // Binding happens after the base background, so these views are filled on top of it.
        toastBuilder.setupCover(_ivCover)
        toastBuilder.applyStatusIcon(_ivIcon)
        toastBuilder.applyTo(_tvContent)

        // The optional callback runs last, so it can override any of the bindings above.
        toastBuilder.getViewCallback()?.invoke(contentView)
    }

    /**
     * Only the "RalmeDor" package uses dreamina_simple_status_toast. Every other package name
     * gets the global layout.
     */
    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View {
        // The layout choice depends only on the app name from the core config, not on the builder.
        return when (IaC.getCoreConfigApi().getAppName()) {
            "RalmeDor" -> inflater.inflate(
                R.layout.dreamina_simple_status_toast,
                parent,
                false
            )
            else -> inflater.inflate(R.layout.dreamina_simple_status_toast_global, parent, false)
        }
    }
}
