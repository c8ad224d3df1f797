/*
 * Keeps the soft keyboard, the edit text's focus and the host fragment's visibility in step with
 * the input mode held in GenInputsViewModel, and moves the input area through the animate helper.
 * Keyboard reports from the anchor view become visibility and height intents. The state observer
 * answers each preInputMode/inputMode change by setting focus, showing or hiding the keyboard,
 * animating and folding or expanding the style. With insets animation, per-frame heights reach
 * animHeightCallback and drive updateOffsetY; without it, a height report starts a single 150 ms
 * animation. Views come from viewProvider, which is null here, so each view step is skipped unless
 * a subclass overrides it.
 */
package com.bytedance.dreamina.storyimpl.delegate.widget

import com.bytedance.dreamina.storyimpl.model.GenUIState
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.storyimpl.model.GenInputsIntent
import com.bytedance.dreamina.storyimpl.model.GenInputsViewModel
import com.bytedance.dreamina.storyimpl.model.InputStyle
import com.bytedance.dreamina.ui.delegate.fragment.BaseDelegate
import com.bytedance.dreamina.ui.newKeyboard.KeyboardHeightAnimationCallback
import com.bytedance.dreamina.ui.newKeyboard.KeyboardHeightAnimationProvider
import com.bytedance.dreamina.ui.newKeyboard.OnKeyboardChangeListener
import com.bytedance.dreamina.ui.newKeyboard.addListener
import com.bytedance.dreamina.ui.newKeyboard.removeListener
import com.mimenix.infrastructure.util.KeyboardUtils
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import com.mimenix.ui.util.DisplayUtils

/**
 * 输入框键盘管理委托（MVI 架构）
 *
 * 职责：
 * - 监听键盘显示/隐藏，更新 ViewModel
 * - 监听输入框焦点变化
 * - 监听 Fragment 显示/隐藏
 * - 监听 InputMode 变化，控制键盘/焦点
 * - 执行入参区域动画
 */
open class InputBoxKeyboardDelegate(host: Fragment) : BaseDelegate(host), MviView {

    companion object {
        private const val TAG = "InputBoxKeyboardHelper"
    }

    /**
     * Source of the edit text, anchor view and animate helper; every use is null-guarded, so with
     * the default null nothing is attached or animated.
     */
    open val viewProvider: InputBoxViewProvider? = null

    /**
     * Last positive keyboard height in px, 0 until the first report. It is only ever assigned
     * positive values, so once measured it never returns to 0.
     */
    private var keyboardHeight = 0f

    /**
     * Scoped to the host fragment and created on first read of viewModel.
     */
    private val viewModelLazy = host.viewModels<GenInputsViewModel>()
    val viewModel: GenInputsViewModel
        get() = viewModelLazy.value

    /** [viewModel] under the name the keyboard delegates call. */
    fun getGenInputsViewModel(): GenInputsViewModel = viewModel

    /**
     * Fallback height of 268 dp in px, used by getEffectiveKeyboardHeight until a real height is
     * known.
     */
    private var defaultInputHeight = DisplayUtils.dpToPxFloatValue(268)

    /**
     * Registered on the anchor view by observeKeyboardChanges; both callbacks return early while
     * the fragment is not active, so a hidden fragment never changes the mode.
     */
    private val keyboardListener = object : OnKeyboardChangeListener() {
        override fun onKeyboardVisibilityChanged(isVisible: Boolean) {
            if (!isFragmentActive()) {
                BLog.d(TAG, "onKeyboardVisibilityChange: skip logic by invisible")
                return
            }
            viewModel.sendIntent(GenInputsIntent.UpdateKeyboardVisible(isVisible))

            // The keyboard closed while the mode still says KeyBoard, so the mode drops to None;
            // placeholder and settings modes hide the keyboard on purpose and are left alone.
            if (!isVisible && inputMode == InputMode.KeyBoard) {
                viewModel.sendIntent(GenInputsIntent.SetInputMode(InputMode.None))
            }

            BLog.d(
                TAG,
                "onKeyboardVisibilityChange: $isVisible preInputMode: $preInputMode inputMode: $inputMode"
            )
        }

        override fun onKeyboardHeightChanged(heightPx: Int) {
            if (!isFragmentActive()) {
                BLog.d(TAG, "onKeyboardHeightChange: skip logic by invisible")
                return
            }
            viewModel.sendIntent(GenInputsIntent.UpdateKeyboardHeight(heightPx))

            // Picks the animation path: per-frame insets updates, or a single timed animation.
            if (keyboardAnimProvider.supportsInsetsAnimation()) {
                handleKeyboardHeightWithAnim(heightPx)
            } else {
                handleKeyboardHeight(heightPx)
            }

            // Animates a resize of a keyboard that stays open, from -old to -new over 150 ms; e.g.
            // stored 800 and new 900 animates -800 to -900. The handle call above may already have
            // written heightPx into keyboardHeight, and then this check is false.
            if (keyboardHeight > 0 && heightPx > 0 && heightPx.toFloat() != keyboardHeight) {
                if (inputMode == InputMode.KeyBoard) {
                    animHelper?.let {
                        it.handleAnimate(
                            InputMode.KeyBoard,
                            InputMode.KeyBoard,
                            -keyboardHeight,
                            -heightPx.toFloat(),
                            150
                        )
                    }
                }
            }

            // Keep the latest positive height seen. A zero or negative report (keyboard closed)
            // leaves the stored value alone, so the last open height is kept. Example: 800 then
            // 600 keeps 600.
            keyboardHeight = if (heightPx > 0) {
                heightPx.toFloat()
            } else {
                keyboardHeight
            }

            BLog.d(TAG, "onKeyBoardHeightChanged: $heightPx, offset: ${getAnimateOffset()}")
        }
    }

