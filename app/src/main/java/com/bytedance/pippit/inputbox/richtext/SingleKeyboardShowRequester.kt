/*
 * Shows the soft keyboard for an EditText through a chain of stages that each re-check validity
 * before acting. The stages wait for attach, then for layout and visibility, then for window
 * focus, then take focus, wait a frame, call showSoftInput and retry once. Every request and every
 * cancel bumps requestCounter, so a stage whose captured token no longer matches ends silently.
 * pendingCancel holds the undo action for whichever listener or posted runnable is currently
 * waiting, so cancel or completion can remove it.
 */
package com.bytedance.pippit.inputbox.richtext

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.bytedance.pippit.inputbox.keyboard.IKeyboardManager
import com.bytedance.pippit.inputbox.keyboard.InputMode
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * 保证请求 IME 显示的顺序执行逻辑
 * 合并键盘显示请求，避免重复/乱序触发 showSoftInput
 * 并且在请求进行中重入时直接忽略新的请求
 */
class SingleKeyboardShowRequester {

    /**
     * Set by the compareAndSet in request; cleared only by cancel or by onShowFinished for the
     * current token.
     */
    private val requestInProgress = AtomicBoolean(false)
    /**
     * Source of request tokens; a stage whose token differs from the current value belongs to an
     * abandoned request.
     */
    private val requestCounter = AtomicInteger(0)
    /**
     * At most one undo action is held, for the single waiter the current stage has registered.
     */
    private var pendingCancel: (() -> Unit)? = null

    /**
     * Clears after invoking so the same removal cannot run twice.
     */
    private fun invokePendingCancel() {
        pendingCancel?.invoke()
        pendingCancel = null
    }

    /**
     * Incrementing first invalidates the running token, so a stage that still fires ends with null
     * and onFinished is never called; clearing the flag then lets the next request start.
     */
    fun cancel() {
        requestCounter.incrementAndGet()
        requestInProgress.set(false)
        invokePendingCancel()
    }

