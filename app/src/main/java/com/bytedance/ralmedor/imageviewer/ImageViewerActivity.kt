/*
 * Hosts a full-screen image viewer. At construction it picks one of two image delegates, depending
 * on whether the producer data source holds a single image, and attaches it with a transition
 * delegate. onCreate prepares the window, inflates the chosen delegate's layout, builds a config
 * from intent extras, shares it with the view model and both delegates, then collects view model
 * events while started. Finishing reports a preview state to the data source, and stopping runs a
 * decor pre-draw pass.
 */
package com.bytedance.ralmedor.imageviewer

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.ralmedor.delegate.BaseImageDelegate
import com.bytedance.ralmedor.delegate.ImageViewerDelegate
import com.bytedance.ralmedor.delegate.ProducerImageDelegate
import com.bytedance.ralmedor.delegate.TransitionDelegate
import com.bytedance.ralmedor.viewmodel.ImageViewerConfig
import com.bytedance.ralmedor.viewmodel.ImageViewerEvent
import com.bytedance.ralmedor.viewmodel.ImageViewerViewModel
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.log.BLog
import com.mimenix.util.register
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ImageViewerActivity : DreaminaActivity(), KoinComponent {

    companion object {}

    /**
     * Feeds both the edge-to-edge choice in onCreate and the hasNavigationBar flag, so the two
     * agree.
     */
    private var edgeToEdgeDisabled = false

    private val producerDataSourceLazy = inject<ProducerDataSource>()
    private val producerDataSource: ProducerDataSource
        get() = producerDataSourceLazy.value

    private val viewModelLazy = viewModel<ImageViewerViewModel>()
    val viewModel: ImageViewerViewModel
        get() = viewModelLazy.value

    private val transitionDelegate = TransitionDelegate(this)
    /**
     * Chosen once during construction, so the data source must already know its image count when
     * the activity is instantiated.
     */
    private val imageDelegate: BaseImageDelegate = if (producerDataSource.hasSingleImage()) {
        ImageViewerDelegate(this)
    } else {
        ProducerImageDelegate(this)
    }

    /**
     * Both delegates are attached before onCreate runs, transition delegate first.
     */
    init {
        attachDelegate(this, transitionDelegate)
        attachDelegate(this, imageDelegate)
    }

    override fun onDestroy() {
        // Reported only when the activity is really going away, not on recreation.
        if (isFinishing) {
            producerDataSource.updatePreviewState(this, 1)
        }
        super.onDestroy()
    }

    private fun getImageViewerConfig(): ImageViewerConfig {
        // Missing extras fall back to no transition, start position 0 and -1 for both bar heights.
        val config = ImageViewerConfig(
            enableTransition = intent.getBooleanExtra("enable_transtition", false),
            position = intent.getIntExtra("position_start", 0),
            statusBarHeight = intent.getIntExtra("status_bar_height", -1),
            navigationBarHeight = intent.getIntExtra("navigation_bar_height", -1),
            hasNavigationBar = edgeToEdgeDisabled,
            transitionName = "producer_image_card",
            callerIdKey = "caller_id",
            logTag = "ImageViewerActivity"
        )
        // The view model gets the same config the delegates receive.
        viewModel.updateConfig(config)
        return config
    }

    private fun applyConfig(config: ImageViewerConfig) {
        transitionDelegate.initialize(config)
        imageDelegate.initViews(config)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window and orientation setup happen before super.onCreate.
        if (!edgeToEdgeDisabled) {
            enableEdgeToEdge()
        }
        register()
        // The portrait lock is skipped on API 26
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        super.onCreate(savedInstanceState)

        BLog.info("ImageViewerActivity", "onCreate singleImageMode=${producerDataSource.hasSingleImage()} delegate=${imageDelegate::class.java.simpleName}")

        // The layout must exist before applyConfig, since the delegates initialize views from it.
        setContentView(imageDelegate.layoutId)
        applyConfig(getImageViewerConfig())
        setupViewModelEventListeners()
    }

    private fun setupViewModelEventListeners() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so events emitted while
            // stopped are not handled here.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is ImageViewerEvent.CloseRequested -> {
                            // A close request takes the same path as the back key.
                            onBackPressed()
                        }
                        is ImageViewerEvent.TransitionStarted -> {
                            BLog.info("ImageViewerActivity", "Transition started event received")
                        }
                        is ImageViewerEvent.TransitionCompleted -> {
                            BLog.info("ImageViewerActivity", "Transition completed event received")
                        }
                    }
                }
            }
        }
    }

    /**
     * Lets prepareTransition, which receives the activity as a parameter, run the superclass
     * onStop.
     */
    fun onStopSuper() {
        super.onStop()
    }

    override fun onStop() {
        // The superclass onStop is reached only through prepareTransition, which calls it first.
        prepareTransition(this)
    }

    private fun prepareTransition(activity: ImageViewerActivity) {
        activity.onStopSuper()
        // Without an optimizer context the pre-draw step is skipped, after super.onStop has
        // already run.
        if (EnterTransitionCrashOptimizer.getContext() == null) return
        // Dispatches a pre-draw pass on the decor view once the activity has stopped
        if (Build.VERSION.SDK_INT >= 21) {
            // Errors from the pre-draw dispatch are caught and dropped so onStop still completes.
            try {
                val decor = activity.window.decorView
                val vto = decor.viewTreeObserver
                vto.dispatchOnPreDraw()
            } catch (e: Throwable) {
            }
        }
    }

}
