/*
 * Shows an HSV color picker: the hue seek bar feeds the saturation/value panel, and each panel
 * change updates selectedColor and is forwarded to colorSelect. Cancel, confirm, the top-tab done
 * button and, if enabled, the back press all end in reattach, which passes selectedColor to
 * onClose after a short delay. The panel container is sized from functionContainerRect and padded
 * according to topTitleThemeStyle. Button clicks and user hue drags are reported with applyType
 * and editType.
 */
package com.mimenix.ui.colorpick

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import com.mimenix.core.utils.SizeUtil
import com.mimenix.infrastructure.util.ColorUtil
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ui.AlphaButton
import com.mimenix.ui.BaseFragment2
import com.mimenix.ui.R
import com.mimenix.ui.activity.getNavigationBarHeightLiveData
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setDebouncedClick
import com.mimenix.ui.util.updateLayoutParams
import java.util.HashMap

/**
 * bgColor is a drawable resource applied with setBackgroundResource, and paddingBottom is in dp,
 * converted in bindViews.
 */
open class PaletteFragment(
    private val functionContainerRect: LiveData<Rect>,
    private val disableRefresh: LiveData<Boolean>? = null,
    private val initColor: Int = Color.TRANSPARENT,
    private val editType: String = "",
    private val applyType: String = "",
    private val bgColor: Int = R.drawable.bg_color_palette,
    private val topTitleThemeStyle: Boolean = false,
    private val enableOnBackPressedCallback: Boolean = false,
    private val onClose: ((Int) -> Unit)? = null,
    var colorSelect: ((Int) -> Unit)? = null,
    private val paddingBottom: Int = 0
) : BaseFragment2() {
    private val keepHidden = false
    override fun shouldRestoreHidden() = keepHidden

    override fun getEnterAnim(): Int = R.anim.enter_from_bottom

    override fun getExitAnim(): Int = R.anim.enter_from_top

    /**
     * Starts as initColor in initView, then follows every panel change. Cancel resets it to
     * initColor and confirm reads the panel's current color.
     */
    var selectedColor = Color.TRANSPARENT

    fun reportSlider() {
        val params = HashMap<String, String>()
        params["type"] = applyType
        params["edit_type"] = editType
        ReportManagerWrapper.onEvent("color_palette_slider", params)
    }

    /**
     * The 300 ms delayed post reads selectedColor when it runs, so onClose receives the value held
     * at that moment, not at the call.
     */
    override fun reattach() {
        super.reattach()
        requireActivity().window.decorView.postDelayed({
            onClose?.let {
                it(selectedColor)
            }
        }, 300)
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so this must run after the view exists. A
     * rect of (0, 800, 1080, 1400) gives a left margin of 0, a width of 1080 and a height of 600.
     */
    open fun adjustHeight() {
        functionContainerRect.observe(viewLifecycleOwner) { rect ->
            (requireView().findViewById<ConstraintLayout>(R.id.paletteContainer)).updateLayoutParams { params: ViewGroup.MarginLayoutParams ->
                params.leftMargin = rect.left
                params.width = rect.width()
                params.height = rect.height()
            }
        }
        if (!topTitleThemeStyle) {
            // LiveData delivers only once the view is started, so this padding replaces the bottom
            // padding that bindViews sets from paddingBottom.
            requireActivity().getNavigationBarHeightLiveData().observe(viewLifecycleOwner) { navigationBarHeight: Int ->
                val palette = requireView().findViewById<ConstraintLayout>(R.id.paletteContainer)
                palette.setPadding(0, DisplayUtils.dpToPxRounded(26), 0, navigationBarHeight)
            }
        }
    }

    private fun bindViews(root: View) {
        root.findViewById<ConstraintLayout>(R.id.paletteContainer)?.run {
            setBackgroundResource(bgColor)
            setPadding(0, 0, 0, SizeUtil.dpToPx(paddingBottom))
            val container = root.findViewById<ConstraintLayout>(R.id.layout_top_tab)
            val actionBarLayout = root.findViewById<ConstraintLayout>(R.id.layout_top_action)
            // topTitleThemeStyle chooses one header: the top tab with its own done button, or the
            // action bar holding the cancel and confirm buttons.
            if (topTitleThemeStyle) {
                container?.visibility = View.VISIBLE
                root.findViewById<ImageView>(R.id.palette_top_tab_done)?.setOnClickListener {
                    selectedColor = requireView().findViewById<SVPanel>(R.id.svPanel).currentColor
                    reportClickOption("confirm")
                    reattach()
                }
                actionBarLayout?.visibility = View.GONE
            } else {
                container?.visibility = View.GONE
                actionBarLayout?.visibility = View.VISIBLE
            }
        }
    }

    private fun initView(view: View) {
        selectedColor = initColor
        val hsv = floatArrayOf(0f, 0f, 0f)
        val color = selectedColor
        // colorToHSV gives the hue in degrees (0–360), while the seek bar and panel take a 0–1
        // fraction. Pure green gives a hue of 120, which becomes 0.333. The transparent default
        // gives 0, 0, 0.
        Color.colorToHSV(color, hsv)
        requireView().findViewById<HueSeekBar>(R.id.hue)
            .setHueValue(hsv[0] / 360)
        requireView().findViewById<SVPanel>(R.id.svPanel)
            .setHsv(hsv[0] / 360, hsv[1], hsv[2])
        // Updating selectedColor here lets a back press pass the latest panel color without
        // confirming.
        requireView().findViewById<SVPanel>(R.id.svPanel).colorChangeListener = { color ->
            selectedColor = color
            colorSelect?.invoke(color)
        }
        // A hue change only moves the panel's hue. Only changes flagged fromUser are reported, so
        // programmatic updates send no event.
        requireView().findViewById<HueSeekBar>(R.id.hue).hueColorChangeListener = { h, fromUser ->
            requireView().findViewById<SVPanel>(R.id.svPanel).setHsv(h)
            if (fromUser) {
                reportSlider()
            }
        }
        requireView().findViewById<AlphaButton>(R.id.btn_cancel).setDebouncedClick {
            reportClickOption("cancel")
            // Restoring initColor before reattach makes onClose receive the original color.
            selectedColor = initColor
            reattach()
        }
        requireView().findViewById<AlphaButton>(R.id.btn_confirm).setDebouncedClick {
            selectedColor = requireView().findViewById<SVPanel>(R.id.svPanel).currentColor
            reportClickOption("confirm")
            reattach()
        }
        disableRefresh?.let {
            requireView().findViewById<SVPanel>(R.id.svPanel).disableRefresh = it
        }
        adjustHeight()
        bindViews(view)
        if (enableOnBackPressedCallback) {
            // The callback is enabled, so it consumes the back press. It is removed when the view
            // lifecycle is destroyed.
            activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        reattach()
                    }
                })
        }
    }

    fun reportClickOption(click: String) {
        val params = HashMap<String, String>()
        params["click"] = click
        // Reads the panel's color at click time and formats it as an RGBA string. Both buttons
        // call this before reattach.
        params["color"] = requireView().findViewById<SVPanel>(R.id.svPanel).let {
            ColorUtil.argbIntToRgbaStr(it.currentColor)
        }
        params["type"] = applyType
        params["edit_type"] = editType
        ReportManagerWrapper.onEvent("click_color_palette_option", params)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.palette_fragment, container, false)
    }

    companion object {
        /**
         * Runs once, when the class is first initialized, to register this fragment's class name
         * with BaseFragment2.
         */
        init {
            BaseFragment2.registerTag(PaletteFragment::class.java.name)
        }
    }

}
