/*
 * Gathers the base dialog settings and eight feature interfaces into one builder type.
 * Implementers supply ratio, maxHeight and build(Context), plus whatever those supertypes leave
 * abstract. Every function with a body here puts a check of this interface's own patchRedirect in
 * front of an inherited default, except isCoverEmpty, which is new. With patchRedirect null, or
 * when PatchProxy.a's result has a false a flag, each call does exactly what the inherited default
 * does, so the real behaviour lives in the feature interfaces.
 */
package com.bytedance.dreamina.ui.popup.builder.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.ui.fresco.AnimatedDraweeView
import com.bytedance.dreamina.ui.popup.builder.base.BaseDialogBuilder
import com.bytedance.dreamina.ui.popup.builder.feature.IClose
import com.bytedance.dreamina.ui.popup.builder.feature.IContent
import com.bytedance.dreamina.ui.popup.builder.feature.ICover
import com.bytedance.dreamina.ui.popup.builder.feature.INegative
import com.bytedance.dreamina.ui.popup.builder.feature.IPositive
import com.bytedance.dreamina.ui.popup.builder.feature.ISlot
import com.bytedance.dreamina.ui.popup.builder.feature.ITitle
import com.bytedance.dreamina.ui.popup.builder.feature.IVideo
import com.bytedance.dreamina.ui.popup.core.PopupRatio
import com.bytedance.dreamina.ui.widget.DreaminaPlayerView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Every feature interface is bound with DialogBuilder as its type, so each chained setter returns
 * this interface and calls from different features chain together.
 */
