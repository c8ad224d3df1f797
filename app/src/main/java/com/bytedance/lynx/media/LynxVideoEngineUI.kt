/*
 * Lynx UI component for the x-video-engine tag. It creates a black LynxVideoEngineView, connects
 * the Lynx generic resource fetcher, and maps Lynx border radii onto the view. Meaningful-content
 * status follows isResourceReady. The full-screen methods wrap the Lynx callback with
 * createInvocationCallback before passing it to the view.
 */
package com.bytedance.lynx.media

import android.content.Context
import android.graphics.Color
import android.view.View
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.base.LLog
import com.zenlafen.tasm.base.TraceEvent
import com.zenlafen.tasm.behavior.LynxBehavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.LynxGeneratorName
import com.zenlafen.tasm.behavior.LynxUIMethod
import com.zenlafen.tasm.behavior.ui.ILynxUIMeaningfulContent
import com.zenlafen.tasm.utils.ContextUtils

/**
 * The tag name here matches the one passed to setTagInternal in createVideoView.
 */
@LynxBehavior(isCreateAsync = true, tagName = ["x-video-engine"])
@LynxGeneratorName(packageName = "com.bytedance.lynx.media")
class LynxVideoEngineUI(
    context: LynxContext,
    params: Any?
) : AbsMediaEngineView<LynxVideoEngineView>(context, params), ILynxUIMeaningfulContent {

    constructor(context: LynxContext) : this(context, null)

    private val tag = "LynxVideoEngineUI"

    /**
     * Reports PRESENTED once isResourceReady is true, and PENDING before that.
     */
    override fun getMeaningfulContentStatus(): ILynxUIMeaningfulContent.MeaningfulContentStatus {
        if (isResourceReady()) {
            return ILynxUIMeaningfulContent.MeaningfulContentStatus.PRESENTED
        }
        return ILynxUIMeaningfulContent.MeaningfulContentStatus.PENDING
    }

    override fun createView(context: Context): LynxVideoEngineView {
        return createVideoView(context)
    }

    protected open  fun createVideoView(context: Context): LynxVideoEngineView {
        TraceEvent.beginSection("LynxVideoEngineUI.createView")
        val view = LynxVideoEngineView(context)
        view.setBackgroundColor(Color.BLACK)
        ContextUtils.toLynxContext(context)?.let {
            setGenericResourceFetcher(it.genericResourceFetcher)
            // The generic fetcher is turned on only when the Lynx context supplies one. A context
            // that is not a Lynx context leaves both settings unchanged.
            setUseGenericFetcher(getGenericResourceFetcher() != null)
        }
        setTagInternal("x-video-engine")
        TraceEvent.endSection("LynxVideoEngineUI.createView")
        return view
    }

    override fun onBorderRadiusUpdated(index: Int) {
        super.onBorderRadiusUpdated(index)
        // mView is the LynxVideoEngineView built by createVideoView, so the cast matches what
        // createView returns.
        val videoView = mView as LynxVideoEngineView
        // Radii stay null when no valid border radius is available
        var radii: FloatArray? = null
        val borderRadius = lynxBackground?.borderRadius
        if (borderRadius != null) {
            val paddingLeft = videoView.paddingLeft
            val paddingRight = videoView.paddingRight
            val paddingTop = videoView.paddingTop
            val paddingBottom = videoView.paddingBottom
            // The radius is sized against the view's width and height plus padding before its
            // corner array is read.
            borderRadius.updateSize(
                (videoView.width + paddingLeft + paddingRight).toFloat(),
                (videoView.height + paddingTop + paddingBottom).toFloat()
            )
            radii = borderRadius.array
            // An array that does not hold exactly eight values is discarded, so the view receives
            // null.
            if (radii != null && radii.size != 8) {
                radii = null
            }
            if (null != radii) {
                // The pairs run left/top, right/top, right/bottom, left/bottom, so each radius
                // shrinks by the padding on the side it touches.
                val paddings = FloatArray(8)
                paddings[0] = paddingLeft.toFloat()
                paddings[1] = paddingTop.toFloat()
                paddings[2] = paddingRight.toFloat()
                paddings[3] = paddingTop.toFloat()
                paddings[4] = paddingRight.toFloat()
                paddings[5] = paddingBottom.toFloat()
                paddings[6] = paddingLeft.toFloat()
                paddings[7] = paddingBottom.toFloat()
                // Example: a radius of 20 with paddingLeft 8 becomes 12. With paddingLeft 30 it
                // would be -10, so it is clamped to 0.
                for (i in 0 until 8) {
                    radii[i] = radii[i] - paddings[i]
                    if (radii[i] < 0) {
                        radii[i] = 0f
                    }
                }
            }
        }
        // This runs even when radii is null, which gives the view no corner radii.
        videoView.setBorderRadius(radii)
    }


    @LynxUIMethod
    fun exitFullScreen(params: ReadableMap, callback: Callback) {
        LLog.i(tag, "$sign invoke exitFullScreen")
        (mView as LynxVideoEngineView).exitFullScreen(
            createInvocationCallback(callback)
        )
    }

    @LynxUIMethod
    fun requestFullScreen(params: ReadableMap, callback: Callback) {
        LLog.i(tag, "$sign invoke requestFullScreen")
        // Without a landscape key, full screen is requested with landscape set to true.
        val local = if (params.hasKey("landscape")) {
            params.getBoolean("landscape")
        } else {
            true
        }
        (mView as LynxVideoEngineView).requestFullScreen(local, createInvocationCallback(callback))
    }
}
