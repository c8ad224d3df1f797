/*
 * Puts a PreviewCommonClickView into the preview gesture layout so that segment ids reported by
 * the view reach onSegmentClick. The view is inflated at construction and again in onBind if it is
 * missing, and createView adds it to the layout centered. Between onBind and onUnbind, canvas
 * sizes from the preview surface resize the view through sizeObserver. onUnbind stops observing
 * and resets the view.
 */
package com.ralmedor.edit.operation

import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.ralmedor.and.R
import com.ralmedor.edit.operation.view.PreviewCommonClickView
import com.mimenix.container.previewer.IPlayController
import com.mimenix.container.previewer.IPreviewSurface
import com.mimenix.container.session.core.ISession
import com.mimenix.core.utils.observeSafely
import com.mimenix.log.BLog
import com.mimenix.ui.gesture.PreviewOperationAdapter
import com.mimenix.ui.gesture.PreviewOperationLayout
import com.mimenix.ve.utils.CanvasSizeUtils

class PreviewClickOperation(
    private val activity: AppCompatActivity,
    private val session: ISession?,
    private val previewSurface: IPreviewSurface?,
    private val playController: IPlayController?,
    val onSegmentClick: (String?) -> Unit,
) : PreviewOperationAdapter() {

    companion object

    var clickView: PreviewCommonClickView? = null

    // Resizes the click view to the canvas size fitted into the preview layout.
    private val sizeObserver: Observer<Size> = Observer { canvasSize ->
        clickView?.post {
            // The work is posted to the view's queue, so it is dropped if the layout or view is
            // gone by the time it runs.
            val layout = getLayout() ?: return@post
            val clickView = clickView ?: return@post
            clickView.previewCanvasSize = canvasSize
            layout.requestLayout()
            val clickViewParams = clickView.layoutParams
            // The canvas is fitted into the layout's current size, and that fitted size replaces
            // the view's params so it covers the canvas area rather than the whole layout.
            val tryCanvasSize = CanvasSizeUtils.tryResizeCanvasSize(
                canvasSize.width,
                canvasSize.height,
                layout.width,
                layout.height
            )
            // If the params are null the size is skipped, but null is still assigned back to the
            // view.
            clickViewParams?.width = tryCanvasSize.width
            clickViewParams?.height = tryCanvasSize.height
            clickView.layoutParams = clickViewParams
        }
    }

    init {
        ensureClickView()
    }

    /**
     * Inflating with a null root leaves the view without layout params until createView adds it.
     */
    fun ensureClickView() {
        if (clickView == null) {
            val view =
                LayoutInflater.from(activity).inflate(R.layout.preview_common_click_view, null, false)
            // A ClassCastException is thrown if the layout's root is not a PreviewCommonClickView.
            clickView = view as PreviewCommonClickView
        }
    }

    private fun observePreviewSize() {
        // With no surface or no live data, the view keeps its size from createView.
        previewSurface?.getCanvasSizeLiveData()?.observeSafely(activity, sizeObserver)
    }

    private fun unobservePreviewSize() {
        previewSurface?.getCanvasSizeLiveData()?.removeObserver(sizeObserver)
    }

    override fun onUnbind() {
        super.onUnbind()
        // This undoes observePreviewSize from onBind, so canvas updates stop while unbound.
        unobservePreviewSize()
        clickView?.reset()
        BLog.d("PreviewClickOperation", "onDetach")
    }

    override fun onBind(layout: PreviewOperationLayout) {
        super.onBind(layout)
        ensureClickView()
        observePreviewSize()
        // The click callback is supplied on every bind, after the view is ensured, so a view
        // inflated here also receives it.
        clickView?.bind(session, playController) { segmentId ->
            onSegmentClick(segmentId)
            BLog.d("PreviewClickOperation", "click segment id: $segmentId")
        }
        BLog.d("PreviewClickOperation", "onAttach")
    }

    override fun createView(layout: PreviewOperationLayout): View? {
        return clickView?.let {
            // The view is added at full parent size and centered, until sizeObserver shrinks it.
            layout.addView(it, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            })
            it.setTag(R.id.tag_clip_video_sdk_guide_view_insert_index, "insert_index")
            clickView
        }
    }
}
