/*
 * Shows a toast-style dialog pinned to the top of the window, configured entirely by a Builder.
 * The Builder extends the simple status builder and forwards its title members to a
 * DefaultTitleProvider and its operation members to a DefaultOperationProvider. show sizes and
 * places the window from builder values, and createRootView wraps the content in a padded
 * FrameLayout. The applyBackgroundColor override binds the title, cover, content, sub content,
 * start icon, end icon and operation area, and then runs the optional view callback. Views are
 * found lazily, each on its first access.
 */
package com.bytedance.dreamina.ui.toast

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.bytedance.dreamina.ui.toast.core.Buildable
import com.bytedance.dreamina.ui.toast.core.Cancelable
import com.bytedance.dreamina.ui.toast.core.DefaultOperationProvider
import com.bytedance.dreamina.ui.toast.core.DefaultTitleProvider
import com.bytedance.dreamina.ui.toast.core.DreaminaToastDialog
import com.bytedance.dreamina.ui.toast.core.OperationProvider
import com.bytedance.dreamina.ui.toast.core.TitleProvider
import com.bytedance.dreamina.ui.toast.core.ToastType
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.getColor
import com.mimenix.ui.util.setPaddingHorizontal

class ComplexStatusToastDialog private constructor(builder: Builder, context: Context) : DreaminaToastDialog<ComplexStatusToastDialog.Builder>(builder, context) {
    private val builder = builder
    private val tvTitle: TextView by lazy { findViewById(R.id.fl_root) }
    private val ivCover: SimpleDraweeView by lazy { findViewById(R.id.iv_cover) }
    private val tvContent: TextView by lazy { findViewById(R.id.tv_content) }
    private val tvSubContent: TextView by lazy { findViewById(R.id.tv_sub_content) }
    private val ivIcon: ImageView by lazy { findViewById(R.id.iv_start_icon) }
    private val llContainer: LinearLayout by lazy { findViewById(R.id.ll_root) }
    private val rootOperation: View by lazy { findViewById(R.id.root_operation) }
    private val tvOperation: TextView by lazy { findViewById(R.id.unbindChannel) }
    private val ivOperation: ImageView by lazy { findViewById(R.id.iv_end_action) }
    override fun getType() = ToastType.ON_TOP

    /**
     * Window settings are applied after the base show has run; if window is null, nothing here
     * changes.
     */
    override fun show() {
        super.show()
        window?.run {
            setLayout(builder.getWidth(), builder.getHeight())
            setWindowAnimations(builder.getWindowAnimations())
            setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        }
    }

    override fun createRootView(inflater: LayoutInflater): ViewGroup {
        return FrameLayout(context).apply {
            // The root uses the same builder width and height as the window, with 12dp of padding
            // on each side.
            this.layoutParams = ViewGroup.LayoutParams(builder.getWidth(), builder.getHeight())
            setPaddingHorizontal(DisplayUtils.dpToPxRounded(12))
        }
    }

