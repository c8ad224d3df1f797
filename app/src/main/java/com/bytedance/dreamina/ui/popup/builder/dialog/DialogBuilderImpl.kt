/*
 * Holds the settings for a dialog and creates a DreaminaDialog from itself: four text slots with
 * colour, size, line and style options, a cover image or drawable, a video, an inflated custom
 * slot, click guards and window options. Every setting is a mutable property, and the init block
 * replaces several property defaults after they are set. Each bind and with method passes straight
 * through to DialogBuilder's default, except bindText2, which changes the content gravity after
 * layout. Cancelability lives in a private field that is read through isCancelable and written by
 * setCancelable.
 */
package com.bytedance.dreamina.ui.popup.builder.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.ui.fresco.AnimatedDraweeView
import com.bytedance.dreamina.ui.popup.core.PopupRatio
import com.bytedance.dreamina.ui.widget.DreaminaPlayerView
import com.facebook.drawee.interfaces.DraweePlaceHolderConfig

/**
 * This builder holds dialog settings and hands itself to DreaminaDialog. Most bind and with
 * methods only forward to the DialogBuilder defaults, and bindText2 is the one override that
 * adds behaviour.
 */
class DialogBuilderImpl : DialogBuilder {
    /**
     * Returns the private shouldShow flag, which starts false.
     */
    override fun shouldShow(): Boolean {
        return shouldShow
    }

    /**
     * Defaults to a guard that always returns true, and setPositiveClickGuard replaces it.
     */
    override var clickGuard: () -> Boolean = { true }
    override var textColor3: Int? = null
    override var textSize3: Float? = null
    override var textRes4: Int = 0
    override var text4: CharSequence? = null
    /**
     * Kept apart from clickGuard and also defaults to a guard that returns true.
     */
    override var clickGuard2: () -> Boolean = { true }
    override var textColor4: Int? = null
    override var textSize4: Float? = null
    override var imageUrl: String? = null
    override var imageRes: Int = 0
    override var drawable: Drawable? = null
    override var placeholderConfig: DraweePlaceHolderConfig? = null
    override var aspectRatio: Float? = null
    override var size: Size? = null
    override var isAnimated: Boolean = false
    override var videoUrl: String? = null
    override var videoRes: Int = 0
    private var shouldShow: Boolean = false
    override var layoutRes: Int = 0
    override var onInflate: ((View) -> Unit)? = null
    override var ratio: PopupRatio? = null
    override var isFullWidth: Boolean = false
    override var isDismissible: Boolean = false

    override var viewCallback: ((View) -> Unit)? = null
    override var textRes: Int = 0
    override var text: CharSequence? = null
    override var textColor: Int? = null
    override var textSize: Float? = null
    override var maxLines: Int? = null
    override var textStyle: Int? = null
    override var textRes2: Int = 0
    override var text2: CharSequence? = null
    override var textColor2: Int? = null
    override var textSize2: Float? = null
    override var maxLines2: Int? = null
    override var textStyle2: Int? = null
    override var isTextSelectable: Boolean = false
    override var textAlignment: Int? = null
    override var maxHeight: Int? = null
    override var textRes3: Int = 0
    override var text3: CharSequence? = null
    override var dimAmount: Float = 0f
    override var gravity: Int = 0
    /**
     * Backing field for isCancelable and setCancelable. Its false initializer is overwritten with
     * true in init.
     */
    private var cancelable: Boolean = false
    override var isFullScreen: Boolean = false

    /**
     * This block comes after every property initializer, so its values take effect: dimAmount goes
     * from 0f to 0.8f, gravity from 0 to -1, and cancelable and isFullScreen from false to true.
     */
    init {
        cancelable = true
        isFullScreen = true
        dimAmount = 0.8f
        gravity = -1
    }

    override fun bindText(view: TextView): Boolean {
        return super.bindText(view)
    }

    override fun bindButton(view: TextView, onClick: (TextView) -> Unit): Boolean {
        return super.bindButton(view, onClick)
    }

    override fun bindCover(view: AnimatedDraweeView): Boolean {
        return super.bindCover(view)
    }

    override fun bindVideo(
        owner: LifecycleOwner,
        view: DreaminaPlayerView,
        adapter: DreaminaPlayerView.DreaminaPlayerListenerAdapter
    ): Boolean {
        return super.bindVideo(owner, view, adapter)
    }

    override fun withTextRes(i: Int): DialogBuilder {
        return super.withTextRes(i)
    }

    override fun withTextColor(i: Int): DialogBuilder {
        return super.withTextColor(i)
    }

    override fun withTextRes2(i: Int): DialogBuilder {
        return super.withTextRes2(i)
    }

    override fun cancelable(z: Boolean): DialogBuilder {
        return super.cancelable(z)
    }

    override fun withText(sequence: CharSequence?): DialogBuilder {
        return super.withText(sequence)
    }

    /**
     * The positive guard is stored in clickGuard; the negative one is the separate clickGuard2.
     */
    fun setPositiveClickGuard(func: () -> Boolean) {
        clickGuard = func
    }

    override fun bindText2(tvContent: TextView): Boolean {
        // The default binding reports whether it bound the content. The gravity check is queued
        // only when it did, and the same result is returned unchanged.
        val bound = super.bindText2(tvContent)
        if (bound) {
            // Once laid out, content longer than four lines is start-aligned
            tvContent.post {
                // lineCount is read inside post because a TextView has no layout before it is
                // measured and reports 0 lines until then. Six lines switch the gravity to START,
                // while exactly four keep whatever gravity was set earlier.
                if (tvContent.lineCount > 4) {
                    tvContent.gravity = Gravity.START
                }
            }
        }
        return bound
    }

    override fun withTextRes(textRes: Int, clickGuard: () -> Boolean): DialogBuilder {
        return super.withTextRes(textRes, clickGuard)
    }

    override fun withTextRes4(textRes: Int, clickGuard: () -> Boolean): DialogBuilder {
        return super.withTextRes4(textRes, clickGuard)
    }

    override fun bindButton2(view: TextView, onClick: (TextView) -> Unit): Boolean {
        return super.bindButton2(view, onClick)
    }

    override fun inflateSlot(group: ViewGroup, inflater: LayoutInflater): Boolean {
        return super.inflateSlot(group, inflater)
    }

    override fun bindClose(view: ImageView, onClick: (ImageView) -> Unit): Boolean {
        return super.bindClose(view, onClick)
    }

    /**
     * Reads the private cancelable field, so it stays true from init until setCancelable is
     * called.
     */
    override val isCancelable: Boolean
        get() = cancelable

    /**
     * Writes the same field that isCancelable reads.
     */
    override fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    /**
     * Hands this same builder instance and the context to the DreaminaDialog constructor.
     */
    override fun build(context: Context): DreaminaDialog {
        return DreaminaDialog(this, context)
    }

}
