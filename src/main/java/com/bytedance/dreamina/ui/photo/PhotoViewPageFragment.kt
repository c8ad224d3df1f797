/*
 * Shows one image page of a photo viewer, loading its bitmap off the main thread and reporting
 * success or failure to the shared PhotoPreviewViewModel. onAttach must run before onViewCreated:
 * it reads the page data, and onViewCreated then binds the views and starts the load. Slow loads
 * show the indicator through message 1 on LoadingHandler, posted with a 50 ms delay and removed
 * once the load ends. Scale and gesture events arrive over EventBus and are forwarded to the photo
 * view only when their position matches this page's index.
 */
package com.bytedance.dreamina.ui.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.ui.theme.DreaminaLoadingView
import com.bytedance.dreamina.utils.ColorUtils
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.mimenix.core.image.getGlideImageLoader
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class PhotoViewPageFragment : Fragment(), View.OnClickListener,
    PhotoViewFragmentCallbacks.OnScreenListener {

    companion object {
        /**
         * The data is stored under "PARAMS_KEY", which onAttach reads back; if it is missing, a
         * default PhotoViewPageData is used instead.
         */
        fun newInstance(data: PhotoViewPageData): PhotoViewPageFragment {
            val fragment = PhotoViewPageFragment()
            val bundle = Bundle()
            bundle.putSerializable("PARAMS_KEY", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var callbacks: PhotoViewFragmentCallbacks? = null

    /**
     * Assigned in onViewCreated; reading it before then, such as through onScreenEnter, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var photoView: DraggablePhotoView

    /**
     * Also read by LoadingHandler, so message 1 must not fire before onViewCreated assigns this.
     */
    lateinit var clLoading: DreaminaLoadingView

    private var openFromScale = false

    /**
     * Stops the opening scale animation from running more than once per fragment instance.
     */
    private var enterAnimated = false

    /**
     * Bound to the main looper, so the delayed state change runs on the UI thread.
     */
    val loadingHandler by lazy { LoadingHandler(this, Looper.getMainLooper()) }

    val previewViewModel by activityViewModels<PhotoPreviewViewModel>()

    lateinit var data: PhotoViewPageData

    override fun onScreenEnter() {
        resetPhotoView()
    }

    override fun onScreenExit() {
        resetPhotoView()
    }

    open fun showLoadFailed() {
        launchInLifecycle {
            // Removing the pending message first keeps a delayed LOADING switch from overwriting
            // the FAILED state.
            loadingHandler.removeMessages(1)
            clLoading.state = DreaminaLoadingView.State.FAILED
        }
    }

    open fun resetPhotoView() {
        photoView.reset()
    }

    /**
     * The isRegistered check pairs with the one in onCreate, so the EventBus registration is added
     * and removed at most once.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clLoading.state = DreaminaLoadingView.State.GONE
        // The indicator is hidden before the photo view is released.
        photoView.release()
    }

    override fun onPause() {
        super.onPause()
        callbacks?.onPageSelected(data.index)
    }

    override fun onResume() {
        super.onResume()
        callbacks?.setScreenListener(data.index, this)
    }

    open fun onPageSelected(position: Long) {
        // The animation runs only when the activity was opened from a scaled origin and has not
        // animated yet.
        if (!openFromScale || enterAnimated) {
            return
        }
        photoView.beginScale(true)
        enterAnimated = true
    }

    override fun onClick(v: View) {
        callbacks?.bindView(v, data.index)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This stays null when the parent fragment does not implement the interface, so every
        // callbacks?. call becomes a no-op.
        callbacks = parentFragment as? PhotoViewFragmentCallbacks
        data = arguments?.getSerializable("PARAMS_KEY") as? PhotoViewPageData
            ?: PhotoViewPageData()
    }

    /**
     * For example, a load that completes in 30 ms removes message 1 before it fires, so no
     * indicator appears. At 80 ms, the indicator shows at 50 ms and is hidden on completion. The
     * retry action passes true to show it immediately.
     */
    fun loadImage(forceShowLoading: Boolean) {
        val context = context ?: return
        if (forceShowLoading) {
            clLoading.state = DreaminaLoadingView.State.LOADING
        } else {
            // Only show the loading state if loading takes longer than 50 ms
            loadingHandler.sendEmptyMessageDelayed(1, 50L)
        }
        val startLoadTime = System.currentTimeMillis()

        lifecycleScope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                // A null imageUrl yields a null bitmap, which takes the failure path below.
                data.imageUrl?.let {
                    getGlideImageLoader().loadBitmap(
                        context,
                        it,
                        data.targetWidth,
                        data.targetHeight
                    )
                }
            }

            if (bitmap != null) {
                onLoadSuccess(bitmap, startLoadTime)
            } else {
                showLoadFailed()

                previewViewModel.sendIntent(PhotoPreviewIntent.SetImageLoadState(data.index, false))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScaleEvent(event: ScaleEvent) {
        // Every registered page receives each ScaleEvent, so events for other indices are ignored
        // here.
        if (event.pos != data.index) return

        BLog.debug("PhotoViewPageFragment", "onScaleEvent: $event")
        when (event) {
            is ScaleEvent.OnScale ->
                photoView.scaleAt(event.factor, event.focusX, event.focusY, true)

            is ScaleEvent.OnScaleBegin ->
                photoView.beginScale(true)

            is ScaleEvent.OnScaleEnd ->
                photoView.endScale(true)

            is ScaleEvent.OnHandleTranslate ->
                photoView.translate(event.distanceX, event.distanceY)

            is ScaleEvent.OnHandleFling ->
                photoView.fling(event.velocityX, event.velocityY)

        }
    }

    override fun onSwipeEnd(distanceX: Float, distanceY: Float): Boolean {
        return photoView.handleSwipeEnd(distanceX, distanceY)
    }

    fun onLoadSuccess(resource: Bitmap, startLoadTime: Long) {
        // Elapsed time is taken before the lifecycle launch, so any wait inside it is not counted.
        val loadCostTime = System.currentTimeMillis() - startLoadTime
        launchInLifecycle {
            loadingHandler.removeMessages(1)
            photoView.setBitmap(resource)
            BLog.debug("PhotoViewPageFragment", "[loadSuccess] succeed");
            clLoading.state = DreaminaLoadingView.State.GONE
            // Calling this here makes the opening scale run only after a bitmap is present.
            onPageSelected(loadCostTime)

            previewViewModel.sendIntent(PhotoPreviewIntent.SetImageLoadState(data.index, true))
        }
    }

    override fun onSwipeStart(distanceX: Float, distanceY: Float): Boolean {
        return photoView.handleSwipeStart(distanceX, distanceY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        openFromScale = requireActivity().intent.getBooleanExtra(
            "PREVIEW_ARG_OPEN_FROM_SCALE",
            false
        )

        photoView = view.findViewById(R.id.photo_view)
        photoView.setOnCloseCallback { callbacks?.onRefresh() }
        photoView.setOnDragDownCallback { scale ->
            val argb = previewViewModel.currentBgColor ?: Color.TRANSPARENT
            // Alpha follows the drag scale: scale 0.5 gives 127 (127.5 truncated) and scale 1
            // gives 255, so the window background fades as the photo is dragged down.
            val color = ColorUtils.withAlpha(argb, (0xFF * scale).toInt())
            requireActivity().window.setBackgroundDrawable(ColorDrawable(color))
            callbacks?.onScaleChanged(scale)
        }
        // Each origin rect is null when the intent lacks that extra, and it is converted to RectF
        // for the photo view.
        photoView.setOrigin(
            activity?.intent?.getParcelableExtra<Rect>(
                "PREVIEW_ARG_ORIGIN_RECT"
            )?.let { RectF(it) },
            activity?.intent?.getParcelableExtra<Rect>(
                "PREVIEW_ARG_ORIGIN_VIEW_SIZE"
            )?.let { RectF(it) },
            openFromScale
        )
        photoView.setMaxInitialScale(3f)

        photoView.setDismissEnabled(isDismissEnabled())
        photoView.setOnClickListener(this)

        clLoading = view.findViewById(R.id.image_settings_loading_anim)
        clLoading.setLoadingText(resources.getString(R.string.image_settings_loading))
        clLoading.setRetryAction(resources.getString(R.string.image_settings_loading_retry)) {
            loadImage(true)
        }

        // Passing false defers the indicator by 50 ms, so fast loads show no loading flash.
        loadImage(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(2131559105, container, false)
    }

    /**
     * Subclasses can return false to turn off drag-to-dismiss on the photo view.
     */
    open fun isDismissEnabled(): Boolean = true
}