interface DialogBuilder : BaseDialogBuilder<DialogBuilder>,
    IClose<DialogBuilder>,
    IContent<DialogBuilder>,
    ICover<DialogBuilder>,
    INegative<DialogBuilder>,
    IPositive<DialogBuilder>,
    ISlot<DialogBuilder>,
    ITitle<DialogBuilder>,
    IVideo<DialogBuilder> {
    val ratio: PopupRatio?
    val maxHeight: Int?
    fun build(context: Context): DreaminaDialog
    /**
     * Separate from BaseDialogBuilder's companion field of the same name; inside this interface
     * the unqualified patchRedirect resolves to this one, so setting one field does not reroute
     * the other's methods.
     */
    companion object {
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Pattern shared by every override below: PatchProxy.a gets this, the arguments, a null, the
     * redirect, true and a constant distinct per method. If the result's a flag is true, its value
     * is returned at once; otherwise execution falls through to the same inherited call the else
     * branch makes. Boolean methods such as this one return the result's e field.
     */
    override fun bindText(textView: TextView): Boolean {
        return if (patchRedirect != null) {
            val dispatch = PatchProxy.a(
                this, textView, null, patchRedirect as ChangeQuickRedirect?, true, 56906
            )
            if (dispatch.a) {
                return dispatch.e
            }
            super.bindText(textView)
        } else {
            super.bindText(textView)
        }
    }

    /**
     * block is handed unchanged to the patch and to the inherited bindButton; this override never
     * invokes it itself.
     */
    override fun bindButton(textView: TextView, block: (TextView) -> Unit): Boolean {
        return if (patchRedirect != null) {
            val dispatch = PatchProxy.a(
                this, textView, block, null, patchRedirect as ChangeQuickRedirect?, true, 56913
            )
            if (dispatch.a) {
                return dispatch.e
            }
            super.bindButton(textView, block)
        } else {
            super.bindButton(textView, block)
        }
    }

    /**
     * All three player arguments reach PatchProxy.a in declared order, followed by the usual null.
     */
    override fun bindVideo(
        lifecycleOwner: LifecycleOwner,
        dreaminaPlayerView: DreaminaPlayerView,
        dreaminaPlayerListener: DreaminaPlayerView.DreaminaPlayerListenerAdapter
    ): Boolean {
        return if (patchRedirect != null) {
            val dispatch = PatchProxy.a(
                this,
                lifecycleOwner,
                dreaminaPlayerView,
                dreaminaPlayerListener,
                null,
                patchRedirect as ChangeQuickRedirect?, true, 56920
            )
            if (dispatch.a) {
                return dispatch.e
            }
            super.bindVideo(lifecycleOwner, dreaminaPlayerView, dreaminaPlayerListener)
        } else {
            super.bindVideo(lifecycleOwner, dreaminaPlayerView, dreaminaPlayerListener)
        }
    }

    override fun bindCover(animatedDraweeView: AnimatedDraweeView): Boolean {
        return if (patchRedirect != null) {
            val dispatch = PatchProxy.a(
                this, animatedDraweeView, null, patchRedirect as ChangeQuickRedirect?, true, 56916
            )
            if (dispatch.a) {
                return dispatch.e
            }
            super.bindCover(animatedDraweeView)
        } else {
            super.bindCover(animatedDraweeView)
        }
    }

    /**
     * Declared here rather than inherited, and computed as the negation of hasCover: hasCover true
     * gives false, false gives true.
     */
    fun isCoverEmpty(): Boolean {
        return if (patchRedirect != null) {
            val dispatch = PatchProxy.a(
                this, null, patchRedirect as ChangeQuickRedirect?, true, 56890
            )
            if (dispatch.a) {
                return dispatch.e
            }
            !hasCover()
        } else {
            !hasCover()
        }
    }

    /**
     * Only hasVideo is wrapped here; hasCover, which isCoverEmpty uses, goes straight to its
     * inherited default.
     */
    override fun hasVideo(): Boolean {
        return if (patchRedirect != null) {
            val dispatch = PatchProxy.a(
                this, null, patchRedirect as ChangeQuickRedirect?, true, 56926
            )
            if (dispatch.a) {
                return dispatch.e
            }
            super.hasVideo()
        } else {
            super.hasVideo()
        }
    }

    /**
     * The qualifier is required because more than one supertype provides a default
     * withTextRes(Int); ITitle's is chosen, so switching the qualifier would send resId to a
     * different feature.
     */
    override fun withTextRes(resId: Int): DialogBuilder {
        return if (patchRedirect != null) {
            val dispatch = PatchProxy.a(
                this, resId, null, patchRedirect as ChangeQuickRedirect?, true, 56902
            )
            if (dispatch.a) {
                return dispatch.b as DialogBuilder
            }
            super<ITitle>.withTextRes(resId)
        } else {
            super<ITitle>.withTextRes(resId)
        }
    }

    /**
     * Plain super compiles because only one supertype supplies withTextRes2.
     */
    override fun withTextRes2(resId: Int): DialogBuilder {
        return if (patchRedirect != null) {
            val dispatch = PatchProxy.a(
                this, resId, null, patchRedirect as ChangeQuickRedirect?, true, 56936
            )
            if (dispatch.a) {
                return dispatch.b as DialogBuilder
            }
            super.withTextRes2(resId)
        } else {
            super.withTextRes2(resId)
        }
    }

    /**
     * The parameter is named resId and is passed on as is; no colour is resolved in this override.
     */
    override fun withTextColor(resId: Int): DialogBuilder {
        return if (patchRedirect != null) {
            val dispatch = PatchProxy.a(
                this, resId, null, patchRedirect as ChangeQuickRedirect?, true, 56892
            )
            if (dispatch.a) {
                return dispatch.b as DialogBuilder
            }
            super.withTextColor(resId)
        } else {
            super.withTextColor(resId)
        }
    }

    /**
     * A null text is forwarded like any other value; what null means is left to the inherited
     * default.
     */
    override fun withText(text: CharSequence?): DialogBuilder {
        return if (patchRedirect != null) {
            val dispatch = PatchProxy.a(
                this, text, null, patchRedirect as ChangeQuickRedirect?, true, 56940
            )
            if (dispatch.a) {
                return dispatch.b as DialogBuilder
            }
            super.withText(text)
        } else {
            super.withText(text)
        }
    }

    /**
     * Same dispatch shape as bindText, returning e on the patched path.
     */
    override fun bindText2(textView: TextView): Boolean {
        return if (patchRedirect != null) {
            val dispatch = PatchProxy.a(
                this, textView, null, patchRedirect as ChangeQuickRedirect?, true, 56914
            )
            if (dispatch.a) {
                return dispatch.e
            }
            super.bindText2(textView)
        } else {
            super.bindText2(textView)
        }
    }

    /**
     * Overrides BaseDialogBuilder.cancelable to return DialogBuilder. This redirect is checked
     * first, then super checks BaseDialogBuilder's, so one call passes two patch points.
     */
    override fun cancelable(isCancelable: Boolean): DialogBuilder {
        return if (patchRedirect != null) {
            val dispatch = PatchProxy.a(
                this, isCancelable, null, patchRedirect as ChangeQuickRedirect?, true, 56939
            )
            if (dispatch.a) {
                return dispatch.b as DialogBuilder
            }
            // Plain super here is BaseDialogBuilder.cancelable, which calls setCancelable and
            // returns this.
            super.cancelable(isCancelable)
        } else {
            super.cancelable(isCancelable)
        }
    }

    /**
     * block is forwarded unchanged to both the patch and the inherited withTextRes.
     */
    override fun withTextRes(resId: Int, block: () -> Boolean): DialogBuilder {
        return if (patchRedirect != null) {
            val dispatch = PatchProxy.a(
                this, resId, block, null, patchRedirect as ChangeQuickRedirect?, true, 56921
            )
            if (dispatch.a) {
                return dispatch.b as DialogBuilder
            }
            // The two-argument withTextRes is taken from IPositive, while the one-argument
            // overload above comes from ITitle; the separate qualifiers keep each resource id with
            // its own feature.
            super<IPositive>.withTextRes(resId, block)
        } else {
            super<IPositive>.withTextRes(resId, block)
        }
    }

    /**
     * As with withTextRes, block is forwarded unchanged.
     */
    override fun withTextRes4(resId: Int, block: () -> Boolean): DialogBuilder {
        return if (patchRedirect != null) {
            val dispatch = PatchProxy.a(
                this, resId, block, null, patchRedirect as ChangeQuickRedirect?, true, 56922
            )
            if (dispatch.a) {
                return dispatch.b as DialogBuilder
            }
            // Plain super: withTextRes4 has a single supplier among the supertypes.
            super.withTextRes4(resId, block)
        } else {
            super.withTextRes4(resId, block)
        }
    }

    /**
     * As in bindButton, block is only passed on and never invoked here.
     */
    override fun bindButton2(textView: TextView, block: (TextView) -> Unit): Boolean {
        return if (patchRedirect != null) {
            val dispatch = PatchProxy.a(
                this, textView, block, null, patchRedirect as ChangeQuickRedirect?, true, 56938
            )
            if (dispatch.a) {
                return dispatch.e
            }
            super.bindButton2(textView, block)
        } else {
            super.bindButton2(textView, block)
        }
    }

    /**
     * Both the container and the inflater go to the patch and to the inherited default; nothing is
     * inflated in this override itself.
     */
    override fun inflateSlot(viewGroup: ViewGroup, layoutInflater: LayoutInflater): Boolean {
        return if (patchRedirect != null) {
            val dispatch = PatchProxy.a(
                this, viewGroup, layoutInflater, null, patchRedirect as ChangeQuickRedirect?, true, 56897
            )
            if (dispatch.a) {
                return dispatch.e
            }
            super.inflateSlot(viewGroup, layoutInflater)
        } else {
            super.inflateSlot(viewGroup, layoutInflater)
        }
    }

    /**
     * The close view and its block are forwarded in that order, and the result is the patched e or
     * the inherited return value.
     */
    override fun bindClose(view: ImageView, block: (ImageView) -> Unit): Boolean {
        return if (patchRedirect != null) {
            val dispatch = PatchProxy.a(
                this, view, block, null, patchRedirect as ChangeQuickRedirect?, true, 56891
            )
            if (dispatch.a) {
                return dispatch.e
            }
            super.bindClose(view, block)
        } else {
            super.bindClose(view, block)
        }
    }
}
