/*
 * Shows a preview of a media list passed in the intent, with a current/total counter and an
 * optional tip button for each item. initViews reads the "medias", "index" and "tips" extras,
 * wraps the container in a PreviewLayout and opens the preview at the given index. The layout
 * reports page changes through previewCallback, whose onItemUpdated rewrites the counter and calls
 * updateTip. Tapping a tip returns RESULT_OK with that page's "index" and finishes. onStop goes
 * through dispatchPreDraw, which runs the base onStop and may then force a pre-draw pass.
 */
package com.mimenix.gallery.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.IPreviewCallback
import com.mimenix.gallery.MultiMediaSelector
import com.mimenix.gallery.R
import com.mimenix.gallery.local.MediaData
import com.mimenix.infrastructure.base.BaseActivity
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.infrastructure.util.NotchUtil
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.activity.getStatusBarHeight
import com.mimenix.ui.util.applyTopOffset

class SimpleMediaPreviewActivity : BaseActivity() {

    companion object {

        // Stops the activity, then forces a pre-draw pass while the transition optimizer is active.
        @JvmStatic
        fun dispatchPreDraw(activity: SimpleMediaPreviewActivity) {
            activity.callSuperOnStop()
            if (EnterTransitionCrashOptimizer.getContext() != null) {
                val target: Activity = activity
                // The pre-draw pass only runs on API 21 and above, and any Throwable it raises is
                // swallowed so it does not propagate out of onStop.
                if (Build.VERSION.SDK_INT >= 21) {
                    try {
                        target.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    } catch (e: Throwable) {
                        // ignored
                    }
                }
            }
        }

        @JvmStatic
        private fun onTipClicked(activity: SimpleMediaPreviewActivity, index: Int, target: View) {
            // The result intent carries the position of the page whose tip was tapped under
            // "index".
            activity.setResult(
                Activity.RESULT_OK,
                Intent().apply { putExtra("index", index) }
            )
            activity.finish()
        }
    }

    private lateinit var previewLayout: PreviewLayout
    /**
     * Holds views found by id; an id that is not found is never stored, so later calls look it up
     * again.
     */
    private var viewCache = mutableMapOf<Int, View>()
    /**
     * Set from the media list size in initViews and used as the counter's denominator; it is 0
     * before that.
     */
    var mediaCount = 0
    /**
     * Tip texts indexed by page position; null when the intent has no usable "tips" extra.
     */
    private var tips: List<String>? = null
    private lateinit var previewCallback: IPreviewCallback
    private var layoutId: Int = R.layout.activity_simple_preview

    init {

        // Created in init, before onCreate; only onItemUpdated does work, and the other members
        // are no-ops or return fixed values.
        previewCallback = object : IPreviewCallback {
            override fun onPreviewReady() {}
            override fun onPageChanged(currentPosition: Int) {}

            override fun onItemSelected(data: GalleryData) {}
            override fun onItemDeleted(data: GalleryData) {}

            override fun onItemUpdated(currentPosition: Int, data: GalleryData) {
                val index = (currentPosition + 1).toString()
                val size = mediaCount.toString()
                // For position 2 of 10 the text is "3/10": "3" at 0..1 is white, "10" at 2..4 gets
                // the translucent color, and the slash at index.length stays uncolored.
                val text = SpannableStringBuilder("$index/$size").also { ssb ->
                    ssb.setSpan(ForegroundColorSpan(Color.WHITE), 0, index.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    ssb.setSpan(ForegroundColorSpan(Color.parseColor("#80EDF0FD")),
                        index.length + 1, index.length + 1 + size.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
                (getCachedView(R.id.indexTextView) as VegaTextView).text = text
                updateTip(currentPosition)
            }

            override fun onItemRemoved(data: GalleryData?) {}
            override fun onLoadingChanged(isLoading: Boolean) {}
            override fun getItemLabel(data: GalleryData): String {
                return ""
            }

            override fun isDragging(): Boolean {
                return false
            }

            override fun isLooping(): Boolean {
                return false
            }

            override fun isPlaying(): Boolean = false

            override fun setPlaying(play: Boolean) {}
            override fun isItemSelectable(data: GalleryData) = false

            override fun onPreviewExit() {
            }

            override fun isFullScreen() = false
            override fun onPreviewStart() {
            }

            override fun setMuted(isMuted: Boolean) {
            }

            // Every item gets a default VEMediaParam, whatever its path, uri or type.
            override fun buildMediaParam(
                path: String,
                uri: String,
                isImage: Boolean
            ) = GalleryParams.VEMediaParam()
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so these animations replace the default close transition.
        overridePendingTransition(R.anim.anim_gallery_no_anim_alpha, R.anim.anim_gallery_alpha_go_away)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.anim_gallery_alpha_drop_down, R.anim.anim_gallery_hold_alpha)
    }

    fun updateTip(index: Int) {
        // With a null tips list the text is null, so the button is hidden.
        val text = tips?.get(index)
        // Leaves quietly if the layout has no tip button.
        val btnTip = findViewById<Button>(R.id.btn_white_tip) ?: return

        if (text.isNullOrEmpty()) {
            btnTip.gone()
        } else {
            btnTip.visible()
            btnTip.text = text
            // The listener is replaced on each update, so a tap always reports the latest index.
            btnTip.setOnClickListener { onTipClicked(this, index, it) }
        }
    }

    override fun initViews(contentView: ViewGroup) {
        findViewById<View>(R.id.title_view).setPadding(0, 0, 0, 0)
        NotchUtil.resetCache()
        findViewById<View>(R.id.id_fake_status_bar).gone()
        window.navigationBarColor = 0xFF0A0A0A.toInt()
        val mediaList = intent.getSerializableExtra("medias") as ArrayList<MediaData>
        // Defaults to the first item when no index is passed.
        val index = intent.getIntExtra("index", 0)

        mediaCount = mediaList.size

        previewLayout = PreviewLayout(
            lifecycleOwner = this,
            root = getCachedView(R.id.container) as FrameLayout,
            mediaSelector = MultiMediaSelector<GalleryData> { },
            previewCallback = previewCallback,
            isFullScreen = false
        )

        // An empty list still builds the layout but skips the preview, counter placement and tips.
        if (mediaList.isEmpty()) {
            return
        }
        // The close handler finishes the activity and returns true.
        previewLayout.preview(mediaList[index], mediaList, onClose = { _, _ ->
            finish()
            true
        })

        (getCachedView(R.id.indexTextView) as VegaTextView).bringToFront()
        (getCachedView(R.id.indexTextView) as VegaTextView).applyTopOffset(getStatusBarHeight())

        // The safe cast leaves tips null when the extra is missing or has another type.
        tips = intent.getSerializableExtra("tips") as? ArrayList<String>
        // Called directly so the starting page shows its tip.
        updateTip(index)
    }

    override fun getCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) {
            // The return inside getOrPut's lambda leaves getCachedView with null before anything
            // is stored.
            findViewById(viewId) ?: return null
        }
    }

    /**
     * Lets the companion's dispatchPreDraw run the base onStop, which it cannot reach through
     * super itself.
     */
    fun callSuperOnStop() {
        super.onStop()
    }

    override fun onStop() {
        // super.onStop is not called here; dispatchPreDraw calls it through callSuperOnStop first.
        dispatchPreDraw(this)
    }
}
