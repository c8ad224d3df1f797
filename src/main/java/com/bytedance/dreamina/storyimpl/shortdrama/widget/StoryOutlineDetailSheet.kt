package com.bytedance.dreamina.storyimpl.shortdrama.widget

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaStoryOutline
import com.bytedance.dreamina.ui.activity.pager.widget.SwipeBackFrameLayout
import com.bytedance.dreamina.ui.fragment.CompatBottomSheetDialogFragment
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.pippit.inputbox.atpanel.AtPanelActionConfig
import com.bytedance.pippit.inputbox.atpanel.AtPanelMaterialItem
import com.bytedance.pippit.inputbox.atpanel.AtPanelRoleResult
import com.bytedance.pippit.inputbox.atpanel.HalfAtPanelConfig
import com.bytedance.pippit.inputbox.atpanel.HalfAtPanelFragment
import com.bytedance.pippit.inputbox.atpanel.HalfAtPanelPresentationStyle
import com.bytedance.pippit.inputbox.atpanel.RemixCharactersConfig
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.ui.util.matchParent
import com.mimenix.util.showToast

class StoryOutlineDetailSheet : CompatBottomSheetDialogFragment() {
    private var outline: ShortDramaStoryOutline? = null
    private var onStartClick: ((ShortDramaStoryOutline) -> Unit)? = null
    private var onShow: (() -> Unit)? = null
    private var onDismissRequest: (() -> Unit)? = null
    private var config = StoryOutlineDetailSheetConfig()
    private var shown = false
    private var containerId = View.NO_ID
    private var swipeBackController = StoryOutlineSwipeBackController(
        { onDismissRequest?.invoke() },
        { dismissAllowingStateLoss() },
    )

    companion object {
        private const val REPLACE_ROLE_PANEL_TAG = "story_outline_replace_role_panel"

        fun newInstance(
            outline: ShortDramaStoryOutline,
            config: StoryOutlineDetailSheetConfig = StoryOutlineDetailSheetConfig(),
            onStartClick: (ShortDramaStoryOutline) -> Unit,
            onShow: () -> Unit = {},
            onDismissRequest: () -> Unit = {},
        ): StoryOutlineDetailSheet {
            // Callbacks and config are plain fields, set only here.
            return StoryOutlineDetailSheet().apply {
                this.outline = outline
                this.config = config
                this.onStartClick = onStartClick
                this.onShow = onShow
                this.onDismissRequest = onDismissRequest
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again after every stop and start. The flag makes onShow fire once per
        // instance.
        if (!shown) {
            shown = true
            onShow?.invoke()
        }
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let { sheetView ->
            sheetView.setBackgroundColor(Color.TRANSPARENT)
            if (config.isFullScreen) {
                sheetView.matchParent(-1, -1)
            }
            // Dragging is off, so the sheet closes only through close, back or cancel. Full screen
            // also makes it not hideable.
            BottomSheetBehavior.from(sheetView).apply {
                skipCollapsed = true
                isHideable = !config.isFullScreen
                isDraggable = false
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // In full screen a touch outside the sheet does not cancel it.
        if (config.isFullScreen) {
            dialog?.setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Back press and outside touch go through the swipe controller before the normal cancel
     * handling.
     */
    override fun onCancel(dialog: DialogInterface) {
        swipeBackController.commitBack()
        super.onCancel(dialog)
    }

    private fun openRoleReplacePanel(onResult: (AtPanelRoleResult) -> Unit) {
        // The container id is assigned only in onCreateView. Before that there is no view to host
        // the panel, so the request is dropped.
        if (containerId == View.NO_ID) return
        // Repeated taps must not stack a second panel. The tag lookup keeps at most one panel in
        // the container.
        if (childFragmentManager.findFragmentByTag(REPLACE_ROLE_PANEL_TAG) != null) return
        val panelFragment = HalfAtPanelFragment.newInstance(
            HalfAtPanelConfig(
                candidateMaterials = emptyList(),
                actionConfig = AtPanelActionConfig(
                    showUploadEntry = true,
                    showSelectEntry = false,
                ),
                remixCharactersConfig = RemixCharactersConfig(
                    minDurationMs = 50L,
                ),
                presentationStyle = HalfAtPanelPresentationStyle.SHORT_DRAMA,
            ),
        ).apply {
            setResultListener(object : HalfAtPanelFragment.ResultListener {
                override fun onRolePicked(result: AtPanelRoleResult) {
                    onResult(result)
                }

                override fun onMaterialPicked(item: AtPanelMaterialItem) = Unit
                override fun onDismiss() = Unit
            })
        }
        childFragmentManager.beginTransaction()
            .a(containerId, panelFragment, REPLACE_ROLE_PANEL_TAG)
            .c()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.run {
                decorView.setPadding(0, 0, 0, 0)
                attributes = attributes.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                // Full screen drops the dim and colors the status bar with the sheet background,
                // so the two read as one surface.
                if (config.isFullScreen) {
                    setDimAmount(0f)
                    statusBarColor = sheetBackground.toArgb()
                    WindowCompat.getInsetsController(this, decorView).a(true)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The outline is only set through newInstance, so an instance created any other way throws
        // here instead of drawing an empty sheet.
        val currentOutline = requireNotNull(outline)
        val root = if (config.isFullScreen) SwipeBackFrameLayout(requireContext()) else FrameLayout(requireContext())
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                DreaminaTheme {
                    // Role replacements are kept in this state, keyed on the original outline.
                    // Start and later replacements therefore use the edited copy, not the outline
                    // passed in.
                    var displayOutline by remember(currentOutline) { mutableStateOf(currentOutline) }
                    StoryOutlineDetailSheetContent(
                        outline = displayOutline,
                        config = config,
                        onClose = swipeBackController::dismissAsBack,
                        onReplaceCharacter = { index ->
                            openRoleReplacePanel { result ->
                                applyRoleToOutline(
                                    currentOutline = displayOutline,
                                    index = index,
                                    result = result,
                                ).onSuccess { updated -> displayOutline = updated }
                                    .onFailure { error ->
                                        BLog.w("StoryOutlineDetailSheet", "replace story outline character failed", error)
                                        getString(R.string.shortplay_story_role_replace_failed_toast).showToast()
                                    }
                            }
                        },
                        onStartClick = { onStartClick?.invoke(displayOutline) },
                    )
                }
            }
        }
        // The id is generated before the container is added. The panel container must stay the
        // second child, because the swipe controller is bound to child index 1.
        containerId = View.generateViewId()
        root.addView(composeView, FrameLayout.LayoutParams(-1, -1))
        // Container above the compose content that hosts the role replacement panel
        root.addView(
            FrameLayout(requireContext()).apply { id = containerId },
            FrameLayout.LayoutParams(-1, -1),
        )
        (root as? SwipeBackFrameLayout)?.let { swipeLayout ->
            swipeBackController.bind(swipeLayout, root.getChildAt(1) as ViewGroup)
        }
        return root
    }
}