    /**
     * 触发显示请求。
     * @param editText 目标输入框
     * @param isReadOnly 返回当前是否处于“只读”（不允许弹软键盘）的状态
     * @param onFinished 显示结果回调，若最终允许弹键盘则只回调一次（键盘真实显示传 true，未显示传 false），
     *         若没执行回调说明请求已被取消或当前不允许弹键盘
     *
     */
    fun request(
        editText: EditText,
        keyboardManager: IKeyboardManager,
        isReadOnly: () -> Boolean,
        onFinished: (Boolean) -> Unit,
    ) {
        // 已有请求进行中时忽略本次请求
        if (!requestInProgress.compareAndSet(false, true)) {
            // For example, a second request made while the first waits for layout returns here,
            // and its onFinished never runs.
            return
        }
        // If the counter was 3, this request holds token 4; a cancel moves it to 5, and every
        // later canShowKeyboard check fails.
        val token = requestCounter.incrementAndGet()

        // 各阶段互相引用，先声明后赋值
        lateinit var awaitViewReady: () -> Unit
        lateinit var awaitServedView: () -> Unit
        lateinit var retryShow: () -> Unit

        // A stale call does nothing at all, so a late stage of an old request cannot clear the
        // flag or pending waiter of a newer one.
        fun onShowFinished(result: Boolean?) {
            // 回调信号闭环处理
            // 非 null：真正触发回调；null：不需要发出回调，请求已失效
            if (requestCounter.get() == token) {
                requestInProgress.set(false)
                invokePendingCancel()
                if (result != null) {
                    onFinished(result)
                }
            }
        }

        // Checked again at every stage because read-only state or input mode can change while a
        // stage is waiting.
        fun canShowKeyboard(): Boolean {
            return requestCounter.get() == token &&
                !isReadOnly() &&
                keyboardManager.getInputModeFlow().value == InputMode.KeyBoard
        }

        fun runIfStillValid(block: () -> Unit) {
            // The posted runnable has already run, so there is nothing left to remove.
            pendingCancel = null
            if (canShowKeyboard()) {
                block()
            } else {
                onShowFinished(null)
            }
        }

        // Drops any previous waiter before tracking this one, keeping the single-waiter rule;
        // postOnAnimation runs the block on the next animation frame.
        fun schedulePost(block: () -> Unit) {
            val runnable = Runnable { runIfStillValid(block) }
            invokePendingCancel()
            pendingCancel = { editText.removeCallbacks(runnable) }
            editText.postOnAnimation(runnable)
        }

        // 状态4，重试失败，回调false，提供机会给 imm 挽救
        retryShow = {
            if (!canShowKeyboard()) {
                onShowFinished(null)
            } else {
                val context = editText.context
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                if (imm == null) {
                    onShowFinished(false)
                } else if (editText.isFocused && imm.isActive(editText)) {
                    // Second and last attempt: its result goes straight to onFinished with no
                    // further retry.
                    val show = imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                    onShowFinished(show)
                } else {
                    onShowFinished(false)
                }
            }
        }

        // 状态3，services等准备完毕，focus不清楚锁了没，只能 imm try 尝试只尝试1次
        var focusRequested = false
        // Shared by the stage closures, so focus is requested at most once across both stages and
        // showSoftInput is retried at most once.
        var retryScheduled = false
        awaitServedView = {
            if (!canShowKeyboard()) {
                onShowFinished(null)
            } else {
                val context = editText.context
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                if (imm == null) {
                    onShowFinished(false)
                } else if (!editText.isFocused || !imm.isActive(editText)) {
                    if (focusRequested) {
                        onShowFinished(false)
                    } else {
                        focusRequested = true
                        if (!editText.isFocused) {
                            editText.requestFocus()
                        }
                        schedulePost(awaitServedView)
                    }
                } else {
                    val show = imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                    // A false first attempt schedules retryShow one frame later instead of
                    // finishing.
                    if (show || retryScheduled) {
                        onShowFinished(show)
                    } else {
                        retryScheduled = true
                        schedulePost(retryShow)
                    }
                }
            }
        }

        // 状态2，确保 attach、布局宽高与 window 焦点就绪
        awaitViewReady = {
            if (!canShowKeyboard()) {
                onShowFinished(null)
            } else if (!editText.isAttachedToWindow) {
                val listener = object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        editText.removeOnAttachStateChangeListener(this)
                        pendingCancel = null
                        // This uses post rather than schedulePost, so no removal is tracked; if
                        // the request is cancelled meanwhile, the token check in awaitViewReady
                        // ends it with null.
                        editText.post { awaitViewReady() }
                    }

                    override fun onViewDetachedFromWindow(v: View) = Unit
                }
                editText.addOnAttachStateChangeListener(listener)
                pendingCancel = { editText.removeOnAttachStateChangeListener(listener) }
            } else if (!editText.isLaidOut || !editText.isShown || editText.width == 0 || editText.height == 0) {
                val observer = editText.viewTreeObserver
                val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Keeps waiting while the request is valid but the view is still unready;
                        // an invalid request falls through, unregisters and re-enters, which then
                        // ends with null.
                        if (canShowKeyboard() && (
                                !editText.isLaidOut || !editText.isShown || editText.width <= 0 || editText.height <= 0
                                )
                        ) {
                            return
                        }
                        // Removing a listener from an observer that is no longer alive throws
                        // IllegalStateException.
                        val alive = observer.isAlive
                        if (alive) {
                            observer.removeOnGlobalLayoutListener(this)
                        }
                        pendingCancel = null
                        editText.post { awaitViewReady() }
                    }
                }

                observer.addOnGlobalLayoutListener(layoutListener)
                val weakObserver = observer
                pendingCancel = {
                    if (weakObserver.isAlive) {
                        weakObserver.removeOnGlobalLayoutListener(layoutListener)
                    }
                }
            } else if (!editText.hasWindowFocus()) {
                val focusListener = object : ViewTreeObserver.OnWindowFocusChangeListener {
                    override fun onWindowFocusChanged(hasFocus: Boolean) {
                        // Also unregisters when the request becomes invalid, so re-entering ends
                        // it instead of leaving the listener waiting.
                        if (hasFocus || !canShowKeyboard()) {
                            editText.viewTreeObserver.takeIf { it.isAlive }?.removeOnWindowFocusChangeListener(this)
                            pendingCancel = null
                            editText.post { awaitViewReady() }
                        }
                    }
                }
                editText.viewTreeObserver.addOnWindowFocusChangeListener(focusListener)
                pendingCancel = {
                    editText.viewTreeObserver.takeIf { it.isAlive }?.removeOnWindowFocusChangeListener(focusListener)
                }
            } else {
                // requestFocus returns whether the view actually took focus.
                val focused = if (editText.isFocused) {
                    true
                } else {
                    editText.requestFocus()
                }
                // A failed focus attempt gets one retry on the next frame; a second failure ends
                // with false.
                if (!focused) {
                    if (focusRequested) {
                        onShowFinished(false)
                    } else {
                        focusRequested = true
                        schedulePost(awaitViewReady)
                    }
                } else {
                    // 等下一动画帧再调用 ime
                    schedulePost(awaitServedView)
                }
            }
        }

        // 进入链路
        awaitViewReady()
    }
}
