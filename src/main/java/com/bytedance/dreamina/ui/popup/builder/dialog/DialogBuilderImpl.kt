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
 * methods only forward to the DialogBuilder defaults, and bindContent is the one override that
 * adds behaviour.
 */
class DialogBuilderImpl : DialogBuilder {
    override fun getDimAmount(): Float {
        return dimAmount
    }

    override fun getGravity(): Int {
        return gravity
    }

    override fun getViewCallback(): ((View) -> Unit)? {
        return viewCallback
    }

    override fun getTextRes(): Int {
        return textRes
    }

    override fun getText(): CharSequence? {
        return text
    }

    override fun getTextColor(): Int? {
        return textColor
    }

    override fun getTextSize(): Float? {
        return textSize
    }

    override fun getMaxLines(): Int? {
        return maxLines
    }

    override fun getTextStyle(): Int? {
        return textStyle
    }

    override fun getTextRes2(): Int {
        return textRes2
    }

    override fun getText2(): CharSequence? {
        return text2
    }

    override fun getTextColor2(): Int? {
        return textColor2
    }

    override fun getTextSize2(): Float? {
        return textSize2
    }

    override fun getMaxLines2(): Int? {
        return maxLines2
    }

    override fun getTextStyle2(): Int? {
        return textStyle2
    }

    override fun isTextSelectable(): Boolean {
        return isTextSelectable
    }

    override fun getTextAlignment(): Int? {
        return textAlignment
    }

    override fun getMaxWidth(): Int? {
        return maxWidth
    }

    override fun getRatio(): PopupRatio? {
        return ratio
    }

    override fun getTextRes3(): Int {
        return textRes3
    }

    override fun getText3(): CharSequence? {
        return text3
    }

    override fun getOnInflate(): ((View) -> Unit)? {
        return onInflate
    }

    override fun getClickGuard(): (() -> Boolean)? {
        return clickGuard
    }

    override fun getTextColor3(): Int? {
        return textColor3
    }

    override fun getTextSize3(): Float? {
        return textSize3
    }

    override fun getTextRes4(): Int {
        return textRes4
    }

    override fun getText4(): CharSequence? {
        return text4
    }

    override fun getClickGuard2(): (() -> Boolean)? {
        return clickGuard2
    }

    override fun getTextColor4(): Int? {
        return textColor4
    }

    override fun getTextSize4(): Float? {
        return textSize4
    }

    override fun getImageUrl(): String? {
        return imageUrl
    }

    override fun getImageRes(): Int {
        return imageRes
    }

    override fun getDrawable(): Drawable? {
        return drawable
    }

    override fun getPlaceholderConfig(): DraweePlaceHolderConfig? {
        return placeholderConfig
    }

    override fun getAspectRatio(): Float? {
        return aspectRatio
    }

    override fun getSize(): Size? {
        return size
    }

    override fun isAnimated(): Boolean {
        return isAnimated
    }

    override fun getVideoUrl(): String? {
        return videoUrl
    }

    override fun getVideoRes(): Int {
        return videoRes
    }

    override fun shouldShow(): Boolean {
        return shouldShow
    }

    override fun getSlotRes(): Int {
        return slotRes
    }

    override fun isFullWidth(): Boolean {
        return isFullWidth
    }

    override fun isDismissible(): Boolean {
        return isDismissible
    }

    override fun isFullScreen(): Boolean {
        return isFullScreen
    }

    override fun isCancelable(): Boolean {
        return isCancelable
    }

    private var clickGuard: (() -> Boolean)? = null
    private var textColor3: Int? = null
    private var textSize3: Float? = null
    private var textRes4: Int = 0
    private var text4: CharSequence? = null
    private var clickGuard2: (() -> Boolean)? = null
    private var textColor4: Int? = null
    private var textSize4: Float? = null
    private var imageUrl: String? = null
    private var imageRes: Int = 0
    private var drawable: Drawable? = null
    private var placeholderConfig: DraweePlaceHolderConfig? = null
    private var aspectRatio: Float? = null
    private var size: Size? = null
    private var isAnimated: Boolean = false
    private var videoUrl: String? = null
    private var videoRes: Int = 0
    private var shouldShow: Boolean = false
    private var slotRes: Int = 0
    private var onInflate: ((View) -> Unit)? = null
    private var ratio: PopupRatio? = null
    private var isFullWidth: Boolean = false
    private var isDismissible: Boolean = false

