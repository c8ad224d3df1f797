/*
 * Shows a segmented playback progress bar for an editor session and connects it to the player.
 * When the project is prepared, a layout is inflated into the given container, and once an
 * IPlayController is found, its ComposeView gets content that observes the controller's position
 * and duration LiveData plus the shots from a shared view model. Drag callbacks seek the player,
 * resume or pause it on release according to the state before the drag, and report the drag.
 */
package com.ralmedor.edit.component.progressbar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import com.bytedance.dreamina.ui.mvi.collectAsStateWithProperty
import com.ralmedor.edit.report.IEditorReport
import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiState
import com.ralmedor.edit.shots.viewmodel.ShotsDraftViewModel
import com.mimenix.container.EditBizComponent
import com.mimenix.container.EditContainer
import com.mimenix.container.previewer.IPlayController
import com.mimenix.container.session.core.ISession
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProgressBarUI(layout: ViewGroup) : EditBizComponent() {

    private val layoutContainer: ViewGroup = layout

    /**
     * Resolved on the first getViewModel call; the !! assertions throw if the container or its
     * context is still null at that moment.
     */
    private val viewModelLazy = lazy {
        container!!.context!!
            .viewModelActivity
            .getViewModel<ShotsDraftViewModel>()
    }

    override fun onProjectPrepared(container: EditContainer, session: ISession) {
        // Without an activity, nothing is inflated and no slider is set up.
        val activity = context?.viewModelActivity ?: return
        // 1. 加载布局并找到其中的 ComposeView
        val inflatedView = LayoutInflater.from(activity)
            .inflate(R.layout.item_line_progress_bar, layoutContainer, true)

        val composeView = inflatedView.findViewById<ComposeView>(R.id.layout_main)

        // 2. 获取到 IPlayController 后初始化进度条
        getComponent(IPlayController::class) {
            // Runs with the found controller as the receiver, which is passed on as the play
            // controller.
            initComposeSlider(this, composeView, session)
        }
    }

    fun getViewModel(): ShotsDraftViewModel = viewModelLazy.value

    fun initComposeSlider(playController: IPlayController, composeView: ComposeView, session: ISession) {

        // 设置 ComposeView 的内容
        composeView.setContent {
            val curPosition by playController.positionLiveData.observeAsState(0L)
            val duration by playController.durationLiveData.observeAsState(0L)

            // Keyed on both values, so a new derived state is built whenever either changes. For
            // example, position 2500 over duration 10000 gives 0.25, and a zero duration yields 0
            // instead of dividing by zero.
            val playProgress by remember(curPosition, duration) {
                derivedStateOf {
                    if (duration > 0) {
                        curPosition.toFloat() / duration
                    } else 0f
                }
            }
            val shots by getViewModel().collectAsStateWithProperty(ShotsDraftUiState::shots)

            // Each shot's share of the total duration; for example, a shot of 3000 in 12000 gives
            // 0.25. Not keyed, so updates rely on derivedStateOf tracking its reads of shots and
            // duration.
            val playProgressList by remember {
                derivedStateOf {
                    shots.map { shot ->
                        if (duration > 0) {
                            shot.duration.toFloat() / duration
                        } else 0f
                    }
                }
            }


            // 状态：记录拖拽前视频是否在播放
            var wasPlayingBeforeDrag by remember { mutableStateOf(false) }

            // Callbacks turn a fraction into a position through getDuration(); for example, 0.5 of
            // 8000 seeks to 4000. Seeks during the drag pass 0 as the second argument, while the
            // final seek passes 1.
            SegmentedProgressBar(
                progress = playProgress,
                segments = playProgressList,
                onProgressChanged = { newProgress ->
                    val seeksTo = (playController.getDuration() * newProgress).toLong()
                    // 拖动进度条时实时 Seek
                    playController.seek(seeksTo, 0)
                },
                onSeekStart = { initialProgress ->
                    // 1. 记录当前播放状态
                    wasPlayingBeforeDrag = playController.isPlaying()
                    // 2. 执行初始 Seek
                    playController.seek((playController.getDuration() * initialProgress).toLong(), 0)
                },
                onSeekEnd = { finalProgress ->
                    // 1. 拖动结束，执行最终跳转
                    playController.seek((playController.getDuration() * finalProgress).toLong(), 1)

                    // 2. 如果拖动前在播放，则恢复播放，否则暂停
                    if (wasPlayingBeforeDrag) {
                        // wasPlayingBeforeDrag is only set in onSeekStart, so this branch depends
                        // on onSeekStart having fired for this drag.
                        playController.play()
                    } else {
                        playController.pause()
                    }

                    // 3. 上报拖动事件
                    getComponent(IEditorReport::class)?.reportVideoEditorPage("timeline_drag")
                }
            )
        }
    }
}
