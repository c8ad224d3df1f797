/*
 * Hosts the personal skill grid as Compose content and sends its Open events to a skill detail
 * screen, then to the homepage input box. Each Open event stores a tracking context, sends two
 * report events and launches the detail activity through a launcher registered in the constructor.
 * The result callback takes that context back, clears it, and opens the homepage with the returned
 * skill id if the result is OK. A Compose-backed visibility flag, exposed through isPageVisible,
 * follows resume, pause, hidden changes and view destruction, and each resume asks the view model
 * to refresh.
 */
package com.bytedance.pippit.profileimpl.ui

import android.app.Activity
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.skilldetail.SkillDetailActivity
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.pippit.homepageapi.HomepageApi
import com.bytedance.pippit.homepageapi.model.HomepageInitialState
import com.bytedance.pippit.homepageapi.model.HomepageInputMode
import com.bytedance.pippit.inputbox.report.InputBoxReportContext
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.inputbox.report.SkillDetailTrackingContext
import com.bytedance.pippit.profileimpl.mvi.ProfilePersonalSkillEvent
import com.bytedance.pippit.profileimpl.mvi.ProfilePersonalSkillIntent
import com.bytedance.pippit.profileimpl.mvi.ProfilePersonalSkillState
import com.bytedance.pippit.profileimpl.mvi.ProfilePersonalSkillViewModel
import com.mimenix.ui.mvi.MviView

class ProfilePersonalSkillFragment : Fragment(), MviView {

    private val viewModel: ProfilePersonalSkillViewModel by viewModels()
    private val visibleState = mutableStateOf(false)
    /**
     * Set when a detail page is launched and consumed by the result callback; null while no launch
     * is pending.
     */
    private var skillTrackingContext: SkillDetailTrackingContext? = null
    private lateinit var skillDetailLauncher: ActivityResultLauncher<Intent>

    /**
     * Cleared when the view is destroyed, so its contents do not carry over to the next view.
     */
    val skillIds: MutableSet<String> = mutableSetOf()

    /**
     * Read each time an event is reported, so a new value applies only to later clicks and
     * launches.
     */
    var reportContext: InputBoxReportContext = InputBoxReportContext(
        source = "personal_homepage",
    )

    init {
        // Registered in the constructor because result callbacks must be registered before the
        // fragment is created.
        skillDetailLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val trackingContext = skillTrackingContext
            // Cleared before the result check, so a cancelled or failed result still leaves no
            // context for the next launch.
            skillTrackingContext = null
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            // A missing or blank id ends the callback. Use is reported only when the returned id
            // equals the launched skill, so picking another skill on the detail page opens the
            // homepage without that report.
            val selectedSkillId = result.data?.getStringExtra("selected_skill_id")?.takeIf { it.isNotBlank() }
                ?: return@registerForActivityResult
            // Open the homepage input box with the skill picked on the detail page
            trackingContext?.takeIf { it.skillId == selectedSkillId }?.reportUse()
            (Broker.get()
                .with(HomepageApi::class.java)
                .first() as HomepageApi?)
                ?.openHomepage(
                    activity = requireActivity(),
                    initialState = HomepageInitialState(
                        from = "UNIFIED_AGENT",
                        openPageSource = "integrated_agent",
                        inputMode = HomepageInputMode.INPUT_BOX,
                        skillTemplate = mapOf("skillId" to selectedSkillId),
                    ),
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view's lifecycle, so it is disposed with the view and
            // rebuilt on the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RalmedorTheme {
                    ProfilePersonalSkillContent(this@ProfilePersonalSkillFragment)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.bindViewModel { event ->
            when (event) {
                is ProfilePersonalSkillEvent.Open -> {
                    // The category comes from the state's kind at click time and is shared by the
                    // context and both reports below.
                    val trackingCategory =
                        (viewModel.currentState() as ProfilePersonalSkillState).kind.trackingCategory
                    val trackingContext = SkillDetailTrackingContext(
                        skillId = event.item.skillId,
                        skillTitle = event.item.skillName,
                        category = trackingCategory,
                        reportContext = reportContext,
                    ).also {
                        // Kept so the result callback can report use for this skill.
                        skillTrackingContext = it
                    }
                    InputBoxReportHelper.reportSkillPanel(
                        reportContext = reportContext,
                        action = "skill_click",
                        category = trackingCategory,
                        skillId = event.item.skillId,
                    )
                    InputBoxReportHelper.reportSkillItemAction(
                        reportContext = reportContext,
                        action = "detail",
                        actionPosition = "cover_page",
                        category = trackingCategory,
                        skillId = event.item.skillId,
                        skillTitle = event.item.skillName,
                    )
                    // The tracking context also travels to the detail page as a bundle extra.
                    skillDetailLauncher.launch(
                        SkillDetailActivity.createIntent(
                            source = "personal_homepage",
                            context = requireContext(),
                            skillId = event.item.skillId,
                        ).putExtra(
                            "skill_panel_tracking",
                            trackingContext.toBundle(),
                        )
                    )
                }
            }
        }
    }

    /**
     * Backed by Compose state, so composables that read it recompose when visibility changes.
     */
    fun isPageVisible(): Boolean = visibleState.value

    private fun setPageVisible(visible: Boolean) {
        visibleState.value = visible
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment stays invisible even when resumed. A refresh is requested on every
        // resume.
        setPageVisible(isHidden.not())
        viewModel.sendIntent(ProfilePersonalSkillIntent.Refresh)
    }

    override fun onPause() {
        // Cleared before super, so the page reads as invisible as soon as pausing starts.
        setPageVisible(false)
        super.onPause()
    }

    override fun onDestroyView() {
        setPageVisible(false)
        skillIds.clear()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Visible only when shown and resumed. For example, unhiding while paused leaves it false
        // until onResume sets it.
        setPageVisible(hidden.not() && isResumed)
    }

    // Whether the rect, given in the view's coordinates, overlaps the part of the view visible on screen.
    fun isViewRectVisible(view: View, rect: Rect): Boolean {
        // A view that is not shown, or a rect with zero or negative width or height, never counts
        // as visible.
        if (view.isShown.not() || rect.width <= 0f || rect.height <= 0f) {
            return false
        }
        val visibleRect = android.graphics.Rect()
        // Returns false when the view is entirely clipped; otherwise visibleRect holds its visible
        // part.
        if (view.getGlobalVisibleRect(visibleRect).not()) {
            return false
        }
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // Shifts the rect by the view's window offset, e.g. offset (0, 200) and rect top 10 gives
        // top 210.
        val itemRect = RectF(
            rect.left + location[0],
            rect.top + location[1],
            rect.right + location[0],
            rect.bottom + location[1],
        )
        // intersect uses strict comparisons, so rects that only share an edge give false. It also
        // shrinks itemRect in place, and that result is discarded.
        return itemRect.intersect(
            visibleRect.left.toFloat(),
            visibleRect.top.toFloat(),
            visibleRect.right.toFloat(),
            visibleRect.bottom.toFloat(),
        )
    }
}