    val keyboardAnimProvider = KeyboardHeightAnimationProvider()

    /**
     * Receives per-frame heights from the insets provider; the state observer also calls it with
     * the stored state height after each mode change.
     */
    private val animHeightCallback = object : KeyboardHeightAnimationCallback {
        override fun onKeyboardHeightChanged(currentHeight: Int) {
            BLog.d(
                TAG,
                "onKeyboardHeightChanged: preInputMode: $preInputMode inputMode: $inputMode cur: $currentHeight"
            )
            if (keyboardAnimProvider.supportsInsetsAnimation()) {
                var targetHeight = currentHeight.toFloat()

                val lastInputMode = preInputMode
                // Going from KeyBoard to None removes the helper's extra bottom offset, then
                // clamps at 0; e.g. 300 with offset 50 gives 250, and 30 gives 0.
                if (lastInputMode == InputMode.KeyBoard && inputMode == InputMode.None) {
                    targetHeight -= getAnimateOffset()
                }

                targetHeight = maxOf(targetHeight, 0f)

                // Only moves between None and KeyBoard are tracked frame by frame; moves involving
                // placeholder or settings panel are left to animateInputMode.
                if (preInputMode == InputMode.None || preInputMode == InputMode.KeyBoard) {
                    if (inputMode == InputMode.KeyBoard) {
                        animHelper?.updateOffsetY(targetHeight)
                        BLog.d(TAG, "onKeyboardHeightChanged: targetHeight $targetHeight")
                    } else if (inputMode == InputMode.None) {
                        animHelper?.updateOffsetY(targetHeight)
                    }
                }
            } else {
                BLog.e(TAG, "onKeyboardHeightChanged: un support Keyboard anim")
            }
        }
    }

