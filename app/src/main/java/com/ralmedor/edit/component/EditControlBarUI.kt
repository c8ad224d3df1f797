/*
 * Builds the editor's control bar. It wires the full-screen, undo and redo buttons to other
 * components, and binds a play/pause button, position and duration labels and a seek slider to the
 * play controller's live data. initViews binds the buttons, then sets up playback, then sets up
 * the business buttons. Button enabling follows the history component's live data, and clicks send
 * named events to the editor report component when one is present. updateStyle looks up the
 * buttons again from the stored layout before the base class restyles them.
 */
package com.ralmedor.edit.component

import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.ralmedor.edit.report.IEditorReport
import com.mimenix.container.controlbar.BaseControlBar
import com.mimenix.container.controlbar.IControlBar
import com.mimenix.container.history.IHistory
import com.mimenix.container.previewer.IPlayController
import com.mimenix.log.BLog
import com.mimenix.ui.FloatSliderView
import com.mimenix.ui.OnFloatSliderChangeListener
import com.mimenix.ui.util.setDebouncedClickListener

class EditControlBarUI(layout: ViewGroup) : BaseControlBar(layout) {

    /**
     * Keeps the root layout from the constructor so updateStyle can look up the buttons again
     * later.
     */
    private var barLayout: ViewGroup

    init {
        barLayout = layout
    }


    /**
     * If initPlayUI returns early, initBizUI still runs, so the full-screen, undo and redo buttons
     * are wired even without playback.
     */
    override fun initViews(layout: ViewGroup) {
        bindControlButtons(layout)
        initPlayUI(layout)
        initBizUI(layout)
    }

    private fun bindControlButtons(layout: ViewGroup) {
        leftButton = layout.findViewById(R.id.btn_full_screen)
        undoButton = layout.findViewById(R.id.btn_undo)
        redoButton = layout.findViewById(R.id.btn_redo)
    }

    private fun initBizUI(layout: ViewGroup) {
        leftButton = layout.findViewById(R.id.btn_full_screen)
        undoButton = layout.findViewById(R.id.btn_undo)
        redoButton = layout.findViewById(R.id.btn_redo)

        val btnFullScreen = leftButton
        if (btnFullScreen != null) {
            btnFullScreen.setDebouncedClickListener {
                // The event is reported only when entering full screen. If IStateUI is absent, the
                // comparison is false and the null-safe switch below does nothing.
                if (getComponent(IStateUI::class)?.isFullScreen() == false) {
                    getComponent(IEditorReport::class)?.reportVideoEditorPage("full_screen")
                }
                getComponent(IStateUI::class)?.switchFullScreen()
            }
        }

        val btnUndo = undoButton
        if (btnUndo != null) {
            // Disabled undo is drawn at 0.2 alpha. Inside the block the history component is the
            // receiver, so getUndoLiveData() and undo() both come from it.
            btnUndo.disableAlpha = 0.2f
            getComponent(IHistory::class) {
                getUndoLiveData().observe(lifecycleOwner) {
                    btnUndo.isEnabled = it
                }
                btnUndo.setOnClickListener {
                    getComponent(IEditorReport::class)?.reportVideoEditorPage("undo")
                    undo()
                }
            }
        }

        val btnRedo = redoButton
        if (btnRedo != null) {
            btnRedo.disableAlpha = 0.2f
            getComponent(IHistory::class) {
                getRedoLiveData().observe(lifecycleOwner) {
                    btnRedo.isEnabled = it
                }
                btnRedo.setOnClickListener {
                    getComponent(IEditorReport::class)?.reportVideoEditorPage("redo")
                    redo()
                }
            }
        }
    }

