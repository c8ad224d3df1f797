/*
 * Switches the editor between normal and full-screen layouts of the preview area. A window-insets
 * listener caches the system bar sizes and writes shared paddings into EditGlobalUI. buildUiParams
 * turns an EditUiState into a margin, height and paddings, and applyUiParams sets them on the
 * preview play area. switchFullScreen pauses playback and shows the fake surface. It then animates
 * to the new state, or for wider-than-tall video requests a new orientation and defers the state
 * change to onConfigurationChanged. Cached insets stay zero until the listener has run once.
 */
package com.ralmedor.edit.component

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.ralmedor.edit.ability.fakesurface.IFakeSurface
import com.ralmedor.edit.ui.EditGlobalUI
import com.ralmedor.edit.ui.ViewImeState
import com.mimenix.container.EditContainer
import com.mimenix.container.controlbar.IControlBar
import com.mimenix.container.function.IPage
import com.mimenix.container.function.StateUIAnimComponent
import com.mimenix.container.previewer.IPlayController
import com.mimenix.container.previewer.IPreviewOperation
import com.mimenix.container.previewer.IPreviewSurface
import com.mimenix.container.session.core.ISession
import com.mimenix.core.utils.ScreenUtils
import com.mimenix.log.BLog
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setHeight
import com.mimenix.ui.util.setTopMargin
import kotlin.reflect.KClass

/**
 * 所有View状态在这里管理：包括全屏
 * - 支持横竖切换
 * - 支持渐变的状态切换
 */
class EditStateUIManager(private val activity: ComponentActivity) : StateUIAnimComponent<StateUIAnimComponent.UiState, StateUIAnimComponent.UiParams>(), IStateUI {

    companion object {
        private const val MARGIN_DP = 8
    }

    /**
     * Full-screen mode is also landscape only when the video is wider than tall; otherwise
     * isLandscape stays false.
     */
    data class EditUiState(
        val isFullScreen: Boolean = false,
        val isLandscape: Boolean = false
    ) : UiState()

    /**
     * The -1 defaults are never used here, because buildUiParams always sets margin and height
     * explicitly.
     */
    data class EditUiParams(
        val previewMarginTop: Int = -1,
        val previewHeight: Int = -1,
        val previewPaddingTop: Int = 0,
        val previewPaddingBottom: Int = 0
    ) : UiParams()

    /**
     * Both views are looked up in the constructor, so the activity's layout must already be set
     * when this manager is created.
     */
    private val rootLayout = activity.findViewById<View>(R.id.main_fl_player_container)

    private val previewPlayArea = activity.findViewById<View>(R.id.preview_play_area)

    /**
     * Registered with IPage only while in full screen. Back then leaves full screen and returns
     * true to consume the press; otherwise it returns false.
     */
    private val backCallback: () -> Boolean = {
        var consume = false
        if ((uiState as EditUiState).isFullScreen) {
            switchFullScreen()
            consume = true
        }
        consume
    }

    /**
     * Pending work for an orientation switch. It runs once on the next configuration change and is
     * then cleared.
     */
    private var configChangeCallback: (()->Unit)? = null

    /**
     * Top system bar inset plus 8dp, in px.
     */
    var previewMarginTop = 0
        private set

    /**
     * Bottom system bar inset, but never less than 8dp, in px.
     */
    var bottomInset = 0
        private set

    /**
     * Bottom inset converted to dp plus 302dp; for example, 21dp of inset gives 323dp.
     */
    var bottomPanelHeight = 0f.dp
        private set

    private var isFirstLayout = true

