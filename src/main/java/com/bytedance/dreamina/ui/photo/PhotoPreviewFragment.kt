/*
 * Shows a full-screen, swipeable pager of photos. When a thumbnail's screen bounds are passed in,
 * the pager grows from those bounds to fill the view, and dismissWithAnim shrinks it back to them.
 * onCreate sends the argument data to the activity-scoped view model, and onViewCreated feeds its
 * state into the adapter. Each page registers an OnScreenListener for its position. These
 * listeners get enter and exit notices as pages change, and they decide which horizontal swipes
 * the pager intercepts. transformRect is set only by the entry animation, so dismiss falls back to
 * finishing at once when no entry animation ran.
 */
package com.bytedance.dreamina.ui.photo

import android.animation.Animator
import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import androidx.core.animation.doOnEnd
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.bytedance.dreamina.ui.animation.AnimatorUtils
import com.bytedance.dreamina.ui.animation.cancelAndRemoveListeners
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.utils.struct.scaleRect
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView

class PhotoPreviewFragment : Fragment(), PhotoPreviewViewPager.OnInterceptTouchListener,
    PhotoViewFragmentCallbacks, MviView {

    lateinit var viewPager: PhotoPreviewViewPager

    var transformAnimator: Animator? = null

    /**
     * Keyed by pager position. setScreenListener adds or replaces an entry, and onPageSelected2
     * removes it, so at most one listener exists per page.
     */
    private val screenListeners: MutableMap<Int, PhotoViewFragmentCallbacks.OnScreenListener> =
        HashMap()

    private lateinit var indicator: ComposeView

    private lateinit var activityCallbacks: PhotoViewActivityCallbacks

    private val pagerAdapter: PhotoViewPagerAdapter by lazy { PhotoViewPagerAdapter(childFragmentManager) }

    private val viewModel: PhotoPreviewViewModel by activityViewModels()

    /**
     * The pager's starting bounds for the entry animation and the target bounds for the exit
     * animation; null until createTransformInAnimator runs.
     */
    private var transformRect: Rect? = null

    /**
     * Both this and bindView only forward to the host activity's back-press handling.
     */
    override fun onRefresh() {
        activityCallbacks.onBackPressedHandled()
    }

    override fun bindView(view: View, position: Int) {
        activityCallbacks.onBackPressedHandled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.viewpager)
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // An offset below 0.0001 is treated as resting on the page. For example, resting
                // on page 3 sends onScreenExit to pages 2 and 4; missing keys such as -1 just give
                // null.
                if (positionOffset < 0.0001) {
                    screenListeners[position - 1]?.onScreenExit()
                    screenListeners[position + 1]?.onScreenExit()
                }
            }

            override fun onPageSelected(position: Int) {
                // The view model learns the new position before the page's listener gets
                // onScreenEnter.
                viewModel.sendIntent(PhotoPreviewIntent.ChangePosition(position))
                screenListeners[position]?.onScreenEnter()
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })
        viewPager.setOnInterceptTouchListener(this)
        indicator = view.findViewById(R.id.compose_indicator)
        indicator.setContent {
            PhotoPreviewIndicator(viewModel)
        }
        val originRect: Rect? =
            activity?.intent?.getParcelableExtra("PREVIEW_ARG_ORIGIN_VIEW_SIZE")
        val openFromScale: Boolean =
            activity?.intent?.getBooleanExtra("PREVIEW_ARG_OPEN_FROM_SCALE", false)
                ?: false
        // With no origin rect, or when opened from scale, there is no entry animation: the pager
        // fills its parent and transformRect stays null.
        if (openFromScale || originRect == null) {
            val layoutParams = viewPager.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
            viewPager.layoutParams = layoutParams
        } else {
            // Screen bounds are only valid after layout, so the animator is built at once only
            // when the view is laid out with no layout pending; otherwise it waits for the next
            // layout pass.
            if (view.isLaidOut && !view.isLayoutRequested) {
                transformAnimator = createTransformInAnimator(view, originRect)
                transformAnimator?.start()
            } else {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first so later layouts do not restart the
                        // entry animation.
                        v.removeOnLayoutChangeListener(this)
                        transformAnimator = createTransformInAnimator(v, originRect)
                        transformAnimator?.start()
                    }
                })
            }
        }

        bindState(
            viewModel,
            PhotoPreViewState::dataList,
            PhotoPreViewState::originPosition
        ) { dataList, originPosition ->
            if (dataList != null) {
                pagerAdapter.setData(dataList)
                viewPager.setCurrentItem(originPosition, false)
                // Setting the limit to the list size keeps every page in memory rather than only
                // the neighbours of the current page.
                viewPager.offscreenPageLimit = dataList.size
            }
        }
    }

    fun dismissWithAnim(onAnimFinish: () -> Unit) {
        // Without a recorded start rect there is nothing to shrink back to, so the callback runs
        // at once and no animation starts.
        val endBound = transformRect ?: run {
            onAnimFinish()
            return
        }
        // The entry animation is stopped so two bounds animators never drive viewPager at the same
        // time.
        transformAnimator?.cancelAndRemoveListeners()
        // 按照退出动画，viewPager 的 bound 应该随着动画减小，当前 bound 为动画运行后的值，目标 bound
        // 为整个页面。 那么动画开始时，viewPager 的 bound 应该为整个页面，目标 bound 为动画开始时
        // 缩略图的 bound
        val startBound = ViewUtils.getScreenBounds(viewPager)
        transformAnimator =
            AnimatorUtils.createBoundsAnimator(viewPager, startBound, endBound).apply {
                doOnEnd {
                    onAnimFinish()
                }
                start()
            }
    }

    private fun createTransformInAnimator(view: View, originBound: Rect?): Animator {
        // 按照入场动画，viewPager 的 bound 应该随着动画增加，当前 bound 为动画结束后的值，目标
        // bound 为动画开始时缩略图的 bound
        val endBound = ViewUtils.getScreenBounds(view)
        // The start bounds are derived from the full view bounds and the thumbnail bounds with
        // CENTER_CROP scaling, then stored so the exit animation can return to them. The later !!
        // relies on this value being non-null.
        transformRect =
            scaleRect(endBound, originBound, ImageView.ScaleType.CENTER_CROP)
        BLog.info("PhotoPreviewFragment", "[transformIn] start:${transformRect}, end:$endBound")
        val animatorSet =
            AnimatorUtils.createBoundsAnimator(viewPager, transformRect!!, endBound).apply {
                interpolator = transformInterpolator
                // The animation grows over 300 ms with the ease-out curve defined below.
                duration = 300L
            }
        return animatorSet
    }

    override fun interceptTouch(x: Float, y: Float): PhotoPreviewViewPager.InterceptType {
        var interceptLeft = false
        var interceptRight = false
        // Once a side's flag is true, later listeners are no longer asked about that side. Results
        // combine; for example, left true and right false gives LEFT.
        for (listener in screenListeners.values) {
            if (!interceptLeft) {
                interceptLeft = listener.onSwipeStart(x, y)
            }
            if (!interceptRight) {
                interceptRight = listener.onSwipeEnd(x, y)
            }
        }
        BLog.info(
            "PhotoPreviewFragment",
            "interceptLeft=$interceptLeft, interceptRight=$interceptRight"
        )
        return when {
            interceptLeft && interceptRight -> PhotoPreviewViewPager.InterceptType.BOTH
            interceptLeft -> PhotoPreviewViewPager.InterceptType.LEFT
            interceptRight -> PhotoPreviewViewPager.InterceptType.RIGHT
            else -> PhotoPreviewViewPager.InterceptType.NONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.item_preview_viewpager, container, false)
    }

    override fun setScreenListener(position: Int, listener: PhotoViewFragmentCallbacks.OnScreenListener) {
        screenListeners[position] = listener
    }

    /**
     * The indicator is visible only near an unzoomed scale (above 0.99). Any zoom away from that,
     * for example 0.95, hides it.
     */
    override fun onScaleChanged(scale: Float) {
        if (scale > 0.99f) {
            indicator.visible()
        } else {
            indicator.gone()
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The host activity must implement PhotoViewActivityCallbacks; any other activity makes
        // this cast throw.
        this.activityCallbacks = activity as PhotoViewActivityCallbacks
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops a running animator from touching views or calling onAnimFinish
        // after destruction.
        transformAnimator?.cancelAndRemoveListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, no InitData is sent. The as? cast gives null for a non-list value,
        // and a missing index reads as 0.
        arguments?.let {
            val dataList =
                it.getSerializable("PREVIEW_ARG_DATA_LIST") as? List<PhotoViewPageData>
            val originPosition = it.getInt("PREVIEW_ARG_ORIGIN_INDEX")
            viewModel.sendIntent(PhotoPreviewIntent.InitData(dataList, originPosition))
        }
    }

    override fun onPageSelected2(position: Int) {
        screenListeners.remove(position)
    }

    companion object {
        private val transformInterpolator: Interpolator =
            PathInterpolatorCompat.create(0.5f, 1f, 0.5f, 1f)

        fun newInstance(dataList: List<PhotoViewPageData>, originIndex: Int): PhotoPreviewFragment {
            val fragment = PhotoPreviewFragment()
            val args = Bundle()
            // The list is copied into an ArrayList because the Bundle needs a Serializable, which
            // the List interface does not promise.
            args.putSerializable(
                "PREVIEW_ARG_DATA_LIST",
                ArrayList(dataList)
            )
            args.putInt("PREVIEW_ARG_ORIGIN_INDEX", originIndex)
            fragment.arguments = args
            return fragment
        }
    }
}