    override fun applyBackgroundColor(contentView: View) {
        super.applyBackgroundColor(contentView)

        //标题
        builder.applyTitle(tvTitle)
        //封面
        builder.setupCover(ivCover, R.color.transparent.getColor())
        // 内容
        builder.applyTo(tvContent)
        // 副文本
        builder.applySubContent(tvSubContent)
        // 图标
        builder.applyStatusIcon(ivIcon)
        // 容器显示/隐藏
        llContainer.run {
            // The container hides only when all four children are GONE. An INVISIBLE child still
            // keeps it visible. For example, if only tvContent has text, the container stays
            // visible.
            if (listOf(ivCover, tvContent, tvSubContent, ivIcon).all { it.visibility == View.GONE }) {
                gone()
            } else {
                visible()
            }
        }
        // 右侧操作图标
        builder.iconRes2?.let {
            // Only a positive resource id sets the image and shows the view. Null or zero leaves
            // ivOperation as the layout inflated it.
            if (it>0) {
                ivOperation.setImageResource(it)
                ivOperation.isVisible = true
            }
        }
        builder.iconSize?.let {
            if (it>0) {
                // One value sets both sides, so the icon is square. LayoutParams take pixels, so
                // setIconSize(48) gives a 48x48 px icon.
                ivOperation.updateLayoutParams<ViewGroup.LayoutParams> {
                    this.width = it
                    this.height = it
                }
            }
        }
        // 操作区域
        builder.bindOperation(rootOperation, tvOperation, this)
        // The callback runs after every binding above, so it sees the final views and can override
        // any of them.
        builder.getViewCallback()?.let { it(contentView) }
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.ui_toast_complex_status, parent, false)
    }


    /**
     * The operation provider owns text, textRes, textColor, background and closeCondition. The
     * content text is set through withText instead.
     */
    class Builder : SimpleStatusToastDialog.Builder(), OperationProvider, TitleProvider {

        private var subContent: CharSequence? = null
        private var subContentRes: Int = 0
        private var subContentColor: Int? = null
        private var subContentSize: Float = 0f

        var iconRes2: Int? = null
            private set
        var iconSize: Int? = null
            private set

        /**
         * Writes rawText, the content text, because the text property here is the operation's
         * label.
         */
        fun withText(text: CharSequence?) = apply { rawText = text }

        fun setSubContent(string: CharSequence?) = apply {
            subContent = string
        }

        fun setIconRes(@DrawableRes res: Int) = apply { iconRes2 = res }


        fun setIconSize(size: Int) = apply { iconSize = size }


        /**
         * A non-zero subContentRes takes priority over subContent, and the view is GONE when
         * neither is set. For example, subContentRes = 0 and subContent = "abc" shows "abc".
         * Colour and size are applied only when they are set or non-zero.
         */
        fun applySubContent(tvSubContent: TextView) {
            when {
                subContentRes != 0 -> subContentRes
                else -> null
            }?.let {
                tvSubContent.setText(it)
                tvSubContent.visible()
            } ?: subContent?.let {
                tvSubContent.text = it
                tvSubContent.visible()
            } ?: tvSubContent.gone()
            subContentColor?.let { tvSubContent.setTextColor(subContentColor ?: 0) }
            subContentSize.takeIf { it != 0f }?.let { tvSubContent.textSize = subContentSize }
        }

        // !!!!!!!标题功能!!!!!!!!!!!
        private val titleProvider = DefaultTitleProvider()
        /**
         * Title binding is delegated to titleProvider, the same object that backs titleText and
         * titleRes below.
         */
        fun applyTitle(tvTitle: TextView) {
            titleProvider.bindTitle(tvTitle)
        }


        override val titleText: CharSequence?
            get() = titleProvider.titleText

        override val titleRes: Int
            get() = titleProvider.titleRes
        // !!!!!!!操作区域operation功能!!!!!!!!!!!
        private val operationProvider = DefaultOperationProvider()
        /**
         * This dialog is passed to the provider as a Cancelable, together with the operation
         * views.
         */
        fun bindOperation(rootOperation: View, tvOperation: TextView, dialog: Cancelable) {
            operationProvider.bindOperationRoot(rootOperation, tvOperation, dialog)
        }

        // text and textColor are the operation's; the content keeps its own in the content provider.
        override var text: CharSequence?
            get() = operationProvider.text
            set(text) {
                operationProvider.text = text
            }

        @get:StringRes
        override var textRes: Int
            get() = operationProvider.textRes
            set(textRes) {
                operationProvider.textRes = textRes
            }

        override var textColor: Int?
            get() = operationProvider.textColor
            set(textColor) {
                operationProvider.textColor = textColor
            }

        override var background: Drawable?
            get() = operationProvider.background
            set(background) {
                operationProvider.background = background
            }

        override var closeCondition: (() -> Boolean)?
            get() = operationProvider.closeCondition
            set(closeCondition) {
                operationProvider.closeCondition = closeCondition
            }
    }

    /**
     * The companion implements Buildable, which gives callers two ways to create the dialog: a
     * plain context build, or createForActivity with an activity.
     */
    companion object : Buildable<Builder, ComplexStatusToastDialog> {
        override fun build(builder: Builder, context: Context): ComplexStatusToastDialog = builder.build(context)

        fun createForActivity(builder: Builder, activity: ComponentActivity): ComplexStatusToastDialog =
            buildWithLifecycle(builder, activity)

        /**
         * The extension compiles to build(Builder, Context), which is the same JVM signature as
         * the override above. Renaming it for the JVM avoids that clash.
         */
        @JvmName("buildExt")
        fun ComplexStatusToastDialog.Builder.build(
            context: Context
        ): ComplexStatusToastDialog {
            // The constructor is private, so this extension is the only place a dialog is created.
            return ComplexStatusToastDialog(this, context)
        }
    }
}
