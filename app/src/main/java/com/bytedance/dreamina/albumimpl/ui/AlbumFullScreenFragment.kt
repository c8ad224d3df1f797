/*
 * Hosts the album picker in a full-screen sheet that slides up over the host's content, with its
 * position driven by a drag progress from 0 (hidden, shifted down by the container height) to 1
 * (fully shown). newInstance stores the config, processor chain and md5 flag in arguments and
 * registers the result callback in a static map under a random id; onCreate reads these back. The
 * host moves the sheet through the controller methods, and the nested GestureInterceptFrameLayout
 * feeds pull-down gestures into the same progress. View model events either commit the selection,
 * push preview pages onto a child back stack, or cancel. The commit and cancel paths are guarded
 * by hasDelivered and finish with dismiss, which removes the callback entry.
 */
package com.bytedance.dreamina.albumimpl.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.albumapi.AlbumExternalSelectionHost
import com.bytedance.dreamina.albumapi.AlbumMediaPostProcessRequest
import com.bytedance.dreamina.albumapi.AlbumMediaPostProcessor
import com.bytedance.dreamina.albumapi.IAlbumFullScreenController
import com.bytedance.dreamina.albumapi.mediaprocess.MediaProcessor
import com.bytedance.dreamina.albumapi.model.AlbumConfig
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.library.AgentAssetPickerConfirmation
import com.bytedance.dreamina.albumimpl.library.isInSelectionMode
import com.bytedance.dreamina.albumimpl.ui.main.DreaminaAlbumFragment
import com.bytedance.dreamina.albumimpl.ui.preview.ImagePreviewFragment
import com.bytedance.dreamina.albumimpl.ui.preview.MediaPreviewFragment
import com.bytedance.dreamina.albumimpl.ui.preview.VideoPreviewFragment
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumEvent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumIntent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.mimenix.log.BLog
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult
import com.mimenix.ui.mvi.MviView
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AlbumFullScreenFragment : DelegateFragment(), IAlbumFullScreenController, MviView {

    companion object {

        private const val TAG = "AlbumFullScreenFragment"

        private const val KEY_ALBUM_CONFIG = "key_album_config"
        private const val KEY_ALBUM_MEDIA_PROCESSORS = "key_album_media_processors"
        private const val KEY_CALLBACK_ID = "key_album_fullscreen_callback_id"
        private const val KEY_REQUEST_MD5 = "key_album_fullscreen_get_md5"

        /**
         * Duration of a full 0-to-1 run. Shorter runs scale it by the distance left, with a floor
         * of 100 ms.
         */
        private const val ANIMATION_DURATION = 300L

        /**
         * picker 回调按 callbackId 保存在静态 Map 中，callbackId 通过 arguments 传给 Fragment。
         */
        @JvmField
        val PICKER_CALLBACKS = ConcurrentHashMap<String, (PPMediaPickerResult) -> Unit>()

        /**
         * The callback cannot go into a Bundle, so only its random id is stored in arguments. The
         * lambda stays in PICKER_CALLBACKS until dismiss or onDestroy removes it.
         */
        fun newInstance(
            params: PPMediaPickerParams,
            mediaProcessors: List<MediaProcessor>,
            callback: ((PPMediaPickerResult) -> Unit)?
        ): AlbumFullScreenFragment {
            val fragment = AlbumFullScreenFragment()
            val args = Bundle().apply {
                putSerializable(
                    KEY_ALBUM_CONFIG,
                    AlbumMediaPostProcessor.buildAlbumConfig(params)
                )
                putSerializable(
                    KEY_ALBUM_MEDIA_PROCESSORS,
                    ArrayList(mediaProcessors)
                )
                // Read back into requestMd5 and passed to the post-processing request when the
                // selection is committed.
                putBoolean(KEY_REQUEST_MD5, params.i())

                // With a null callback no id is stored, so dispatchPickerResult and cancelPicker
                // both return without reporting anything.
                if (callback != null) {
                    val callbackId = UUID.randomUUID().toString()
                    PICKER_CALLBACKS[callbackId] = callback
                    putString(KEY_CALLBACK_ID, callbackId)
                }
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the activity, so child album and preview fragments that use the same activity view
     * model share this state and these events.
     */
    internal val viewModel: DreaminaAlbumViewModel by activityViewModel()

    private lateinit var contentContainer: FrameLayout
    private lateinit var productConfirmation: AgentAssetPickerConfirmation
    /**
     * Stays NO_ID until onCreateView generates it; notifyAlbumFragment checks for this.
     */
    private var containerId: Int = View.NO_ID
    /**
     * Distance in px the sheet travels. translationY equals this value at progress 0. It comes
     * from setDragOffset or, if that was not called first, from the measured height.
     */
    private var containerHeight = 0f
    /**
     * Visible fraction of the sheet, always clamped to 0..1 by setDragProgress.
     */
    private var dragProgress = 0f
    /**
     * Becomes true only when an expand animation finishes, and false after a collapse or reset.
     * Gesture callbacks ignore drags while it is false.
     */
    private var isExpanded = false
    /**
     * 50 dp in px, set once the view is laid out. It stays 0 before that, so any positive visible
     * height counts as past the threshold.
     */
    private var dismissThreshold = 0f
    /**
     * Animation end listeners compare against this field, so an animator that was replaced or
     * cancelled skips its end-state work.
     */
    private var currentAnimator: ValueAnimator? = null
    var dismissCallback: (() -> Unit)? = null
    /**
     * Called when a collapse finishes without its own callback, that is, a plain hide rather than
     * a dismiss.
     */
    var hideCallback: (() -> Unit)? = null

    private var callbackId: String? = null
    internal var requestMd5 = false
    /**
     * Set once a result (commit or CANCEL) has been handed to the callback, so later commits and
     * cancels do nothing.
     */
    private var hasDelivered = false
    internal var albumConfig: AlbumConfig = AlbumConfig()

    /**
     * 媒体后处理链，从 arguments 中读取。
     */
    internal var mediaProcessors: List<MediaProcessor> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callbackId = arguments?.getString(KEY_CALLBACK_ID)
        // Comparing with true turns missing arguments into false.
        requestMd5 = arguments?.getBoolean(KEY_REQUEST_MD5) == true
        albumConfig = arguments?.getSerializable(KEY_ALBUM_CONFIG) as? AlbumConfig
            ?: AlbumConfig()
        mediaProcessors = arguments
            ?.getSerializable(KEY_ALBUM_MEDIA_PROCESSORS)
            ?.let { it as? List<MediaProcessor> }
            ?: emptyList()
        // Registered with this fragment as the lifecycle owner but starts disabled. Only showing
        // the content or finishing an expand enables it.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is built in code, so a generated id is needed to add child fragments into it.
        containerId = View.generateViewId()

        contentContainer = GestureInterceptFrameLayout(requireContext()).apply {
            id = containerId
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(resources.getColor(R.color.base_primary))

            // Starts hidden. onContentLaidOut then places it at the collapsed offset.
            alpha = 0f
            visibility = View.GONE
        }

        /**
         * 手势回调：下拉时收起，松手时根据阈值和速度展开或收起
         */
        (contentContainer as GestureInterceptFrameLayout).gestureCallback =
            object : GestureInterceptFrameLayout.GestureCallback {
                override fun onDragStart() {
                }

                override fun onDragMove(offset: Float) {
                    if (!isExpanded) return
                    // Example: with containerHeight 1000 and offset 250, progress is 0.75 and
                    // translationY becomes 250. Upward offsets (≤ 0) are ignored.
                    if (offset > 0 && containerHeight > 0) {
                        // 下拉 offset(>0) 时将进度减小，露出底层内容
                        val progress =
                            1f - (offset / containerHeight).coerceIn(0f, 1f) // 下拉时 offset 增大，进度限制在 0-1 之间
                        setDragProgress(progress)
                    }
                }

                override fun onDragEnd(velocity: Float, offset: Float) {
                    if (!isExpanded) return // 非展开态不处理
                    // 仍超过阈值或上划速度足够时恢复展开状态，否则执行收起动画
                    if (isPastThreshold() || velocity < -800f) { // 负则视为上划,展开
                        animateToExpanded {}
                    } else {
                        animateToCollapsed()
                    }
                }

                // Also enabled while the sheet is partly shown (mid-animation or host-driven), not
                // only when fully expanded.
                override fun isGestureEnabled(): Boolean =
                    isExpanded || dragProgress > 0f
            }

        return contentContainer
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addAlbumFragment(albumConfig)
        setupEventHandlers()
        setupInsetsListener()
        // Asks for insets right away so the padding and the system bar sizes sent to the view
        // model are set before the first layout.
        ViewCompat.requestApplyInsets(contentContainer)

        // Posted so the container has a measured height when the collapsed offset is computed.
        contentContainer.post { onContentLaidOut() }
    }

    private fun onContentLaidOut() {
        if (!isAdded) return
        // A height already supplied by setDragOffset wins. The floor of 1 keeps the later
        // divisions by containerHeight from dividing by zero.
        if (containerHeight <= 0f) {
            containerHeight = max(contentContainer.height.toFloat(), 1f)
        }
        dismissThreshold = dpToPx(50f)
        resetToCollapsed()
    }

    /**
     * 事件监听
     */
    private fun setupEventHandlers() {
        // The lambda returns true only while attached and not yet delivered. When the agent asset
        // picker is enabled, the container must also be shown.
        productConfirmation = AgentAssetPickerConfirmation(
            viewModel,
            childFragmentManager,
            {
                isAdded && !hasDelivered &&
                        (!albumConfig.enableAgentAssetPicker || (contentContainer.isShown))
            }
        )
        subscribeEvent(viewModel, DreaminaAlbumEvent.CommitMedias::class.java) {
            // Launched in the view lifecycle scope because dispatchPickerResult suspends. The
            // sheet collapses and dismisses only when a result was actually delivered.
            viewLifecycleOwner.lifecycleScope.launch {
                if (dispatchPickerResult(viewModel.currentState.selectedMedia)) {
                    animateToCollapsed { dismiss() }
                }
            }
        }

        // Previews are added on top of the album in the same container and put on the back stack,
        // so handleAlbumBackPressed pops them before it collapses the sheet.
        subscribeEvent(viewModel, DreaminaAlbumEvent.NavigateToPreview::class.java) {
            childFragmentManager.beginTransaction()
                .add(containerId, MediaPreviewFragment())
                .addToBackStack(null)
                .commit()
        }
        subscribeEvent(viewModel, DreaminaAlbumEvent.NavigateToImagePreview::class.java) {
            childFragmentManager.beginTransaction()
                .add(containerId, ImagePreviewFragment())
                .addToBackStack(null)
                .commit()
        }
        subscribeEvent(viewModel, DreaminaAlbumEvent.NavigateToVideoPreview::class.java) {
            childFragmentManager.beginTransaction()
                .add(containerId, VideoPreviewFragment())
                .addToBackStack(null)
                .commit()
        }

        // Reports CANCEL (unless already delivered) before the collapse animation, then removes
        // the fragment when the animation ends.
        subscribeEvent(viewModel, DreaminaAlbumEvent.Close::class.java) {
            cancelPicker()
            animateToCollapsed { dismiss() }
        }
    }

    private fun setupInsetsListener() {
        ViewCompat.setOnApplyWindowInsetsListener(contentContainer) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val navigationBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val cutoutTop = insets.displayCutout?.safeInsetTop ?: 0
            // Top padding is the larger of the status bar inset and the display cutout. Bottom
            // padding uses only the navigation bar. The same top and bottom values are sent to the
            // view model.
            val top = max(systemBarsInsets.top, cutoutTop)
            view.setPadding(
                systemBarsInsets.left,
                top,
                systemBarsInsets.right,
                navigationBarsInsets.bottom
            )
            viewModel.dispatchIntent(
                DreaminaAlbumIntent.UpdateSystemBarStatus(top, navigationBarsInsets.bottom)
            )
            insets
        }
    }

    /**
     * 更新容器高度；未展开且没有动画时重置到收起位置
     */
    override fun setDragOffset(translationY: Float) {
        // The host passes the travel distance here, clamped to at least 1. A sheet that is
        // animating, expanded or partly shown keeps its position until the next progress update.
        containerHeight = max(translationY, 1f)

        if (::contentContainer.isInitialized && !isExpanded && currentAnimator == null && dragProgress <= 0f) {
            if (contentContainer.visibility != View.VISIBLE) {
                resetToCollapsed()
            }
        }
    }

    override fun setDragPosition(offset: Float, velocity: Float) {
        // Same snap rule as onDragEnd: open if the visible height exceeds dismissThreshold or the
        // fling is upward faster than 800 px/s, otherwise collapse.
        if (dragProgress * containerHeight > dismissThreshold || velocity < -800f) {
            animateToExpanded {}
        } else {
            animateToCollapsed()
        }
    }

    fun isPastThreshold(): Boolean {
        return dragProgress * containerHeight > dismissThreshold
    }

    override fun expandFullScreen() {
        // Makes the container visible and enables back handling without animating. Translation and
        // alpha stay as they were until the next progress update.
        cancelAnimation()
        showContent()
    }

    private fun cancelAnimation() {
        // The field is cleared before cancel, because cancel fires onAnimationEnd synchronously.
        // The mismatch check there then skips the end-state work.
        currentAnimator?.let {
            currentAnimator = null
            it.cancel()
        }
    }

    override fun animateToCollapsed(
        callback: (() -> Unit)?
    ) {
        if (!::contentContainer.isInitialized) return
        val container = contentContainer

        // Invalidated before collapsing so the pending confirmation state does not outlive the
        // visible sheet.
        if (::productConfirmation.isInitialized) {
            productConfirmation.invalidate()
        }

        // Captured before cancelling, so the new animation continues from wherever a running one
        // stopped.
        val startProgress = dragProgress
        cancelAnimation()

        val animator = ValueAnimator.ofFloat(startProgress, 0f).apply {
            // Example: from 0.5 the run lasts 150 ms. From 0.2 the computed 60 ms is raised to the
            // 100 ms floor.
            duration = max((ANIMATION_DURATION * startProgress).toLong(), 100L)
            interpolator = DecelerateInterpolator()
            addUpdateListener { onCollapseAnimatorUpdate(it) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (currentAnimator != animation) return

                    currentAnimator = null
                    isExpanded = false
                    dragProgress = 0f
                    backPressedCallback.isEnabled = false
                    container.visibility = View.GONE

                    scrollAlbumToTop()
                    notifyAlbumFragment()
                    // A plain collapse notifies the host through hideCallback. A collapse with a
                    // callback (usually dismiss) runs only that callback.
                    if (callback == null) {
                        hideCallback?.invoke()
                    }
                    callback?.invoke()
                    BLog.d(TAG, "animateToCollapsed done")
                }
            })
        }
        animator.start()
        currentAnimator = animator
    }

    override fun animateToFullScreen(onComplete: () -> Unit) = animateToExpanded(onComplete)

    override fun animateToExpanded(onComplete: () -> Unit) {
        if (!::contentContainer.isInitialized) return
        val container = contentContainer

        cancelAnimation()

        // Made visible and back-enabled before animating, so the first frames are drawn.
        // isExpanded stays false until the end.
        showContent()
        val startProgress = dragProgress

        val animator = ValueAnimator.ofFloat(startProgress, 1f).apply {
            // Example: from 0 the run lasts 300 ms. From 0.9 the computed 30 ms is raised to 100
            // ms.
            duration = max((ANIMATION_DURATION * (1f - startProgress)).toLong(), 100L)
            interpolator = DecelerateInterpolator()
            addUpdateListener { onExpandAnimatorUpdate(it) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (currentAnimator != animation) return
                    currentAnimator = null
                    isExpanded = true
                    dragProgress = 1f
                    container.visibility = View.VISIBLE

                    backPressedCallback.isEnabled = true
                    BLog.d(TAG, "animateToExpanded done")
                    onComplete()
                }
            })
        }
        animator.start()
        currentAnimator = animator
    }

    /**
     * 重置放大进度：将当前进度重置到收起状态
     */
    override fun resetLayout() = resetToCollapsed()

    /**
     * Jumps without animation. translationY equal to containerHeight puts the sheet fully below
     * its place, and the back callback is released to the system.
     */
    private fun resetToCollapsed() {
        val container = contentContainer
        container.translationY = containerHeight
        container.alpha = 0f
        container.visibility = View.GONE
        dragProgress = 0f
        isExpanded = false

        backPressedCallback.isEnabled = false
    }

    private fun onCollapseAnimatorUpdate(animator: ValueAnimator) {
        val progress = animator.animatedValue as Float
        setDragProgress(progress)
    }

    private fun onExpandAnimatorUpdate(animator: ValueAnimator) {
        setDragProgress(animator.animatedValue as Float)
    }

    /**
     * Example: height 1000 and p 0.3 give translationY 700. Alpha is all-or-nothing: fully opaque
     * for any p > 0, transparent only at 0.
     */
    fun setDragProgress(progress: Float) {
        if (!::contentContainer.isInitialized) return
        val container = contentContainer
        if (containerHeight <= 0f) return
        val p = progress.coerceIn(0f, 1f)

        dragProgress = p

        val offset = max(containerHeight, 0f) * p
        container.translationY = containerHeight - offset
        container.alpha = if (p > 0f) 1f else 0f
    }

    /**
     * The host passes a scroll distance in px, converted to progress. Example: 400 with height
     * 1000 gives 0.4. Negative values become 0.
     */
    override fun setScrollProgress(progress: Float) {
        if (containerHeight <= 0f) return
        showContent()
        setDragProgress((max(progress, 0f) / containerHeight).coerceIn(0f, 1f))
    }

    override fun onBackPressed(): Boolean {
        // Child handling through the delegate comes first. The album logic only runs if that does
        // not consume the press.
        return super.onBackPressed() || handleAlbumBackPressed()
    }

    /**
     * When the album does not consume the press, the callback disables itself before
     * re-dispatching. Otherwise the dispatcher would call it again in a loop, and the next handler
     * or default action would never run.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (handleAlbumBackPressed()) {
                return
            }
            isEnabled = false
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * 统一返回事件逻辑
     */
    fun handleAlbumBackPressed(): Boolean {
        // Agent 选择态下的返回由选择态自身消费
        if (albumConfig.enableAgentAssetPicker && isInSelectionMode(this)) {
            return true
        }
        // Open preview pages are popped one at a time before the sheet itself reacts.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStackImmediate()
            return true
        }

        // 如果当前未展开且进度为0，不处理返回，让系统处理
        if (!isExpanded && dragProgress <= 0f) {
            backPressedCallback.isEnabled = false
            return false
        }

        // Cancel is reported before collapsing, so the host receives CANCEL even if the fragment
        // is removed during the animation.
        cancelPicker()
        // 执行收起动画
        animateToCollapsed {
            dismiss()
        }
        return true
    }

    private fun addAlbumFragment(config: AlbumConfig) {
        val albumFragment = DreaminaAlbumFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_ALBUM_CONFIG, config)
            }
        }

        // replace puts the album as the base page of the container. Preview pages are later added
        // on top of it.
        childFragmentManager.beginTransaction()
            .replace(containerId, albumFragment)
            .commit()
    }

    /**
     * 完成选择：向 Host 发起 SDK 回调事件
     */
    suspend fun dispatchPickerResult(medias: List<MediaResource>): Boolean {
        // Returns false without side effects when already delivered, when no callback id was
        // given, or when the callback was already removed from the map.
        if (hasDelivered) return false
        val callbackId = callbackId ?: return false
        val cb = PICKER_CALLBACKS[callbackId] ?: return false
        // Without the agent picker, delivery is marked up front, so a failed confirmation still
        // blocks later commits and cancels. With it, the flag is set only after confirmation
        // returns, so a declined confirmation allows a retry.
        if (!albumConfig.enableAgentAssetPicker) {
            hasDelivered = true
        }

        // The post-processing request receives the full media list, the processor chain and the
        // md5 flag. A null from confirmSelection aborts with false.
        val (baseResult, filteredMedias) = productConfirmation.confirmSelection(
            medias,
            { it.status == PPMediaPickerResult.Status.SUCCESS },
            { _ ->
                AlbumMediaPostProcessor.processToPickerResult(
                    AlbumMediaPostProcessRequest(albumConfig, medias, mediaProcessors, requestMd5)
                )
            }
        ) ?: return false

        hasDelivered = true

        // The returned filtered media list is attached as productTokens to a copy of the processed
        // result.
        val finalResult = baseResult.copy(productTokens = filteredMedias)

        cb.invoke(finalResult)

        return true
    }

    /**
     * 取消选择：向 Host 发起 SDK 回调事件
     */
    fun cancelPicker() {
        // The confirmation is closed and child selections are cleared even when a result was
        // already delivered; only the CANCEL report is skipped.
        productConfirmation.close()
        // 清除子页面的外部选中状态
        notifyChildHosts()
        if (hasDelivered) return
        // Marked delivered before invoking, so a re-entrant commit or cancel from inside the
        // callback does nothing.
        val cb = PICKER_CALLBACKS[callbackId ?: return] ?: return
        hasDelivered = true
        cb.invoke(PPMediaPickerResult(PPMediaPickerResult.Status.CANCEL))
    }

    private fun notifyChildHosts() {
        // Only children that implement AlbumExternalSelectionHost are cleared; other fragments are
        // skipped.
        childFragmentManager.fragments.forEach { child ->
            (child as? AlbumExternalSelectionHost)?.clearSelection()
        }
    }

    override fun onDestroyView() {
        if (::productConfirmation.isInitialized) {
            productConfirmation.close()
        }
        // Cancelling here stops update listeners from touching the container after the view is
        // gone.
        cancelAnimation()
        super.onDestroyView()
    }

    /**
     * 收起后让相册列表回到顶部
     */
    fun scrollAlbumToTop() {
        // Targets the page type that is current at collapse time.
        viewModel.sendEvent(DreaminaAlbumEvent.ScrollToTop(viewModel.currentState.currentPageType))
    }

    private fun dpToPx(dp: Float): Float =
        dp * resources.displayMetrics.density

    /**
     * The host callback runs first. The map entry is removed even when the fragment is already
     * detached and the removal transaction is skipped.
     */
    fun dismiss() {
        dismissCallback?.invoke()
        callbackId?.let { PICKER_CALLBACKS.remove(it) }
        if (!isAdded) return
        parentFragmentManager.beginTransaction()
            .remove(this)
            .commit()
    }

    override fun onDestroy() {
        // Also cleans up for paths that never reach dismiss, so the static map does not keep the
        // callback.
        callbackId?.let { PICKER_CALLBACKS.remove(it) }
        super.onDestroy()
    }

    /**
     * 通知相册子页面容器状态变化
     */
    fun notifyAlbumFragment() {
        // Returns early before the view exists. The cast returns null if the fragment on top of
        // the container is not the album, for example a preview.
        if (!isAdded || containerId == View.NO_ID) return
        val fragment = childFragmentManager.findFragmentById(containerId)
        (fragment as? DreaminaAlbumFragment)?.onBottomContainerVisibleChange(contentContainer.visibility == View.VISIBLE)
    }

    private fun showContent() {
        if (contentContainer.visibility != View.VISIBLE) {
            contentContainer.visibility = View.VISIBLE
        }
        if (!backPressedCallback.isEnabled) {
            backPressedCallback.isEnabled = true
        }
    }


    /**
     * 拦截下拉手势的自定义 FrameLayout
     */
    class GestureInterceptFrameLayout @JvmOverloads constructor(
        context: Context
    ) : FrameLayout(context) {

        /**
         * Reports pull-down drags with offsets measured from the touch-down point.
         * isGestureEnabled is checked before any tracking starts.
         */
        interface GestureCallback {
            fun onDragStart()
            fun onDragMove(offset: Float)
            fun onDragEnd(velocity: Float, offset: Float)
            fun isGestureEnabled(): Boolean
        }

        var gestureCallback: GestureCallback? = null

        private var velocityTracker: VelocityTracker? = null
        private var downY = 0f
        private var lastY = 0f
        private var isDragging = false
        private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        /**
         * Set when a child asks to block interception while gestures are enabled. The request is
         * swallowed, and dispatchTouchEvent tracks the gesture itself instead.
         */
        private var disallowIntercept = false

        override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
            // In this mode every event is tracked here first and then still dispatched normally,
            // so the child keeps receiving it.
            if (disallowIntercept) {
                val callback = gestureCallback
                if (callback != null && callback.isGestureEnabled()) {
                    handleTouchGesture(ev)
                }
            }
            return super.dispatchTouchEvent(ev)
        }

        override fun requestDisallowInterceptTouchEvent(disallow: Boolean) {
            if (disallow) {
                val callback = gestureCallback
                if (callback != null && callback.isGestureEnabled()) {
                    // Returning without calling super keeps this layout and its parents able to
                    // intercept.
                    disallowIntercept = true
                    return
                }
            }
            disallowIntercept = false
            super.requestDisallowInterceptTouchEvent(disallow)
        }

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            val callback = gestureCallback ?: return false
            if (!callback.isGestureEnabled()) return false

            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downY = ev.rawY
                    lastY = ev.rawY
                    isDragging = false
                    velocityTracker?.recycle()
                    velocityTracker = VelocityTracker.obtain()
                    velocityTracker?.addMovement(ev)
                }

                MotionEvent.ACTION_MOVE -> {
                    val dy = ev.rawY - downY
                    velocityTracker?.addMovement(ev)

                    // Only downward movement beyond the touch slop counts. Interception is skipped
                    // if a visible view under the finger can still scroll up.
                    if (!isDragging && dy > touchSlop) {
                        if (!hitTest(ev.x, ev.y)) {
                            isDragging = true
                            gestureCallback?.onDragStart()
                            // Returning true sends the rest of the gesture to onTouchEvent and
                            // cancels it for the children.
                            return true
                        }
                    }
                }
            }
            return false
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            velocityTracker?.addMovement(event)

            when (event.actionMasked) {

                MotionEvent.ACTION_MOVE -> {
                    val totalDy = event.rawY - downY

                    // The offset is the total distance from the down point, not the delta since
                    // the last event, which is what onDragMove's progress formula expects.
                    gestureCallback?.onDragMove(totalDy)
                    lastY = event.rawY
                    return true
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    // Units of 1000 give velocity in px/s, the unit of the -800 thresholds.
                    velocityTracker?.computeCurrentVelocity(1000)
                    val velocity = velocityTracker?.yVelocity ?: 0f
                    val totalDy = event.rawY - downY

                    velocityTracker?.recycle()
                    velocityTracker = null
                    isDragging = false

                    gestureCallback?.onDragEnd(velocity, totalDy)
                    return true
                }
            }
            // Any other action is consumed only while a drag is active.
            return isDragging
        }

        /**
         * Mirrors the intercept and onTouchEvent path for gestures whose interception a child
         * disabled. onDragEnd is reported only if a drag actually started.
         */
        private fun handleTouchGesture(event: MotionEvent) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downY = event.rawY
                    lastY = event.rawY
                    isDragging = false
                    velocityTracker?.recycle()
                    velocityTracker = VelocityTracker.obtain()
                    velocityTracker?.addMovement(event)
                }

                MotionEvent.ACTION_MOVE -> {
                    val dy = event.rawY - downY
                    velocityTracker?.addMovement(event)

                    if (!isDragging && dy > touchSlop && !hitTest(event.x, event.y)) {
                        isDragging = true
                        gestureCallback?.onDragStart()
                    }

                    if (isDragging) {
                        val totalDy = event.rawY - downY
                        gestureCallback?.onDragMove(totalDy)
                        lastY = event.rawY
                    }
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    if (isDragging) {
                        velocityTracker?.computeCurrentVelocity(1000)
                        val velocity = velocityTracker?.yVelocity ?: 0f
                        val totalDy = event.rawY - downY
                        gestureCallback?.onDragEnd(velocity, totalDy)
                    }
                    velocityTracker?.recycle()
                    velocityTracker = null
                    isDragging = false
                    // Cleared at gesture end, so the next gesture starts with normal interception
                    // until a child asks again.
                    disallowIntercept = false
                }
            }
        }

        private fun hitTest(x: Float, y: Float): Boolean {
            return hitTestChildren(this, x, y)
        }

        private fun isPointInView(view: View, x: Float, y: Float): Boolean {
            return x >= 0 && x < view.width && y >= 0 && y < view.height
        }

        /**
         * Returns true if the view, or any visible child under the point checked from the topmost
         * down, can still scroll up. The pull-down then goes to that content instead of the sheet.
         */
        private fun hitTestChildren(view: View, x: Float, y: Float): Boolean {
            if (!isPointInView(view, x, y)) return false
            if (view is ViewGroup) {
                for (i in view.childCount - 1 downTo 0) {
                    val child = view.getChildAt(i)
                    if (child.visibility != View.VISIBLE) continue
                    // Converts to the child's coordinates by adding the parent's scroll and
                    // subtracting the child's left/top edge.
                    val childX = x + view.scrollX - child.left
                    val childY = y + view.scrollY - child.top
                    if (hitTestChildren(child, childX, childY)) {
                        return true
                    }
                }
            }
            return view.canScrollVertically(-1)
        }
    }
}
