/*
 * Editing-page bar component that puts either a control-bar or a play-bar layout into the given
 * container and switches between the two. It wires the layout's buttons to the play controller and
 * history components. onCreate calls updateStyle, which inflates the layout for the current style
 * when its view is not already attached to the container, then shows it and hides the other one,
 * either animated or at once. Inflation runs initViews, which attaches the LiveData observers and
 * click listeners. onSessionStart reveals the controls and ties the ready button's enabled state
 * to preparedLiveData.
 */
package com.mimenix.container.controlbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mimenix.container.EditBizComponent
import com.mimenix.container.EditContainer
import com.mimenix.container.function.SwitchAnimation
import com.mimenix.container.history.IHistory
import com.mimenix.container.previewer.IPlayController
import com.mimenix.container.session.core.ISession
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.ui.AlphaButton
import com.mimenix.ui.FloatSliderView
import com.mimenix.ui.OnFloatSliderChangeListener
import com.mimenix.ui.util.setDebouncedClickListener
import java.lang.ref.WeakReference

/**
 * 编辑页控制条：播放控制与撤销/重做
 */
@Suppress("LeakingThis")
open class BaseControlBar(containerLayout: ViewGroup, style: IControlBar.Style = IControlBar.Style.CONTROL_BAR) : EditBizComponent(), IControlBar {
    companion object {}

    override fun getComponentClasses() = listOf(IControlBar::class)

    private val container2 = containerLayout

    /**
     * Held weakly, so a cleared reference reads as null and updateStyle inflates the layout again.
     */
    private var controlBarView: WeakReference<ViewGroup?> = WeakReference(null)
    private var playBarView: WeakReference<ViewGroup?> = WeakReference(null)

    private val animation by lazy { SwitchAnimation() }

    open var style: IControlBar.Style = style

    /**
     * Starts false. onSessionStart binds readyButton's enabled state to it.
     */
    override val preparedLiveData = MutableLiveData<Boolean>(false)

    @CallSuper
    open fun getControlBarLayoutRes(): Int = R.layout.layout_control_bar // 默认的control bar layout

    @CallSuper
    open fun getPlayBarLayoutRes(): Int = R.layout.layout_play_bar // 默认的play bar layout

    /**
     * Returns null when there is no activity, the resource id is 0, the inflated root is not a
     * ViewGroup, or inflation throws. The view is added hidden, so updateStyle alone decides what
     * is visible.
     */
    private fun inflateLayout(): ViewGroup? {
        val activity = context?.viewModelActivity ?: return null

        val resId = when (style) {
            IControlBar.Style.CONTROL_BAR -> getControlBarLayoutRes()
            IControlBar.Style.PLAY_BAR -> getPlayBarLayoutRes()
        }

        // A subclass can return 0 from either resource getter so that nothing is inflated for that
        // style.
        if (resId == 0) return null

        return try {
            val inflate = LayoutInflater.from(activity).inflate(resId, container2, false)

            if (inflate is ViewGroup) {
                inflate.gone()
                container2.addView(inflate)

                // The reference is stored under the current style, which updateStyle has already
                // set before calling here.
                when (style) {
                    IControlBar.Style.CONTROL_BAR -> controlBarView = WeakReference(inflate)
                    IControlBar.Style.PLAY_BAR -> playBarView = WeakReference(inflate)
                }

                initViews(inflate)
                inflate
            } else {
                null
            }
        } catch (t: Throwable) {
            BLog.e("BaseControlBar", "inflate layout error : $t")
            null
        }
    }


    var leftButton: AlphaButton? = null
    var undoButton: AlphaButton? = null
    var redoButton: AlphaButton? = null
    /**
     * initBizUI does not look this button up, so onCreate and onSessionStart affect it only once
     * something assigns it.
     */
    var readyButton: AlphaButton? = null

    @CallSuper
    open fun initViews(view: ViewGroup) {
        initPlayUI(view)
        initBizUI(view)
    }

    @CallSuper
    override fun onCreate(container: EditContainer) {
        super.onCreate(container)
        // updateStyle must run first: it inflates the views and fills the button fields, which
        // setControlsVisible then hides until a session starts.
        updateStyle(style, false)
        setControlsVisible(false)

        readyButton?.run {
            isEnabled = false
        }
    }

    private fun initBizUI(view: ViewGroup) {
        leftButton = view.findViewById(R.id.ivReturn)
        undoButton = view.findViewById(R.id.iv_undo)
        redoButton = view.findViewById(R.id.iv_redo)


        leftButton?.setImageResource(R.drawable.ic_control_bar_return)

        undoButton?.apply {
            setImageResource(R.drawable.ic_toolbar_undo)
            // The undo LiveData drives the button's enabled state for the lifetime of
            // lifecycleOwner, and a debounced click calls undo.
            getComponent<IHistory> {
                getUndoLiveData().observe(lifecycleOwner, Observer { enabled ->
                    this@apply.isEnabled = enabled
                })

                setDebouncedClickListener {
                    undo()
                }
            }
        }
        redoButton?.apply {
            setImageResource(R.drawable.ic_toolbar_redo)
            getComponent<IHistory> {
                getRedoLiveData().observe(lifecycleOwner, Observer { enabled ->
                    this@apply.isEnabled = enabled
                })

                setDebouncedClickListener {
                    redo()
                }
            }
        }
    }