    /**
     * Kept in a field so the same instance can be removed in onDelegateDestroy.
     */
    private val windowFocusListener =
        ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
            onWindowFocusChanged(hasFocus)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        keyboardAnimProvider.attach(host.activity?.window, getEditText(), animHeightCallback)
        // Posted to the anchor view, so the keyboard listener is added on a later UI-thread pass,
        // not during onViewCreated.
        getAnchorView()?.post { observeKeyboardChanges() }
        requireView().viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener)

        setupFocusListener()
        initObserver()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        BLog.d("InputBoxKeyboardHelper", "onHiddenChanged: hidden=$hidden, inputMode=$inputMode")
        // Hiding the fragment forces None, clears focus and closes the keyboard; on showing again
        // in None the keyboard is closed in case it stayed open.
        if (hidden) {
            // Fragment 对用户不可见
            viewModel.sendIntent(GenInputsIntent.SetInputMode(InputMode.None))
            setInputFocus(false)
            hideKeyboard()
        } else if (inputMode == InputMode.None) {
            hideKeyboard()
        }
    }

    private fun initObserver() {
        // Fires when either mode changes and passes (preInputMode, inputMode). The callback is
        // then replayed with the state's keyboard height so the offset matches the new mode
        // without waiting for a new frame.
        observeState(
            viewModel,
            GenUIState::preInputMode,
            GenUIState::inputMode
        ) { oldMode, newMode ->
            onInputModeChanged(oldMode, newMode)
            animHeightCallback.onKeyboardHeightChanged(viewModel.getCurrentState().keyboardHeight)
        }
    }

    fun onInputModeChanged(oldMode: InputMode, newMode: InputMode) {
        BLog.d(TAG, "initUIObserver: mode change: $oldMode -> $newMode")


        // While inactive only a switch to None goes on, so leaving a mode still clears focus and
        // the keyboard.
        if (!isFragmentActive() && newMode != InputMode.None) {
            BLog.d(TAG, "onInputModeChange: skip by invisible")
            return
        }

        when (newMode) {
            InputMode.None -> {
                setInputFocus(false)
                hideKeyboard()
                // KeyBoard to None is not animated here; the keyboard closing drives it through
                // insets frames or handleKeyboardHeight.
                if (oldMode != InputMode.KeyBoard) {
                    animateInputMode(oldMode, newMode, 150)
                }
            }

            InputMode.KeyBoard -> {
                setInputFocus(true)
                showKeyboard()
                // With insets animation the frames move the area. Without it, animate only once a
                // height is known; the first opening is animated by handleKeyboardHeight when that
                // height arrives.
                if (!keyboardAnimProvider.supportsInsetsAnimation() && keyboardHeight > 0f) {
                    animateInputMode(oldMode, newMode, 150)
                }
            }

            InputMode.KeyBoardPlaceholder -> {
                setInputFocus(false)
                hideKeyboard()
                animateInputMode(oldMode, newMode, 150)
            }

            InputMode.SettingsPanel -> {
                setInputFocus(false)
                hideKeyboard()
                animateInputMode(oldMode, newMode, 150)
            }

            else -> Unit
        }

        // Style follows mode: None folds, every other mode expands; each helper sends an intent
        // only when the style actually differs.
        if (newMode == InputMode.None) {
            // 键盘收起时，收起输入框样式
            foldInputStyle()
        } else {
            // 键盘弹起时，展开输入框样式
            expandInputStyle()
        }
    }

    /**
     * 获取有效的键盘高度：优先使用实测值，测量前使用默认值
     */
    fun getEffectiveKeyboardHeight(): Float = if (keyboardHeight > 0f) {
        keyboardHeight
    } else {
        defaultInputHeight
    }

    /**
     * 延迟显示键盘
     */
    protected fun showKeyboard() {
        val editText = getEditText()
        // Posted so the show request runs after the current UI-thread work, such as the focus
        // request callers make just before it.
        editText?.post {
            showKeyboardNow()
        }
    }

    private fun showKeyboardNow() {
        getEditText()?.let { editText ->
            KeyboardUtils.showKeyboard(editText, InputMethodManager.SHOW_IMPLICIT, true, false)
            BLog.d("BaseInput", "showKeyBoard")
        }
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard() {
        getEditText()?.let { editText ->
            KeyboardUtils.hideKeyboard(editText)
        }
    }

    /**
     * 输入框获取焦点并显示键盘
     */
    fun focusAndShowKeyboard() {
        setInputFocus(true)
        showKeyboard()

    }

    private fun getEditText(): EditText? = viewProvider?.editText

    private fun getAnchorView(): View? = viewProvider?.containerView

    /**
     * 设置焦点监听
     */
    private fun setupFocusListener() {
        var lastPrompt = ""
        getEditText()?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            val length = getEditText()?.text?.length ?: 0
            if (!hasFocus && length > 0) {
                if (lastPrompt != getEditText()?.text.toString()) {
                    lastPrompt = getEditText()?.text.toString()
                }
            }
            // Gaining focus from outside, e.g. a tap, asks for KeyBoard mode; the check skips the
            // intent when the mode is already KeyBoard, as after setInputFocus(true) in
            // onInputModeChanged.
            if (hasFocus) {
                if (viewModel.getCurrentState().inputMode != InputMode.KeyBoard) {
                    BLog.d("BaseInput", "initView: focus, show keyboard")
                    viewModel.sendIntent(GenInputsIntent.SetInputMode(InputMode.KeyBoard))
                }
            }
        }
    }

    /**
     * 设置输入框焦点
     */
    private fun setInputFocus(focus: Boolean) {
        getEditText()?.let { editText ->
            if (focus) {
                editText.requestFocus()
            } else {
                editText.clearFocus()
            }
        }
    }

    /**
     * 不支持键盘插值动画时，根据键盘高度执行输入区域动画
     */
    fun handleKeyboardHeight(height: Int) {
        // 键盘弹起
        if (height > 0 && keyboardHeight == 0f && viewModel.getCurrentState().inputMode == InputMode.KeyBoard) {
            // Opening branch runs only while keyboardHeight is 0, so at most once for this
            // delegate; it stores the height and animates from the previous mode. The closing
            // branch below animates KeyBoard back to None once the height reaches 0.
            keyboardHeight = height.toFloat()
            animateInputMode(viewModel.getCurrentState().preInputMode, InputMode.KeyBoard, 150)
        }
        // 键盘收起
        else if (height <= 0 && viewModel.getCurrentState().preInputMode == InputMode.KeyBoard && viewModel.getCurrentState().inputMode == InputMode.None) {
            animateInputMode(InputMode.KeyBoard, InputMode.None, 150)
        }
    }

    /**
     * 支持键盘插值动画时，根据键盘高度处理输入区域
     */
    fun handleKeyboardHeightWithAnim(height: Int) {
        // 键盘弹起
        if (height > 0 && viewModel.getCurrentState().preInputMode != InputMode.None && viewModel.getCurrentState().inputMode == InputMode.KeyBoard) {
            // Stores the height and animates when entering KeyBoard from placeholder or settings
            // panel; from None the per-frame callback moves the area instead.
            keyboardHeight = height.toFloat()
            animateInputMode(viewModel.getCurrentState().preInputMode, InputMode.KeyBoard, 150)
        }
        // 键盘收起
        else if (height <= 0 && viewModel.getCurrentState().preInputMode == InputMode.KeyBoard && viewModel.getCurrentState().inputMode == InputMode.None) {
            // Keyboard fully closed after KeyBoard to None: the offset snaps back to 0.
            animHelper?.updateOffsetY(0f)
        }
    }


    /** 展开样式 */
    private fun expandInputStyle() {
        if (viewModel.getCurrentState().inputStyle == InputStyle.Fold) {
            viewModel.sendIntent(GenInputsIntent.SetInputStyle(InputStyle.Expand))
        }
    }

    /** 折叠样式 */
    private fun foldInputStyle() {
        if (viewModel.getCurrentState().inputStyle == InputStyle.Expand) {
            viewModel.sendIntent(GenInputsIntent.SetInputStyle(InputStyle.Fold))
        }
    }


    override fun onDelegateDestroy() {
        super.onDelegateDestroy()
        requireView().viewTreeObserver.removeOnWindowFocusChangeListener(windowFocusListener)
    }

    fun getAnimateOffset(): Int {
        // 0 when there is no animate helper.
        return animHelper?.extraBottomOffset ?: 0
    }

    val animHelper: BaseInputsAnimateHelper?
        get() = viewProvider?.animateHelper

    /**
     * Both are read from the current state on every access, never cached.
     */
    val preInputMode
        get() = viewModel.getCurrentState().preInputMode
    val inputMode
        get() = viewModel.getCurrentState().inputMode

    /**
     * 获取当前输入模式
     */
    fun getCurrentInputMode(): InputMode = viewModel.getCurrentState().inputMode

    /**
     * 是否处于键盘占位模式
     */
    fun isKeyboardPlaceholderMode(): Boolean = viewModel.getCurrentState().inputMode == InputMode.KeyBoardPlaceholder

    /** Placeholder and settings modes hide the keyboard on purpose; the toolbar stays up in them. */
    fun shouldKeepToolbarVisible(): Boolean =
        inputMode == InputMode.KeyBoardPlaceholder || inputMode == InputMode.SettingsPanel

    fun isFragmentActive(): Boolean {
        // Active means resumed, not hidden and visible, all three at once.
        return host.isResumed && !host.isHidden && host.isVisible
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Undoes the listener and provider set up in onViewCreated.
        getAnchorView()?.let { it.removeListener(keyboardListener) }
        keyboardAnimProvider.detach(getEditText())
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // On resume in None mode, closes any keyboard left open by the system.
        if (host.isVisible && !host.isHidden && inputMode == InputMode.None) {
            hideKeyboard()
        }
    }

    /**
     * 监听键盘显示/隐藏
     */
    private fun observeKeyboardChanges() {
        getAnchorView()?.let { anchorView ->
            anchorView.addListener(keyboardListener)
        }
    }

    private fun animateInputMode(fromMode: InputMode, toMode: InputMode, durationMs: Long) {
        animHelper?.let { helper ->
            val effectiveKbHeight = getEffectiveKeyboardHeight()
            // The helper turns the two modes, the measured height (may still be 0) and the
            // effective height (the 268 dp fallback before measurement) into the start and end
            // offsets; without a helper nothing runs.
            val (activeOffset, settledOffset) = helper.computeOffsets(
                fromMode, toMode, keyboardHeight, effectiveKbHeight
            )
            helper.handleAnimate(fromMode, toMode, activeOffset, settledOffset, durationMs)
        }
    }


    private fun onWindowFocusChanged(hasFocus: Boolean) {
        // 只有在 Fragment 可见、可交互时才处理
        if (isFragmentActive() &&
            inputMode == InputMode.KeyBoard &&
            hasFocus
        ) {
            setInputFocus(true)
            showKeyboard()
            BLog.d(TAG, "windowFocusChangedListener: focus: $hasFocus, showKeyBoard")
        }
    }
}