    private fun initPlayUI(layout: ViewGroup) {
        // Without an activity or a play controller, the play button, time labels and slider are
        // left unbound.
        val activity = context?.viewModelActivity ?: return
        val playController = getComponent(IPlayController::class) ?: return

        readyButton = layout.findViewById(R.id.btn_play2)

        val readyButton = readyButton
        if (readyButton != null) {
            playController.playingLiveData.observe(activity) { playing ->
                if (playing) {
                    readyButton.setImageResource(R.drawable.ic_play_btn_pause)
                    readyButton.contentDescription = "pause"
                } else {
                    readyButton.setImageResource(R.drawable.ic_play_btn_play)
                    readyButton.contentDescription = "play"
                }
            }

            ViewUtils.setOnDebouncedClickListener(readyButton) {
                // A click does nothing when session2 is null.
                session2?.executeWithSession {
                    if (playController.isPlaying()) {
                        playController.pause()
                        BLog.d("xcc-bug", "click btnPlay: pause")
                        getComponent(IEditorReport::class)?.reportVideoEditorPage("pause")
                    } else {
                        playController.play()
                        BLog.d("xcc-bug", "click btnPlay: play")
                        getComponent(IEditorReport::class)?.reportVideoEditorPage("play")
                    }
                }
            }
        }

        val txtPosition = layout.findViewById<TextView>(R.id.txt_position)
        if (txtPosition != null) {
            playController.positionLiveData.observe(activity) { position ->
                txtPosition.text = formatTime(position)
            }
        }

        val seekBar = layout.findViewById<FloatSliderView>(R.id.seek_bar)
        if (seekBar != null) {
            // isPlaying remembers the state before dragging; isSeeking blocks position updates while dragging
            var isPlaying = false
            var isSeeking = false
            playController.positionLiveData.observe(activity) {
                val duration = playController.getDuration()
                // Slider progress is a percentage: position 2500 of duration 10000 gives 25.0. A
                // zero duration is skipped so nothing is divided by zero.
                if (!isSeeking && duration > 0) {
                    seekBar.setCurrPosition(it.toFloat() / duration * 100.0f)
                }
            }
            seekBar.setOnSliderChangeListener(object : OnFloatSliderChangeListener() {

                override fun onProgressChanged(progress: Float) {
                    // Converts a percentage back to a position: 25.0 of duration 10000 gives 2500,
                    // with the fraction truncated by toLong.
                    val value = (progress / 100.0f * playController.getDuration()).toLong()
                    playController.seek(value, 0)
                }

                override fun onStartTrackingTouch(progress: Float) {
                    // Captures the playing state at drag start so it can be restored when the drag
                    // ends.
                    isPlaying = playController.isPlaying()
                    isSeeking = true
                    val value = (progress / 100.0f * playController.getDuration()).toLong()
                    playController.seek(value, 0)
                }

                override fun onStopTrackingTouch(progress: Float) {
                    isSeeking = false
                    val value = (progress / 100.0f * playController.getDuration()).toLong()
                    // The final seek passes 1 as its second argument where drag updates pass 0.
                    // Playback then returns to the state captured at drag start.
                    playController.seek(value, 1)
                    if (isPlaying) {
                        playController.play()
                    } else {
                        playController.pause()
                    }
                    getComponent(IEditorReport::class)?.reportVideoEditorPage("timeline_drag")
                }
            })
        }

        layout.findViewById<TextView>(R.id.txt_duration)?.let { txt ->
            playController.durationLiveData.observe(activity) {
                txt.text = formatTime(it)
            }
        }
    }

    override fun updateStyle(style: IControlBar.Style, isNight: Boolean) {
        // The buttons are looked up again before the base class restyles them, so it works on the
        // views currently in the layout.
        bindControlButtons(barLayout)
        super.updateStyle(style, isNight)
    }

    /**
     * Layout resources handed to BaseControlBar for the control bar and, below, the play bar.
     */
    override fun getControlBarLayoutRes(): Int {
        return R.layout.layout_edit_controlbar
    }

    override fun getPlayBarLayoutRes(): Int {
        return R.layout.layout_edit_playbar
    }
}
