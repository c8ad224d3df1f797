/*
 * A frame that inflates a progress layout and drives a TextColorChangingProgressView inside it to
 * show a 0–100 download percentage. The constructor reads five styled attributes, passes the
 * colors and an optional corner radius to the progress view, then resets to progress 0 and hidden.
 * startLoading shows the view and restarts at 0, setProgress clamps each value and forwards it,
 * and stopLoading hides the view again. show and hide switch this view together with its container
 * and background children. Each method first offers the call to patchRedirect and returns early
 * when the proxy result's a flag is set.
 */
package com.bytedance.dreamina.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bytedance.dreamina.utils.ext.hide
import com.bytedance.dreamina.utils.ext.show
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class DownloadProgressView : FrameLayout {
    companion object {
        // Hotfix redirect; when set, a patch may take over the methods below.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        val redirect = patchRedirect
        if (redirect != null) {
            PatchProxy.a(context, attrs, this, redirect, false, 58955)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(
                context,
                attrs,
                defStyleAttr,
                this,
                redirect,
                false,
                58956
            ).a
        ) {
            return
        }

        // Passing true for attachToRoot adds the inflated views as children of this frame, and the
        // findViewById calls below depend on that.
        LayoutInflater.from(context).inflate(2131558722, this, true)

        // Styleable DownloadProgressView: background color, corner radius,
        // progress color, progress text color, text color
        val typedArray = context.obtainStyledAttributes(
            attrs,
            intArrayOf(
                2131100493,
                2131100494,
                2131100495,
                2131100496,
                2131100497
            )
        )
        // The property initializers below run before this constructor body, so each missing
        // attribute falls back to those defaults, for example bgColor to white at alpha 31.
        bgColor = typedArray.getColor(0, bgColor)
        progressColor = typedArray.getColor(2, progressColor)
        textColor = typedArray.getColor(4, textColor)
        progressTextColor = typedArray.getColor(3, progressTextColor)
        // Null when the attribute is absent, in which case the progress view keeps its own corner
        // radius.
        val cornerRadius: Float? =
            if (typedArray.hasValue(1)) typedArray.getDimension(1, 0f) else null
        typedArray.recycle()

        // R.id.progress_container
        progressContainer = findViewById<View>(2131953947)!!
        // R.id.progress_background
        progressBackground = findViewById<View>(2131953943)!!
        // The !! throws if the inflated layout lacks this id. The colors are copied here only
        // once, so later changes to these fields do not reach the bar.
        progressBar = findViewById<TextColorChangingProgressView>(2131952421)!!.also {
            it.progressColor = progressColor
            it.bgColor = bgColor
            it.textColor = textColor
            it.progressTextColor = progressTextColor
            if (cornerRadius != null) it.setCornerRadius(cornerRadius)
        }
        // A new view therefore starts at 0 and hidden until startLoading or show is called.
        reset()
    }

    private lateinit var progressContainer: View
    private lateinit var progressBackground: View
    private lateinit var progressBar: TextColorChangingProgressView
    /**
     * After any call to setProgress this always lies within 0..100.
     */
    private var progress = 0
    private var active = false
    private var bgColor = Color.argb(31, 255, 255, 255)
    private var progressColor = Color.WHITE
    private var textColor = Color.WHITE
    private var progressTextColor = Color.BLACK

    private fun reset() {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(
                this,
                redirect,
                false,
                58951
            ).a
        ) {
            return
        }

        setProgress(0)
        // This resolves to this class's own hide(), not the imported View extension, so the
        // container and background are hidden as well.
        hide()
    }

    fun setPercentageOnlyText(enabled : Boolean) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(
                enabled,
                this,
                redirect,
                false,
                58954
            ).a
        ) {
            return
        }

        // Forwarded directly; the value is not kept in this class.
        progressBar.displaysPercentageOnly = enabled
    }

    fun setTextPrefix(prefix: String) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(
                prefix,
                this,
                redirect,
                false,
                58953
            ).a
        ) {
            return
        }

        progressBar.textPrefix = prefix
    }

    fun setProgress(progress: Int) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(
                progress,
                this,
                redirect,
                false,
                58952
            ).a
        ) {
            return
        }

        // Out-of-range input is clamped, so 150 becomes 100 and -5 becomes 0.
        this.progress = when {
            progress < 0 -> 0
            progress > 100 -> 100
            else -> progress
        }
        progressBar.progress = this.progress
    }

    fun startLoading() {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(
                this,
                redirect,
                false,
                58958
            ).a
        ) {
            return
        }

        active = true
        show()
        // Progress restarts at 0 on every start, even if an earlier run stopped part way through.
        setProgress(0)
    }

    fun stopLoading() {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(
                this,
                redirect,
                false,
                58960
            ).a
        ) {
            return
        }

        active = false
        // Progress is not reset here; it keeps its last value until startLoading or setProgress
        // changes it.
        hide()
    }

    fun show() {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(
                this,
                redirect,
                false,
                58961
            ).a
        ) {
            return
        }

        visibility = View.VISIBLE
        // These calls use the imported View extensions, because their receivers are plain Views
        // with no such members.
        progressContainer.show()
        progressBackground.show()
    }

    fun hide() {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(
                this,
                redirect,
                false,
                58959
            ).a
        ) {
            return
        }

        // GONE rather than INVISIBLE, so while hidden the view takes no space in its parent's
        // layout.
        visibility = View.GONE
        progressContainer.hide()
        progressBackground.hide()
    }
}