    init {
        ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView) { v, insetsCompat ->
            val navBarInsets = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
            previewMarginTop = navBarInsets.top + DisplayUtils.dpToPxRounded(MARGIN_DP)
            bottomInset = maxOf(DisplayUtils.dpToPxRounded(MARGIN_DP), navBarInsets.bottom)
            bottomPanelHeight = (DisplayUtils.pxToDp(bottomInset) + 290 + 12).dp
            EditGlobalUI.startPadding = DisplayUtils.pxToDp(previewMarginTop).dp
            EditGlobalUI.topPadding = DisplayUtils.pxToDp(bottomInset).dp
            // End padding is dropped to zero once the bottom inset exceeds 20dp.
            EditGlobalUI.endPadding = (if (bottomInset > DisplayUtils.dpToPxRounded(20)) 0f else DisplayUtils.pxToDp(bottomInset)).dp
            EditGlobalUI.bottomPadding = bottomPanelHeight
            // Only the first inset pass resets the state to normal and prepares ViewImeState;
            // later passes just refresh the cached values.
            if (isFirstLayout) {
                uiState = (uiState as EditUiState).copy(isFullScreen = false)
                isFirstLayout = false
                ViewImeState.prepare(rootLayout)
            }
            // Returning CONSUMED stops the insets from being dispatched further down to the child
            // views.
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun createInitialState(): UiState = currentUiState()

    override fun getComponentClasses(): List<KClass<*>> {
        return listOf(IStateUI::class)
    }

    /**
     * Always normal portrait, whatever the current state.
     */
    fun currentUiState(): EditUiState {
        return EditUiState(false, false)
    }

    override fun isFullScreen(): Boolean {
        return (uiState as EditUiState).isFullScreen
    }

    override fun refresh() {
        rootLayout.invalidate()
    }

    override fun switchFullScreen() {
        val isToFull = !(uiState as EditUiState).isFullScreen

        // Used when no video size is known. Any value above 1 means the video is wider than tall.
        var videoRatio = 0.5625f // 9:16
        getComponent(IPreviewSurface::class) {
            // For example, a 1920x1080 video gives 1.78, which takes the orientation-change path.
            videoRatio = getVideoSizeLiveData().value?.run { width / height.toFloat() } ?: videoRatio
        }

        if (isToFull) {
            getComponent(IPage::class)?.addPageCheck(backCallback)
            getComponent(IPreviewOperation::class)?.setVisible(false)
        } else {
            getComponent(IPage::class)?.removePageCheck(backCallback)
            getComponent(IPreviewOperation::class)?.setVisible(true)
        }

        getComponent(IControlBar::class) {
            if (isToFull) {
                updateStyle(IControlBar.Style.PLAY_BAR, true)
            } else {
                updateStyle(IControlBar.Style.CONTROL_BAR, true)
            }
        }
        // Playback is paused for the transition, and isPlaying is captured so it resumes only if
        // it was playing before.
        val playController = getComponent(IPlayController::class)
        val isPlaying = playController?.isPlaying() ?: false
        if (isPlaying) {
            getComponent(IPlayController::class)?.pause()
        }
        // The fake surface covers the preview during the change and is hidden again in both
        // completion paths.
        getComponent(IFakeSurface::class)?.show()
        if (videoRatio > 1f) {
            // Landscape video: the state is applied once the orientation change arrives
            configChangeCallback = {
                uiState = (uiState as EditUiState).copy(isFullScreen = isToFull, isLandscape = isToFull)
                getComponent(IFakeSurface::class)?.hide()
                if (isPlaying) {
                    getComponent(IPlayController::class)?.play()
                }
            }
            // The deferred callback above runs when this orientation request produces a
            // configuration change.
            activity.requestedOrientation = if (isToFull) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } else {
            // Smaller ratios stay in portrait and animate directly. The trailing block restores
            // the surface and playback.
            animateTransition(uiState, (uiState as EditUiState).copy(isFullScreen = isToFull, isLandscape = false), 400) {
                getComponent(IFakeSurface::class)?.hide()
                if (isPlaying) {
                    getComponent(IPlayController::class)?.play()
                }
            }
        }
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        configChangeCallback?.invoke()
        configChangeCallback = null
    }

    /**
     * In full screen the preview fills the screen height and uses insets as padding. Otherwise it
     * sits 44dp below the top margin and leaves bottom inset plus 302dp. For example, at density 3
     * with height 2400, margin 100 and inset 63, the result is 232 top and 2400-232-969=1199
     * height.
     */
    fun buildUiParams(state: EditUiState): EditUiParams {
        val screenWidth = ScreenUtils.getScreenHeight(activity)
        val ans = if (state.isFullScreen) {
            EditUiParams(
                previewMarginTop = 0,
                previewHeight = screenWidth,
                previewPaddingTop = previewMarginTop,
                previewPaddingBottom = bottomInset
            )
        } else {
            val previewMarginTop1 = previewMarginTop + DisplayUtils.dpToPxRounded(44)
            val bottomHeight = bottomInset + DisplayUtils.dpToPxRounded(302)
            val previewHeight = screenWidth - previewMarginTop1 - bottomHeight

            EditUiParams(
                previewMarginTop = previewMarginTop1,
                previewHeight = previewHeight
            )
        }

        BLog.debug("EditStateUIManager", "buildUiParams: $state ans=$ans")
        return ans
    }

    /**
     * Both casts assume the base class only passes this manager's EditUiState and EditUiParams.
     */
    override fun applyParams(params: UiParams) {
        applyUiParams(params as EditUiParams)
    }

    override fun toParams(state: UiState): UiParams {
        return buildUiParams(state as EditUiState)
    }

    fun applyUiParams(params: EditUiParams) {
        previewPlayArea.setTopMargin(params.previewMarginTop)
        previewPlayArea.setHeight(params.previewHeight)
        previewPlayArea.setPadding(0, params.previewPaddingTop, 0, params.previewPaddingBottom)
    }

    override fun onSessionStart(container: EditContainer, session: ISession) {
    }
}
