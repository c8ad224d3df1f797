/*
 * Shows a full-screen, swipeable preview of prompt materials that arrive as a JSON string in the
 * launching intent. onCreate sets up edge-to-edge system bars, inflates the layout, parses the
 * list with Gson and then wires the views. The parse must come before initView, because both the
 * pager and the indicator read materials. The horizontal ViewPager2 writes its selected position
 * into currentPageFlow, and the indicator dots collect that flow to mark the current page. Every
 * method first offers its call to PatchProxy through redirectPatch and returns early when the
 * dispatch reports it supported.
 */
package com.bytedance.ralmedor.inspiration.materialpreview

import com.bytedance.ralmedor.R
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.widget.LinearLayout
import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.ralmedor.inspiration.entity.InspirationPromptMaterial
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.widget.slideback.ISlideListener
import com.mimenix.ui.widget.RoundFrameLayout
import com.bytedance.dreamina.ui.widget.slideback.VerticalSlideBackViewContainer
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setTopMargin
import com.mimenix.util.register
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class InspirationMaterialPreviewActivity : DreaminaActivity(), KoinComponent {
    companion object {
        /**
         * Read by every method below; while it is null, each method runs its own body directly.
         */
        var redirectPatch: ChangeQuickRedirect? = null

        /**
         * Places the title bar and the content end guideline from the system bar insets, then
         * consumes the insets so child views receive none. Take a density where 1dp equals 1px, a
         * 24px status bar and a 48px navigation bar: the title bar's top margin becomes 32 and the
         * guideline end becomes 24+8+44+48 = 124. A bottom inset of 16 or less is left out, which
         * gives 76.
         */
        private fun applyWindowInsets(
            activity: InspirationMaterialPreviewActivity,
            view: View,
            compat: WindowInsetsCompat,
        ): WindowInsetsCompat {
            val redirector = redirectPatch
            if (redirector != null) {
                val result = PatchProxy.dispatch(
                    activity,
                    view,
                    compat,
                    null,
                    redirector,
                    true,
                    7666,
                )
                // When dispatch handles the call, its result replaces the insets computed below.
                if (result.isSupported) {
                    return result.result as WindowInsetsCompat
                }
            }

            val insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
            var guideLine = (insets.top + DisplayUtils.dpToPxRounded(8) + DisplayUtils.dpToPxRounded(44))
            activity.findViewById<View>(R.id.title_bar_layout).setTopMargin(insets.top + DisplayUtils.dpToPxRounded(8))
            if (insets.bottom > DisplayUtils.dpToPxRounded(16)) {
                guideLine += insets.bottom
            }
            activity.findViewById<Guideline>(R.id.guidelineContentEnd).setGuidelineEnd(guideLine)
            return WindowInsetsCompat.CONSUMED
        }

        // Stops the activity, then flushes pending pre-draw listeners to avoid enter transition crashes.
        fun dispatchPreDraw(activity: InspirationMaterialPreviewActivity) {
            val redirector = redirectPatch
            if (redirector != null && PatchProxy.dispatch(activity, null, redirector, true, 7660).isSupported) {
                return
            }
            // Runs the base class onStop; onStop of this class reaches super.onStop only through
            // this path.
            activity.onStopBase()
            // Any throwable from the flushed listeners is swallowed, so the stop still completes.
            if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (_: Throwable) {
                }
            }
        }
    }

    private val logTag = "InspirationMaterialPreviewActivity"
    private var materials: List<InspirationPromptMaterial> = emptyList()
    /**
     * Selected page index, starting at 0. initPager and the page callback write it, and the
     * collector in initIndicator reads it.
     */
    val currentPageFlow = MutableStateFlow(0)
    /**
     * A single drawable instance is the slide container's background, so the slide listener can
     * change its alpha in place.
     */
    private val backgroundDrawable = ColorDrawable("#171717".toColorInt())

    private fun parseMaterialList() {
        val redirector = redirectPatch
        if (redirector != null && PatchProxy.dispatch(this, redirector, false, 7662).isSupported) {
            return
        }

        // Concrete list type so Gson keeps the element type.
        val oriData = intent.getStringExtra("data_list")
        // The pager and the indicator size themselves from this result, so it must be set before
        // initView runs.
        materials = Gson().fromJson<List<InspirationPromptMaterial>>(oriData, object : TypeToken<ArrayList<InspirationPromptMaterial>>() {}.type)
    }

    /**
     * Finishes through the base class, skipping the no_anim exit transition that the finish
     * override adds. The slide-back path calls this and then sets its own transition.
     */
    fun closeActivity() {
        val redirector = redirectPatch
        if (redirector != null && PatchProxy.dispatch(this, redirector, false, 7671).isSupported) {
            return
        }
        super.finish()
    }

    /**
     * Used by the close button. After finishing, it sets no enter animation and R.anim.no_anim as
     * the exit.
     */
    override fun finish() {
        val redirector = redirectPatch
        if (redirector != null && PatchProxy.dispatch(this, redirector, false, 7672).isSupported) {
            return
        }
        super.finish()
        overridePendingTransition(0, R.anim.no_anim)
    }

    private fun initSlideBack() {
        val redirector = redirectPatch
        if (redirector != null && PatchProxy.dispatch(this, redirector, false, 7664).isSupported) {
            return
        }
        findViewById<VerticalSlideBackViewContainer>(R.id.verticalSlideBackContainer).apply {
            background = backgroundDrawable
            addSlideListener(object : ISlideListener {
                override fun onSlideProgress(position: Float) {
                    // Maps slide progress to backdrop opacity, clamped to 0..1. A progress of 0.5
                    // gives alpha 127, and any progress above 1 stays fully opaque.
                    backgroundDrawable.alpha = (255 * position.coerceIn(0f, 1f)).toInt()
                }

                override fun onContainerCreated(container: RoundFrameLayout) {}

                override fun onSlideStart() {}

                // Only the closed state acts. It finishes the activity and then
                // overridePendingTransition(0, 0) drops every window animation.
                override fun onSlideStateChanged(isOpen: Boolean) {
                    if (!isOpen) {
                        closeActivity()
                        overridePendingTransition(0, 0)
                    }
                }
            })
        }
    }

    private fun setupSystemBars() {
        val redirector = redirectPatch
        if (redirector != null && PatchProxy.dispatch(this, redirector, false, 7670).isSupported) {
            return
        }
        enableEdgeToEdge()
        register()

        // On API 23 and newer, lays content out behind the status and navigation bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.run {
                // Passing 0 for the light status bar flag clears it, so status bar icons draw in
                // the light style.
                setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                )
            }
        }
        window.navigationBarColor = ContextCompat.getColor(this, R.color.bg_2)
        // Setting this to false also keeps the navigation bar icons light.
        WindowInsetsControllerCompat(window,window.decorView).isAppearanceLightNavigationBars = false
    }

    private fun initView() {
        val redirector = redirectPatch
        if (redirector != null && PatchProxy.dispatch(this, redirector, false, 7654).isSupported) {
            return
        }

        // Window insets are handled on the decor view by applyWindowInsets.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, compat -> applyWindowInsets(this, view, compat) }
        ViewUtils.setOnDebouncedClickListener(findViewById<View>(R.id.ibClose)) {
            finish()
        }
        // initPager runs before initIndicator, so currentPageFlow already holds the initial index
        // when the indicator starts collecting.
        initSlideBack()
        initPager()
        initIndicator()
    }

    private fun initPager() {
        val redirector = redirectPatch
        if (redirector != null && PatchProxy.dispatch(this, redirector, false, 7665).isSupported) {
            return
        }

        findViewById<ViewPager2>(R.id.vpMaterialsPreview).apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            offscreenPageLimit = 1

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPageFlow.value = position
                }
            })

            // With zero or one material there is nothing to swipe to, so the edge overscroll
            // effect is turned off.
            if (materials.size <= 1) {
                overScrollMode = View.OVER_SCROLL_NEVER
            }

            with(InspirationViewPagerAdapter(this@InspirationMaterialPreviewActivity)) {
                adapter = this
                setMaterials(materials)
            }

            if (materials.isNotEmpty()) {
                // Clamps the requested start page into range: with three materials, an
                // initial_index of 7 becomes 2 and -1 becomes 0. The isNotEmpty check is needed
                // because coerceIn on the empty range 0..-1 throws.
                val initIndex = intent.getIntExtra("initial_index", 0).coerceIn(0..(materials.lastIndex))
                currentPageFlow.value = initIndex
                setCurrentItem(initIndex, false)
            }
        }
    }

    private fun initIndicator() {
        val redirector = redirectPatch
        if (redirector != null && PatchProxy.dispatch(this, redirector, false, 7659).isSupported) {
            return
        }
        val materialCount = materials.size
        // A single page, or none, gets no dots at all.
        if (materialCount <= 1) return

        val indicatorLayout = findViewById<LinearLayout>(R.id.indicator)
        // Adds one 5dp dot per material, with 4dp margins on each side, so neighbouring dots sit
        // 8dp apart.
        repeat(materialCount, {
            val indicator = View(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    DisplayUtils.dpToPxRounded(5),
                    DisplayUtils.dpToPxRounded(5)
                ).apply {
                    setMargins(
                        DisplayUtils.dpToPxRounded(4),
                        0,
                        DisplayUtils.dpToPxRounded(4),
                        0,
                    )
                }
                background = getDrawable(R.drawable.indicator_selector)
            }
            indicatorLayout.addView(indicator)
        })

        // currentPageFlow is a StateFlow, so the collector first receives the current page and
        // then each later selection. Each time, only the dot at the matching index is marked
        // selected. Collection lasts until lifecycleScope is cancelled with the activity.
        lifecycleScope.launch {
            currentPageFlow.collect { selectedIndex ->
                indicatorLayout.children.forEachIndexed { index, v ->
                    v.isSelected = index == selectedIndex
                }
            }
        }
    }

    /**
     * If the dispatch handles creation, super.onCreate and all setup below are skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val redirector = redirectPatch
        if (redirector != null && PatchProxy.dispatch(savedInstanceState, this, redirector, false, 7658).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        setupSystemBars()
        setContentView(R.layout.activity_inspiration_material_preview)
        parseMaterialList()
        initView()
    }

    fun onStopBase() {
        val redirector = redirectPatch
        if (redirector != null && PatchProxy.dispatch(this, redirector, false, 7663).isSupported) {
            return
        }
        super.onStop()
    }

    /**
     * Does not call super.onStop directly; dispatchPreDraw reaches it through onStopBase before
     * flushing the pre-draw listeners.
     */
    override fun onStop() {
        val redirector = redirectPatch
        if (redirector != null && PatchProxy.dispatch(this, redirector, false, 7655).isSupported) {
            return
        }
        dispatchPreDraw(this)
    }
}