    /**
     * Converts microseconds to mm:ss. For example, 125,000,000 gives 125 s, which shows as
     * "02:05". Anything under one second shows "00:00". Minutes above 99 just widen, so 6,000 s
     * shows "100:00".
     */
    fun formatTime(time: Long): String {
        val sec = time / 1000000
        val minute = sec / 60
        val timeOfSeconds = sec % 60
        val sb = StringBuilder()
        if (minute < 10) sb.append("0")
        sb.append(minute).append(":")
        if (timeOfSeconds < 10) sb.append("0")
        sb.append(timeOfSeconds)
        return sb.toString()
    }

    private fun initPlayUI(view: ViewGroup) {
        val activity = context?.viewModelActivity ?: return
        // Without an activity or an IPlayController, none of the play views get observers or
        // listeners.
        val playController = getComponent<IPlayController>() ?: return

        val btnPause = view.findViewById<AlphaButton>(R.id.btn_pause)
        btnPause?.run {
            playController.playingLiveData.observe(activity, Observer { playing ->
                if (playing) {
                    setImageResource(R.drawable.ic_control_bar_play)
                    contentDescription = "play"
                } else {
                    setImageResource(R.drawable.ic_toolbar_pause)
                    contentDescription = "pause"
                }
            })

            setDebouncedClickListener {
                if (playController.isPlaying()) {
                    playController.pause()
                } else {
                    playController.play()
                }
            }
        }

        val tvCurrTime = view.findViewById<TextView>(R.id.tv_current_time)
        tvCurrTime?.run {
            playController.positionLiveData.observe(activity, Observer { position ->
                text = formatTime(position)
            })
        }

        val progressbar = view.findViewById<FloatSliderView>(R.id.seekbar)
        progressbar?.run {
            // Set while the user drags, so incoming positions do not move the slider back under
            // the finger.
            var seeking = false
            playController.positionLiveData.observe(activity, Observer { position ->
                val duration = playController.getDuration()
                if (!seeking && duration > 0) {
                    // The slider works in percent. Position 30,000,000 of duration 120,000,000
                    // gives 25. The duration > 0 check avoids dividing by zero before the duration
                    // is known.
                    setCurrPosition(position.toFloat() / duration * 100)
                }
            })

            setOnSliderChangeListener(object : OnFloatSliderChangeListener() {
                override fun onStartTrackingTouch(value: Float) {
                    seeking = true
                    // Percent is converted back to a timestamp: 50 with duration 120,000,000 gives
                    // 60,000,000. Drag steps pass 0 as the second seek argument, and the release
                    // passes 1.
                    val pts = (value / 100f * playController.getDuration()).toLong()
                    playController.seek(pts, 0)
                }

                override fun onProgressChanged(value: Float) {
                    val pts = (value / 100f * playController.getDuration()).toLong()
                    playController.seek(pts, 0)
                }

                override fun onStopTrackingTouch(value: Float) {
                    seeking = false
                    val pts = (value / 100f * playController.getDuration()).toLong()
                    playController.seek(pts, 1)
                }
            })
        }

        val tvDuration = view.findViewById<TextView>(R.id.tvDuration)
        tvDuration?.run {
            playController.durationLiveData.observe(activity, Observer<Long> { duration ->
                val text = formatTime(duration)
                // Style is read at each emission. The control bar shows " / 02:05" after the
                // current time, while the play bar shows the bare time.
                this.text = if (style == IControlBar.Style.CONTROL_BAR) {
                    " / $text"
                } else {
                    text
                }
            })
        }
    }


    @CallSuper
    override fun setControlsVisible(visible: Boolean) {
        if (visible) {
            leftButton?.visible()
            undoButton?.visible()
            redoButton?.visible()
        } else {
            leftButton?.gone()
            undoButton?.gone()
            redoButton?.gone()
        }
    }

    @CallSuper
    override fun onSessionStart(container: EditContainer, session: ISession) {
        setControlsVisible(true)
        val activity = context?.viewModelActivity ?: return

        // Observed on the activity, so the ready button follows preparedLiveData until the
        // activity is destroyed.
        preparedLiveData.observe(activity, Observer { ready ->
            readyButton?.isEnabled = ready
        })
    }


    @CallSuper
    override fun updateStyle(style: IControlBar.Style, animated: Boolean) {
        // Must be set before inflateLayout, which reads style to pick the layout resource and the
        // reference slot to fill.
        this@BaseControlBar.style = style

        val showView: View?
        val hideView: View?


        // switch style
        when (style) {
            IControlBar.Style.PLAY_BAR -> {
                showView = playBarView.get()
                hideView = controlBarView.get()
            }
            IControlBar.Style.CONTROL_BAR -> {
                showView = controlBarView.get()
                hideView = playBarView.get()
            }
        }

        // re inflate view
        val inflateView: View? = if (showView?.parent != container2) {
            inflateLayout()
        } else {
            showView
        }

        // animation playbar & control bar
        if (animated) {
            // Without animation, the switch happens immediately by toggling visibility.
            animation.switchViews(inflateView, hideView)
        } else {
            inflateView?.visible()
            hideView?.gone()
        }
    }
}