    private var viewCallback: ((View) -> Unit)? = null
    /**
     * Resource fields default to 0, which Android never assigns as a resource id.
     */
    private var textRes: Int = 0
    private var text: CharSequence? = null
    /**
     * Colors, sizes, line counts and styles use null rather than 0 for "not set", because 0 is a
     * valid color int and style value.
     */
    private var textColor: Int? = null
    private var textSize: Float? = null
    private var maxLines: Int? = null
    private var textStyle: Int? = null
    private var textRes2: Int = 0
    private var text2: CharSequence? = null
    private var textColor2: Int? = null
    private var textSize2: Float? = null
    private var maxLines2: Int? = null
    private var textStyle2: Int? = null
    private var isTextSelectable: Boolean = false
    private var textAlignment: Int? = null
    private var maxWidth: Int? = null
    private var textRes3: Int = 0
    private var text3: CharSequence? = null
    /**
     * Initialisers run in declaration order before the init block below, so init overwrites these
     * four values. Moving init above these declarations would let the zero and false defaults win.
     */
    private var dimAmount: Float = 0f
    private var gravity: Int = 0
    private var isCancelable: Boolean = false
    private var isFullScreen: Boolean = false

    /**
     * These defaults make a new builder cancelable and full screen, with a 0.8 dim. Gravity starts
     * at -1, which is distinct from Gravity.NO_GRAVITY (0).
     */
    init {
        isCancelable = true
        isFullScreen = true
        dimAmount = 0.8f
        gravity = -1
    }

    override fun bindText(view: TextView): Boolean {
        return super.bindText(view)
    }

    override fun bindButtonPositive(view: TextView, onClick: ((TextView) -> Unit)?): Boolean {
        return super.bindButtonPositive(view, onClick)
    }

    override fun bindCover(view: AnimatedDraweeView): Boolean {
        return super.bindCover(view)
    }

    override fun resetCover(): Boolean {
        return super.resetCover()
    }

    override fun bindVideo(
        owner: LifecycleOwner,
        view: DreaminaPlayerView,
        adapter: DreaminaPlayerView.DreaminaPlayerListenerAdapter
    ): Boolean {
        return super.bindVideo(owner, view, adapter)
    }

    override fun resetVideo(): Boolean {
        return super.resetVideo()
    }

    override fun setTextRes(value: Int) {
        textRes = value
    }

    override fun setTextRes2(value: Int) {
        textRes2 = value
    }

    override fun setTextRes3(value: Int) {
        textRes3 = value
    }

    override fun setTextRes4(value: Int) {
        textRes4 = value
    }

    override fun setText(value: CharSequence?) {
        text = value
    }

    override fun setText2(value: CharSequence?) {
        text2 = value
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

    override fun setTextAlignment(x: Int?) {
        textAlignment = x
    }

    override fun setClickGuard2(function: (() -> Boolean)?) {
        clickGuard2 = function
    }

    override fun cancelable(z: Boolean): DialogBuilder {
        return super.cancelable(z)
    }

    override fun withText(sequence: CharSequence?): DialogBuilder {
        return super.withText(sequence)
    }

    override fun setFullWidth(value: Boolean) {
        isFullWidth = value
    }

    /**
     * The positive guard is stored in clickGuard. setClickGuard2 fills the separate clickGuard2,
     * and each one is returned by its own getter.
     */
    override fun setPositiveClickGuard(func: (() -> Boolean)?) {
        clickGuard = func
    }

    override fun bindContent(tvContent: TextView): Boolean {
        // The post step runs only when the default binding reports that content was bound.
        val bound = super.bindContent(tvContent)
        if (bound) {
            // Once laid out, content longer than four lines is start-aligned
            tvContent.post {
                if (tvContent.lineCount > 4) {
                    // Gravity is never set back. A reused view that once held five lines keeps
                    // START even after four-line text is bound, while four lines or fewer never
                    // change it.
                    tvContent.gravity = Gravity.START
                }
            }
        }
        return bound
    }

    override fun withTextRes(textRes: Int, clickGuard: (() -> Boolean)?): DialogBuilder {
        return super.withTextRes(textRes, clickGuard)
    }

    override fun withTextRes3(textRes: Int, clickGuard: (() -> Boolean)?): DialogBuilder {
        return super.withTextRes3(textRes, clickGuard)
    }

    override fun bindButtonNegative(view: TextView, onClick: ((TextView) -> Unit)?): Boolean {
        return super.bindButtonNegative(view, onClick)
    }

    override fun bindSlot(group: ViewGroup, inflater: LayoutInflater): Boolean {
        return super.bindSlot(group, inflater)
    }

    override fun bindClose(view: ImageView, onClick: ((ImageView) -> Unit)?): Boolean {
        return super.bindClose(view, onClick)
    }

    /**
     * Each call creates a new DreaminaDialog over this same builder instance.
     */
    override fun build(context: Context): DreaminaDialog {
        return DreaminaDialog(this, context)
    }

}
