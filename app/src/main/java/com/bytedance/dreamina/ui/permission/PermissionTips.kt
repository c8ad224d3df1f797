/*
 * Builds a full-width permission tip dialog that is pinned to the top of the screen and shows a
 * title and a description. Callers set up a Builder with title and content (as text or a resource
 * id) and a cancel flag, then call create with an Activity. The dialog holds that Builder and, in
 * onContentViewCreated, asks it to bind the title into tvTitle and the content into tvDesc. Every
 * overridden step first checks the shared changeQuickRedirect hook. If the hook is set and
 * PatchProxy reports the call handled (its a flag), the method returns the proxy's result and
 * skips its own body.
 */
package com.bytedance.dreamina.ui.permission

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.bytedance.dreamina.ui.popup.builder.base.BaseDialogBuilder
import com.bytedance.dreamina.ui.popup.builder.feature.IContent
import com.bytedance.dreamina.ui.popup.builder.feature.ITitle
import com.bytedance.dreamina.ui.popup.widget.BaseDialog
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * R.style.AppPopupDialog is passed as the dialog theme, and the Builder given here is read back as
 * builder in onContentViewCreated.
 */
class PermissionTips(builder: Builder, context: Context) :
    BaseDialog<PermissionTips.Builder>(builder, context, R.style.AppPopupDialog) {

    /**
     * One static hook shared by every PermissionTips instance. While it is null, each method runs
     * its own body. Builder has its own, separate hook.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Lazy wrappers so each TextView is looked up once, on first use through titleView or
     * contentTextView, rather than while the dialog is being constructed. Later calls reuse the
     * cached view.
     */
    private lateinit var titleLazy: Lazy<TextView>
    private lateinit var contentLazy: Lazy<TextView>

    init {
        val iStub = changeQuickRedirect
        // The lazies are assigned only when the hook is absent or declines construction.
        if (iStub == null || !PatchProxy.a(
                builder,
                context,
                this,
                iStub,
                false,
                56363
            ).a
        ) {
            titleLazy = lazy { findViewById<TextView>(R.id.tvTitle) }
            contentLazy = lazy { findViewById<TextView>(R.id.tvDesc) }
        }
    }

    //窗口创建完成
    override fun onWindowReady(window: Window) {
        val iStub = changeQuickRedirect
        if (iStub != null && PatchProxy.a(
                window,
                this,
                iStub,
                false,
                56365
            ).a
        ) {
            return
        }
        // Full-width, content-height window placed at the top centre, using the upward popup
        // animation style.
        with(window) {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setWindowAnimations(R.style.AppPopupAnimationUp)
            setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        }
    }

    //内容view创建
    override fun createContentView(inflater: LayoutInflater): View {
        val iStub = changeQuickRedirect
        if (iStub != null) {
            val proxy = PatchProxy.a(
                inflater,
                this,
                iStub,
                false,
                56362
            )
            if (proxy.a) {
                return proxy.b as View
            }
        }
        // Inflating with a null root gives the view no layout params from a parent, so they are
        // set here explicitly: match the window width and wrap the height.
        return inflater.inflate(R.layout.app_dialog_permission_tips, null, false)
            .apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
    }

    //内容view创建完成
    override fun onContentViewCreated(view: View) {
        val iStub = changeQuickRedirect
        if (iStub != null && PatchProxy.a(
                view,
                this,
                iStub,
                false,
                56360
            ).a
        ) {
            return
        }
        // The title pair (textRes/text) goes to tvTitle and the second pair (textRes2/text2) goes
        // to tvDesc. The Boolean results of both bind calls are ignored.
        builder.bindText(titleView())
        builder.bindText2(contentTextView())
    }

    /**
     * Returns the proxy's TextView when the hook handles the call, and otherwise the cached
     * tvTitle lookup. contentTextView does the same for tvDesc.
     */
    private fun titleView(): TextView {
        val iStub = changeQuickRedirect
        if (iStub != null) {
            val proxy = PatchProxy.a(
                this,
                iStub,
                false,
                56361
            )
            if (proxy.a) {
                return proxy.b as TextView
            }
        }
        return titleLazy.value
    }

    private fun contentTextView(): TextView {
        val iStub = changeQuickRedirect
        if (iStub != null) {
            val proxy = PatchProxy.a(
                this,
                iStub,
                false,
                56364
            )
            if (proxy.a) {
                return proxy.b as TextView
            }
        }
        return contentLazy.value
    }

    /**
     * Holds the dialog's configuration. The unsuffixed text fields serve ITitle, and the fields
     * ending in 2 serve IContent for the description. Most style fields are fixed vals at null or
     * false, so only the texts, resource ids, textColor2, textAlignment and the cancel flag can
     * change.
     */
    class Builder : BaseDialogBuilder<Builder>, IContent<Builder>, ITitle<Builder> {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * 标题内容
         */
        override var textRes: Int = 0
        override var text: CharSequence? = null
        /**
         * These four stay null for the title. Only an override of this class could supply values.
         */
        override val textColor: Int? = null
        override val textSize: Float? = null
        override val maxLines: Int? = null
        override val textStyle: Int? = null

        /**
         * <strong>内容</strong>
         */
        override var textRes2: Int = 0
        override var text2: CharSequence? = null
        override var textColor2: Int? = null
        override val textSize2: Float? = null
        override val maxLines2: Int? = null
        override val textStyle2: Int? = null

        /**
         * Text is never selectable, and alignment stays null unless a caller assigns it.
         */
        override val isTextSelectable: Boolean = false
        override var textAlignment: Int? = null

        override val isFullWidth: Boolean = false
        /**
         * Backing field for isCancelable, which reports false until setCancelable(true) stores
         * true.
         */
        private var cancelable = false
        override val isCancelable: Boolean
            get() = cancelable

        /**
         * Not dismissible, not full screen and not full width: these are constants for every
         * PermissionTips.
         */
        override val isDismissible = false
        override val isFullScreen = false
        /**
         * Readable through the interface but settable only inside this class. The init block moves
         * both from 0 to -1.
         */
        override var dimAmount: Float = 0f
            private set
        override var gravity: Int = 0
            private set

        override val viewCallback: ((View) -> Unit)? = null

        init {
            val iStub = changeQuickRedirect
            if (iStub == null || !PatchProxy.a(
                    this,
                    iStub,
                    false,
                    56353
                ).a
            ) {
                // Both become -1 only when the hook is absent or declines. Otherwise they keep 0.
                dimAmount = -1f
                gravity = -1
            }
        }

        override fun setCancelable(cancelable: Boolean) {
            this.cancelable = cancelable
        }

        /**
         * The Activity becomes the dialog's Context, and this builder instance is passed to the
         * dialog.
         */
        fun create(activity: Activity): PermissionTips {
            val iStub = changeQuickRedirect
            if (iStub != null) {
                val proxy = PatchProxy.a(
                    activity,
                    this,
                    iStub,
                    false,
                    56332
                )
                if (proxy.a) {
                    return proxy.b as PermissionTips
                }
            }
            return PermissionTips(this, activity)
        }

        /**
         * cancelable, withText, withTextRes, withTextColor, withTextRes2 and withText2 share one
         * pattern. Each returns the proxy's Builder when the hook handles the call, and otherwise
         * defers to the inherited implementation, so call chaining keeps returning a Builder.
         */
        override fun cancelable(value: Boolean): Builder {
            val iStub = changeQuickRedirect
            if (iStub != null) {
                val proxy = PatchProxy.a(
                    value,
                    this,
                    iStub,
                    false,
                    56336
                )
                if (proxy.a) {
                    return proxy.b as Builder
                }
            }
            return super.cancelable(value)
        }

        override fun withText(sequence: CharSequence?): Builder {
            val iStub = changeQuickRedirect
            if (iStub != null) {
                val proxy = PatchProxy.a(
                    sequence,
                    this,
                    iStub,
                    false,
                    56344
                )
                if (proxy.a) {
                    return proxy.b as Builder
                }
            }
            return super.withText(sequence)
        }

        override fun withTextRes(i: Int): Builder {
            val iStub = changeQuickRedirect
            if (iStub != null) {
                val proxy = PatchProxy.a(
                    i,
                    this,
                    iStub,
                    false,
                    56354
                )
                if (proxy.a) {
                    return proxy.b as Builder
                }
            }
            return super.withTextRes(i)
        }

        override fun withTextColor(i: Int): Builder {
            val iStub = changeQuickRedirect
            if (iStub != null) {
                val proxy = PatchProxy.a(
                    i,
                    this,
                    iStub,
                    false,
                    56346
                )
                if (proxy.a) {
                    return proxy.b as Builder
                }
            }
            return super.withTextColor(i)
        }

        override fun withTextRes2(i: Int): Builder {
            val iStub = changeQuickRedirect
            if (iStub != null) {
                val proxy = PatchProxy.a(
                    i,
                    this,
                    iStub,
                    false,
                    56351
                )
                if (proxy.a) {
                    return proxy.b as Builder
                }
            }
            return super.withTextRes2(i)
        }

        override fun withText2(sequence: CharSequence?): Builder {
            val iStub = changeQuickRedirect
            if (iStub != null) {
                val proxy = PatchProxy.a(
                    sequence,
                    this,
                    iStub,
                    false,
                    56339
                )
                if (proxy.a) {
                    return proxy.b as Builder
                }
            }
            return super.withText2(sequence)
        }

        /**
         * The same check written as one expression. With no hook, or a hook that declines, it
         * falls through to the inherited bindText. proxy.e carries the Boolean when the call is
         * intercepted.
         */
        override fun bindText(view: TextView): Boolean {
            val iStub = changeQuickRedirect
            return if (iStub != null) {
                val proxy = PatchProxy.a(
                    view,
                    this,
                    iStub,
                    false,
                    56348
                )
                if (proxy.a) {
                    proxy.e
                } else super.bindText(
                    view
                )
            } else super.bindText(view)
        }

        /**
         * Binds the description. onContentViewCreated passes tvDesc here.
         */
        override fun bindText2(view: TextView): Boolean {
            val iStub = changeQuickRedirect
            if (iStub != null) {
                val proxy = PatchProxy.a(
                    view,
                    this,
                    iStub,
                    false,
                    56355
                )
                if (proxy.a) {
                    return proxy.e
                }
            }
            return super.bindText2(view)
        }

        /**
         * True when the inherited hasTitle check reports no title. isTextEmpty mirrors this for
         * the content through hasContent.
         */
        fun isTitleEmpty(): Boolean {
            val iStub = changeQuickRedirect
            if (iStub != null) {
                val proxy = PatchProxy.a(
                    this,
                    iStub,
                    false,
                    56335
                )
                if (proxy.a) {
                    return proxy.e
                }
            }
            return !hasTitle()
        }

        fun isTextEmpty(): Boolean {
            val iStub = changeQuickRedirect
            if (iStub != null) {
                val proxy = PatchProxy.a(
                    this,
                    iStub,
                    false,
                    56328
                )
                if (proxy.a) {
                    return proxy.e
                }
            }
            return !hasContent()
        }
    }
}
