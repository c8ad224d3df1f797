/*
 * Runs the shared-element window transitions of an image viewer activity and manages two cover
 * images that hide the swap from the animated placeholder to the real content. initialize first
 * binds the in and out cover views to the image at the config position, then installs paired
 * transition sets on the host window. When the enter transition starts, the in cover container is
 * shown and the view model is told the transition began. When it ends, the transition name moves
 * from the in cover to the out cover and the content is made visible; 300 ms later coverRunnable
 * swaps the two containers and reports completion. The listener and runnable share the lateinit
 * cover fields and check isInitialized, because those fields stay unset when transitions are
 * disabled or the position is out of range.
 */
package com.bytedance.ralmedor.delegate

import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.ui.ProducerResizeUtils
import com.bytedance.ralmedor.viewmodel.ImageViewerConfig
import com.bytedance.ralmedor.viewmodel.ImageViewerViewModel
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.dreamina.ui.delegate.activity.BaseDelegate
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.DraweeTransition
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.image.imageLoader
import com.mimenix.log.BLog
import com.mimenix.ui.util.DisplayUtils
import kotlin.Lazy
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 共享动画代理
 */
class TransitionDelegate(
    activity: AppCompatActivity,
) : BaseDelegate(activity), KoinComponent {

    /**
     * Koin-injected source, resolved on first use of dataSource; initTransitionViews casts its
     * imageFlow value to ProducerImage.
     */
    private val dataSourceLazy: Lazy<ProducerDataSource> = inject()
    private val dataSource: ProducerDataSource
        get() = dataSourceLazy.value

    override fun handleBackPress(): Boolean {
        return super.handleBackPress()
    }

    /**
     * These four are assigned only by initTransitionViews when the position is in range, so every
     * reader must check isInitialized first.
     */
    lateinit var inTransitionCoverContainer: View
    lateinit var inTransitionCover: View
    lateinit var outTransitionCoverContainer: View
    lateinit var outTransitionCover: View

    /**
     * Activity-scoped view model from Koin, so this delegate shares transition and visibility
     * state with the host's other users of ImageViewerViewModel.
     */
    private val viewModelLazy =
        (host as ComponentActivity).viewModel<ImageViewerViewModel>()
    val viewModel: ImageViewerViewModel
        get() = viewModelLazy.value

    /**
     * Nullable; the enter listener returns early when it is null and skips all cover handling.
     */
    val config: ImageViewerConfig?
        get() = viewModel.config

    // 转场结束后隐藏进入封面容器、显示退出封面容器，并通知转场完成
    val coverRunnable: Runnable = Runnable {
        if (::inTransitionCoverContainer.isInitialized) {
            inTransitionCoverContainer.visibility = View.INVISIBLE
        }

        if (::outTransitionCoverContainer.isInitialized) {
            outTransitionCoverContainer.visibility = View.VISIBLE
        }

        // completeTransition runs in the host's lifecycle coroutine, so it does not run if the
        // host is destroyed before the delayed runnable fires.
        host.lifecycleScope.launch {
            viewModel.completeTransition()
        }
    }

    /**
     * When enableTransition is false this returns before touching the window, so no transitions
     * are set and the cover fields stay unset.
     */
    fun initialize(config: ImageViewerConfig) {
        if (!config.enableTransition) {
            return
        }
        BLog.info(config.logTag, "Initializing shared element transitions")
        initTransitionViews(config)
        setupSharedElementTransitions(config)
    }

    /**
     * The pending coverRunnable is removed from the focused view or content root, as looked up
     * again at destroy time.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        (host.currentFocus ?: host.findViewById<View>(android.R.id.content))
            ?.removeCallbacks(coverRunnable)
    }

    // 在宿主的生命周期协程中取当前焦点View（没有则取内容根View），交给回调处理
    fun withFocusedView(func: (View) -> Unit) {
        val activity = host
        activity.lifecycleScope.launch {
            val focused = activity.currentFocus
                ?: activity.findViewById<View>(android.R.id.content)
            // When neither a focused view nor the content root is found, func is never called.
            if (null != focused) {
                func.invoke(focused)
            }
        }
    }

    /**
     * 共享楼层转场处理
     */
    private fun setupSharedElementTransitions(config: ImageViewerConfig) {
        // Bounds and Drawee scale type animate together, from CENTER_CROP to FIT_CENTER, for exit
        // and enter.
        val enterExitTransform = TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(
                ChangeBounds()
            )
            addTransition(
                DraweeTransition(
                    ScalingUtils.ScaleType.CENTER_CROP,
                    ScalingUtils.ScaleType.FIT_CENTER
                )
            )
        }

        // The return set reverses the scale change, FIT_CENTER back to CENTER_CROP, so the image
        // settles cropped again.
        val returnTransform = TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(
                ChangeBounds()
            )
            addTransition(
                DraweeTransition(
                    ScalingUtils.ScaleType.FIT_CENTER,
                    ScalingUtils.ScaleType.CENTER_CROP
                )
            )
        }

        (host.window).apply {
            // Each slot gets its own clone, so the listener added below is attached only to the
            // enter transition.
            sharedElementExitTransition = enterExitTransform.clone()
            sharedElementEnterTransition = enterExitTransform.clone()
            sharedElementReturnTransition = returnTransform.clone()
            sharedElementReenterTransition = returnTransform.clone()

            // Only the enter transition drives cover visibility and view model state; exit, return
            // and reenter have no listener.
            sharedElementEnterTransition.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                    val config = this@TransitionDelegate.config ?: return
                    BLog.info(config.logTag, "sharedElementEnterTransition onTransitionStart")
                    if (::inTransitionCoverContainer.isInitialized) {
                        inTransitionCoverContainer.visibility = View.VISIBLE
                    }
                    host.lifecycleScope.launch {
                        viewModel.startTransition()
                    }
                }

                override fun onTransitionEnd(transition: Transition) {
                    val config = this@TransitionDelegate.config ?: return
                    BLog.info(config.logTag, "sharedElementEnterTransition onTransitionEnd")
                    // Moving the transition name from the in cover to the out cover makes the out
                    // cover the shared element that later transitions match.
                    if (::inTransitionCover.isInitialized && ::outTransitionCover.isInitialized) {
                        ViewCompat.setTransitionName(inTransitionCover, null)
                        ViewCompat.setTransitionName(outTransitionCover, config.transitionName)
                    }

                    viewModel.setViewContentVisible(true)

                    withFocusedView {
                        // 延时300ms后再切换封面
                        it.postDelayed(coverRunnable, 300)
                    }
                }

                override fun onTransitionCancel(transition: Transition) {
                }

                override fun onTransitionPause(transition: Transition) {
                }

                override fun onTransitionResume(transition: Transition) {
                }
            })
        }
    }

    private fun initTransitionViews(config: ImageViewerConfig) {
        with(config) {
            BLog.info(
                logTag,
                "initTransitionViews called, position: $position, items size: ${(dataSource.imageFlow.value as ProducerImage).items.size}"
            )

            // An out-of-range position leaves all four cover fields unassigned and goes to the
            // warning branch.
            if (position in (dataSource.imageFlow.value as ProducerImage).items.indices) {
                // 找到当前位置的精确图就可以了
                val cureentImage = (dataSource.imageFlow.value as ProducerImage).items[position]
                // For example, currentIndex 2 with three images picks the third; an index past the
                // list yields null, so both URLs below are null.
                val currentImageInfo = if (cureentImage.currentIndex != 0) {
                    cureentImage.images.getOrNull(cureentImage.currentIndex)
                } else {
                    cureentImage.images.firstOrNull()
                }
                val imageUrl = currentImageInfo?.thumbUrl
                val imageUrl2 = currentImageInfo?.previewUrl

                // 初始化共享view
                inTransitionCover = findView<SimpleDraweeView>(R.id.para_transition_cover).apply {
                    // The thumbnail URL is used when it is not empty; otherwise the preview URL is
                    // loaded.
                    if (imageUrl.isNotEmpty()) {
                        imageLoader.load(imageUrl, this)
                    } else {
                        imageLoader.load(imageUrl2, this)
                    }
                    // The config's transitionName lets this cover match the shared element named
                    // in the launching activity.
                    ViewCompat.setTransitionName(this, transitionName)
                }
                val inTransitionCoverContainer =
                    findView<View>(R.id.para_transition_cover_container).apply {
                        // Top padding is adjusted from the status and navigation bar heights only
                        // when the config reports no navigation bar.
                        if (!config.hasNavigationBar) {
                            ProducerResizeUtils.adjustTopPadding(
                                this,
                                host,
                                statusBarHeight,
                                navigationBarHeight
                            )
                        }

                        // 带有调用方标识时，重置顶部外边距并预留底部空间
                        if (getHostIntent().hasExtra(callerIdKey)) {
                            val lp = layoutParams as? ViewGroup.MarginLayoutParams
                            lp?.topMargin = 0
                            // 84 dp is converted and rounded to pixels, for example 252 px at
                            // density 3.0; the cast yields null for layouts without margins,
                            // leaving the margins unchanged.
                            lp?.bottomMargin = DisplayUtils.dpToPxRounded(84)
                            layoutParams = lp
                        }

                        // 过场不可用时，就完全不显示了
                        visibility = if (config.enableTransition) View.VISIBLE else View.INVISIBLE
                    }
                // Written through this@TransitionDelegate because the local val above has the same
                // name as the field.
                this@TransitionDelegate.inTransitionCoverContainer = inTransitionCoverContainer

                // The out cover loads the same image but has no transition name until the enter
                // transition ends.
                outTransitionCover = findView<SimpleDraweeView>(R.id.para_transition_cover_2).apply {
                    if (imageUrl.isNotEmpty()) {
                        imageLoader.load(imageUrl, this)
                    } else {
                        imageLoader.load(imageUrl2, this)
                    }
                    // 过场不可用时，就完全不显示了
                    visibility = if (config.enableTransition) View.VISIBLE else View.INVISIBLE
                }
                val outTransitionCoverContainer =
                    findView<View>(R.id.para_content_container).apply {
                        if (!config.hasNavigationBar) {
                            ProducerResizeUtils.adjustTopPadding(
                                this,
                                host,
                                statusBarHeight,
                                navigationBarHeight
                            )
                        }

                        // 带有调用方标识时，重置顶部外边距并预留底部空间
                        if (getHostIntent().hasExtra(callerIdKey)) {
                            val lp = layoutParams as? ViewGroup.MarginLayoutParams
                            lp?.topMargin = 0
                            lp?.bottomMargin = DisplayUtils.dpToPxRounded(84)
                            layoutParams = lp
                        }
                        // 先默认不显示，转场结束后再显示
                        visibility = View.INVISIBLE
                    }
                // The content container stays invisible until coverRunnable shows it, about 300 ms
                // after the enter transition ends.
                this@TransitionDelegate.outTransitionCoverContainer = outTransitionCoverContainer
            } else {
                // The listener and coverRunnable then skip every cover view through their
                // isInitialized checks.
                BLog.warn(logTag, "initTransitionViews: position out of range")
            }
        }
    }
}
