/*
 * Base for dialogs driven by a builder: subclasses supply the content view, and this class applies
 * the builder's cancelable, outside-touch, back-key, dim, focus and timer settings to the dialog
 * and its window. onCreate creates the content, sets it, then calls onContentViewCreated and the
 * builder's viewCallback, in that order. show binds focus and dim only once the window exists, and
 * stops early if the window token is bad. A job started by setDuration dismisses the dialog after
 * its delay, and dismiss cancels that job first.
 */
package com.bytedance.dreamina.ui.popup.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.bytedance.dreamina.ui.dialog.compat.CompatDialog
import com.bytedance.dreamina.ui.popup.builder.base.BaseDialogBuilder
import com.bytedance.dreamina.ui.popup.core.PopupDuration
import com.bytedance.dreamina.ui.utils.DialogUtils
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.dreamina.utils.enableDebugTools
import com.bytedance.dreamina.utils.lifecycle.observeAndSetValue
import com.mimenix.core.utils.IncrementalLiveData
import com.mimenix.log.BLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class BaseDialog<T : BaseDialogBuilder<*>>(val builder: T, context: Context, theme: Int) : CompatDialog(context, theme) {

    companion object {
        /**
         * This flag is added when the dialog must not take focus and cleared when it should.
         */
        private const val notFocusableFlag = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    }

    lateinit var inflater: LayoutInflater
        private set

    private lateinit var showLiveData: IncrementalLiveData<Boolean>
    private lateinit var cancelableLiveData: IncrementalLiveData<Boolean>
    private lateinit var canceledOnTouchOutsideLiveData: IncrementalLiveData<Boolean>
    private lateinit var keyListenerLiveData: IncrementalLiveData<Boolean>
    private lateinit var dimAmountLiveData: IncrementalLiveData<Float>
    private lateinit var durationLiveData: IncrementalLiveData<Int>

    private lateinit var contentView: View
    private var durationJob: Job? = null

    init {
        inflater = LayoutInflater.from(context)

        showLiveData = IncrementalLiveData()
        cancelableLiveData = IncrementalLiveData()
        canceledOnTouchOutsideLiveData = IncrementalLiveData()
        keyListenerLiveData = IncrementalLiveData()
        dimAmountLiveData = IncrementalLiveData()
        durationLiveData = IncrementalLiveData()
    }

    override fun show() {

        enableDebugTools()

        // BadTokenException means the window could not be added, so the error is logged and no
        // window setup or binding runs.
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
            BLog.logThrowableWithMessage("BaseDialog", "[show]", e)
            return
        }

        // This runs after super.show, so the window is attached by now.
        window?.let {
            onWindowReady(it)
        }

        showLiveData.observeAndSetValue(builder.isShowing(), this) {
            setFocusable(it)
        }

        dimAmountLiveData.observeAndSetValue(builder.dimAmount, this) {
            setDimAmount(it)
        }
    }

    /**
     * The non-null assertion makes a missing id throw here instead of returning null.
     */
    override fun <T : View?> findViewById(id: Int): T {
        return super.findViewById<T>(id)!!
    }

    override fun dismiss() {
        // The timer is cancelled before the isShowing check, so a dismiss on a hidden dialog still
        // stops a pending auto-dismiss.
        durationJob?.cancel()
        if (!isShowing) return
        // A failure from super.dismiss is logged, not thrown.
        runCatching {
            super.dismiss()
        }.onFailure {
            BLog.e("BaseDialog", "[dismiss] memory leak happened! e: $it")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cancelableLiveData.observeAndSetValue(builder.isCancelable, this) {
            setCancelable(it)
        }
        canceledOnTouchOutsideLiveData.observeAndSetValue(builder.isDismissible, this) {
            setCanceledOnTouchOutside(it)
        }
        // Full-screen dialogs clear the key listener, and others install
        // DialogUtils.interceptBackKey.
        keyListenerLiveData.observeAndSetValue(builder.isFullScreen, this) {
            if (builder.isFullScreen) {
                setOnKeyListener(null)
            } else {
                with(DialogUtils) { this@BaseDialog.interceptBackKey() }
            }
        }

        // The content must be set before onContentViewCreated and viewCallback, which both receive
        // this view.
        contentView = createContentView(inflater)
        setContentView(contentView)
        onContentViewCreated(contentView)

        builder.viewCallback?.invoke(contentView)

        durationLiveData.observeAndSetValue(builder.gravity, this) {
            setDuration(it)
        }
    }

    abstract fun createContentView(inflater: LayoutInflater): View

    abstract fun onContentViewCreated(contentView: View)

    /**
     * A negative value removes the dim. A value of 0 keeps FLAG_DIM_BEHIND with no visible dim.
     */
    fun setDimAmount(dimAmount: Float) {
        window ?: return
        if (dimAmount >= 0) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window?.setDimAmount(dimAmount)
        } else {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    fun setFocusable(isFocusable: Boolean) {
        if (isFocusable) {
            window?.clearFlags(notFocusableFlag)
        } else {
            window?.addFlags(notFocusableFlag)
        }
    }

    /**
     * Each call replaces the previous timer. A value of 0 waits 2000 ms, 1 waits 3500 ms and 5000
     * waits 5000 ms, while a negative value only cancels the timer.
     */
    fun setDuration(@PopupDuration duration: Int) {
        durationJob?.cancel()
        if (duration < 0) return
        durationJob = launchInLifecycle {
            delay(PopupDuration.toMillis(duration))
            dismiss()
        }
    }

    /**
     * Whether a dismiss for [reason] may go ahead (-1 positive button, -2 negative button, -3 close
     * icon); subclasses may keep the dialog open for some reasons.
     */
    open fun canDismiss(reason: Int): Boolean = true

    /**
     * Dismisses the dialog for [reason], the same codes as [canDismiss].
     */
    open fun dismissWith(reason: Int) {
        // This default ignores reason and does not consult canDismiss.
        dismiss()
    }

    // Hook for subclasses to adjust the window once the dialog is shown.
    open fun onWindowReady(window: Window) {

    }
}
