/*
 * Toast dialog that shows one block of styled text, with companion helpers that build it and show
 * it at once, either with the Builder's own placement or pinned to the top. The companion chains
 * extensions on a new Builder, passes it to build and calls show. show then copies the builder's
 * size, offset, animation and gravity onto the window. The root is a FrameLayout sized from the
 * builder, the inflated layout supplies the TextView, and applyBackgroundColor pushes the
 * builder's text settings onto it. The same Builder object is kept, so its fields are read again
 * each time show runs.
 */
package com.bytedance.dreamina.ui.toast

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.dreamina.ui.toast.core.Buildable
import com.bytedance.dreamina.ui.toast.core.DreaminaToastDialog
import com.bytedance.dreamina.ui.toast.core.IShowText
import com.bytedance.dreamina.ui.toast.core.ToastDialogBuilder
import com.bytedance.dreamina.ui.toast.core.ToastType
import com.bytedance.dreamina.ui.toast.core.applyGravity
import com.bytedance.dreamina.ui.toast.core.applyOffset
import com.bytedance.dreamina.ui.toast.core.withDuration
import com.bytedance.dreamina.ui.toast.core.withText

class SimpleTextToastDialog(
    builder: Builder,
    context: Context
) : DreaminaToastDialog<SimpleTextToastDialog.Builder>(builder, context) {

    companion object : Buildable<Builder, SimpleTextToastDialog>, IShowText<SimpleTextToastDialog> {

        /**
         * Only text and duration are set, so gravity and offset keep whatever the Builder starts
         * with; the dialog is shown before it is returned.
         */
        override fun showInCenter(context: Context, text: CharSequence?, @ToastDuration duration: Int): SimpleTextToastDialog {
            val builder = Builder()
                .withText(text)
                .withDuration(duration)
            return build(builder, context).also { it.show() }
        }

        /**
         * Gravity is fixed to top and horizontally centered, and the two offsets are passed to
         * applyOffset in x, y order even though this method receives offsetY first.
         */
        override fun showOnTop(context: Context, text: CharSequence?, offsetY: Int, offsetX: Int, duration: Int): SimpleTextToastDialog {
            val builder = Builder()
                .withText(text)
                .applyGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                .applyOffset(offsetX, offsetY)
                .withDuration(duration)
            return build(builder, context).also { it.show() }
        }

        override fun build(builder: Builder, context: Context): SimpleTextToastDialog {
            return SimpleTextToastDialog(builder, context)
        }

    }

    /**
     * Resolved lazily, so the lookup runs on first use in applyBackgroundColor, and the inflated
     * toast_text view must be in the dialog by then.
     */
    private val tvContent: TextView by lazy { findViewById<TextView>(R.id.toast_text) }

    private var builder: Builder


    init {
        this.builder = builder
    }

    override fun getType(): ToastType = ToastType.SIMPLE_TEXT

    // This builder's gravity is the window's, so the duration is read from its own field.
    override val autoDismissDuration: Int
        get() = builder.duration

    /**
     * The builder values are written to the window after the base show has run: first width,
     * height and offset, then the animation style and gravity. With TOP gravity the y offset is
     * measured down from the top edge.
     */
    override fun show() {
        super.show()

        window?.let {
            val wlp = it.attributes
            wlp.width = builder.width
            wlp.height = builder.height
            wlp.x = builder.getOffset().x
            wlp.y = builder.getOffset().y
            it.attributes = wlp
            it.setWindowAnimations(builder.windowAnimations)
            it.setGravity(builder.gravity)
        }
    }

    /**
     * The root is a plain FrameLayout given the builder's width and height; createContentView
     * inflates against it with attachToRoot false.
     */
    override fun createRootView(inflater: LayoutInflater): ViewGroup {
        val root = FrameLayout(context)
        root.layoutParams = ViewGroup.LayoutParams(builder.width, builder.height)
        return root
    }

    /**
     * Besides the base background, this is where the builder's text, colour, size and line height
     * reach the TextView. The transparent highlight hides the press highlight that
     * LinkMovementMethod shows on spannable links, and onViewCreated then receives the view passed
     * in.
     */
    override fun applyBackgroundColor(view: View) {
        super.applyBackgroundColor(view)

        builder.applyTo(tvContent)
        tvContent.highlightColor = Color.TRANSPARENT
        builder.onViewCreated?.invoke(view)
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.dreamina_toast_simple_text, parent, false)
    }

    /**
     * Flags the dialog base reads; setDurationMillis and setCancelable only store values, and
     * autoDismiss reads and writes the same flag as dismissOnTouch.
     */
    class Builder : SimpleTextToast.Builder(), ToastDialogBuilder {

        private var isLongText: Boolean = false
        private var durationMillis: Long = -1L
        private var swipeable = false
        private var cancelable = false
        private var dismissOnTouch = false

        override fun setDurationMillis(durationMillis: Long) {
            this.durationMillis = durationMillis
        }

        override var autoDismiss: Boolean
            get() = dismissOnTouch
            set(value) {
                dismissOnTouch = value
            }

        override val isSwipeable: Boolean
            get() = swipeable

        override val isOutsideTouchable: Boolean
            get() = cancelable

        override val isClickable: Boolean
            get() = isLongText

        override fun setCancelable(autoDismiss: Boolean) {
            this.cancelable = autoDismiss
        }

    }

}
