/*
 * Tracks the on-screen keyboard height for one activity on API 30 and above by installing a
 * window-insets listener on its decor view. Each inset change while the IME is visible, or on the
 * change that hides it, computes the IME bottom inset minus the system-bar bottom inset, stores it
 * and posts a delayed task on a main-thread handler. When that task runs it records the height and
 * orientation, saves positive heights to shared preferences and notifies every registered
 * observer. init() must run before any height arrives, and detaching the decor view resets the
 * provider and calls KeyboardHeightProviderFactory.removeProvider for the activity.
 */
package com.bytedance.dreamina.ui.newKeyboard

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import androidx.annotation.RequiresApi
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.log.BLog
import java.util.concurrent.CopyOnWriteArrayList

/**
 * WindowInsets.Type and WindowInsets.isVisible, used in the listener, exist only from API 30.
 */
@RequiresApi(Build.VERSION_CODES.R)
abstract class BaseKeyboardHeightProviderV2(val activity: Activity) : KeyboardHeightProvider  {

    companion object {
    }

    private var decorView: View? = null

    /**
     * 键盘的高度
     */
    private var keyboardHeight = 0

    private var orientation = Configuration.ORIENTATION_PORTRAIT

    private var lastHeight = -1

    /**
     * 是否正在监听键盘高度
     */
    private var isListening = false

    /**
     * A copy-on-write list lets observers add or remove themselves inside onKeyboardHeightChanged,
     * because the loop iterates a snapshot.
     */
    private var mObserverList: CopyOnWriteArrayList<KeyboardHeightObserver> = CopyOnWriteArrayList()

    /**
     * Bound to the main looper in the init block, so notifications always run on the main thread.
     */
    private lateinit var handler: Handler

    /**
     * Returns the last notified height. It is 0 until the first delayed notification runs, and it
     * does not include a change still pending.
     */
    override fun getKeyboardHeight(): Int {
        return keyboardHeight
    }

    private var delayMillis: Long? = 60L

    private var insetsListener: View.OnApplyWindowInsetsListener? = null

    /**
     * notifyTask is one shared Runnable, so removeCallbacks drops every pending post of it.
     */
    private fun cancelNotify(){
        notifyTask?.let { handler.removeCallbacks(it) }
    }

    // A new listener instance is created on every access.
    val attachStateListener: View.OnAttachStateChangeListener
        get() = object : View.OnAttachStateChangeListener {

            override fun onViewAttachedToWindow(v: View) {
            }


            // `this` is the instance registered in init(), since each read of the getter builds a
            // new object.
            override fun onViewDetachedFromWindow(v: View) {
                reset()
                v.removeOnAttachStateChangeListener(this)
                KeyboardHeightProviderFactory.removeProvider(activity)
            }

        }

    private var screenHeight = 0

    private var notifyTask: Runnable? = null

    /**
     * Written by the insets listener and read by notifyTask when it runs, so a debounced
     * notification reports the newest height.
     */
    private var imeHeight = 0  //ime
    private var isKeyboardVisible = false


    init {
        handler = Handler(Looper.getMainLooper())
        screenHeight = UIUtils.getCachedScreenHeight(activity)
        notifyTask = Runnable{
            val imeHeight: Int = this.imeHeight
            BLog.info("KeyboardHeightProviderV2", "mNotifyKeyboardHeightChangedTask run imeHeight = $imeHeight")
            notifyKeyboardHeightChanged(imeHeight)
        }
    }

    /**
     * Does not cancel a queued notifyTask. That task still updates keyboardHeight and the
     * preferences, but it reaches no observers because the list is now empty. Callers must add
     * their observers again after init().
     */
    fun reset() {
        isListening = false
        lastHeight = 0
        decorView?.setWindowInsetsAnimationCallback(null)
        decorView?.setOnApplyWindowInsetsListener(null)
        decorView = null
        mObserverList.clear()
    }

    /**
     * Errors are only logged, so a failure leaves the provider without listeners.
     */
    fun init() {
        decorView = activity.window.decorView
        if(decorView == null){
            BLog.error("KeyboardHeightProviderV2", "init error, mDecorView == null")
            return
        }
        try {
            attachInsetsListener(decorView!!)
            decorView?.addOnAttachStateChangeListener(attachStateListener)
        } catch (e: Exception) {
            BLog.error("KeyboardHeightProviderV2", "init error, " + e.message)
        }
    }


    /**
     * The contains check drops duplicate observers, but contains and add are two separate calls.
     */
    override fun addObserver(observer: KeyboardHeightObserver)  {
    if(!mObserverList.contains(observer)!!) {
        mObserverList.add(observer)
    }

    }

    private fun attachInsetsListener(view: View) {
        // The listener is built once and reused when init() runs again after reset().
        if (insetsListener == null) {
            insetsListener= View.OnApplyWindowInsetsListener { v, windowInsets ->
                val visible = windowInsets.isVisible(WindowInsets.Type.ime())
                BLog.info("KeyboardHeightProviderV2", "keyboard isKeyboardVisible : $isKeyboardVisible")
                // Heights are computed while the IME is visible, plus once on the change that
                // hides it, so observers get a final height. After that, changes are ignored until
                // the IME shows again.
                if (isKeyboardVisible || visible) {
                    isKeyboardVisible = visible
                    val systemBarInset = windowInsets.getInsets(WindowInsets.Type.systemBars())
                    val imeInset = windowInsets.getInsets(WindowInsets.Type.ime())
                    // For example, an IME bottom inset of 900 and a navigation-bar bottom inset of
                    // 130 give 770. An IME inset of 0 gives -130, which is clamped to 0.
                    var height = imeInset.bottom - systemBarInset.bottom
                    BLog.debug("KeyboardHeightProviderV2", "initOnApplyWindowInsetsListener imeInset = $imeInset")
                    BLog.debug("KeyboardHeightProviderV2", "initOnApplyWindowInsetsListener systemBarInset = $systemBarInset")

                    if (height <= 0) {
                        height = 0
                    }
                    BLog.info("KeyboardHeightProviderV2", "keyboard isKeyboardVisiable : $isKeyboardVisible")
                    BLog.info("KeyboardHeightProviderV2", "keyboard height : $height")
                    imeHeight = height
                    // Debounce: only the last inset change within the delay is reported.
                    cancelNotify()
                    scheduleNotify()
                } else {
                    BLog.warn("KeyboardHeightProviderV2", "keyboardHeight Not eligible！！$isKeyboardVisible")
                }

                // Passes the insets on to the view's own handling so the decor view still applies
                // them.
                return@OnApplyWindowInsetsListener v.onApplyWindowInsets(windowInsets)
            }
        }
        view.setOnApplyWindowInsetsListener(insetsListener)
    }

    private fun scheduleNotify() {
        // The delay is a fixed 60 ms, and nothing is posted once the activity is finishing.
        if (!activity.isFinishing) notifyTask?.let { handler.postDelayed(it, 60L) }
    }

    override fun removeObserver(observer: KeyboardHeightObserver) {
        mObserverList.remove(observer)
    }

    private fun notifyKeyboardHeightChanged(height: Int) {
        BLog.info("KeyboardHeightProviderV2", "notifyKeyboardHeightChanged : $height")
        keyboardHeight = height
        // Orientation is read when the notification runs, not when the insets arrived.
        orientation = activity.resources.configuration.orientation
        // Only positive heights are saved, so hiding the keyboard keeps the last saved height.
        if (height > 0) {
            saveKeyboardHeight(height, orientation)
        }

        for (observer in mObserverList) {
            observer?.onKeyboardHeightChanged(this, height, orientation)
        }
    }

    private fun saveKeyboardHeight(height: Int, orientation: Int) {
        val prefs = KevaSpAopHook.getSharedPreferences(activity, "keyboard_height_provider_v2", Context.MODE_PRIVATE)
        // Each orientation has its own key, so a landscape height never overwrites a portrait one.
        val keyboardHeightKey =
            if (Configuration.ORIENTATION_LANDSCAPE == orientation) "landscape_keyboard_height_v2" else "portrait_keyboard_height_v2"
        prefs
            .edit()
            .putInt(keyboardHeightKey, height)
            .apply()
        // The no_hk keys are written only when no hardware keyboard is attached.
        if (!HardKeyboardUtils.isHardKeyboardConnected(activity)) {
            val keyboardHeightWithoutHardKey: String =
                if (Configuration.ORIENTATION_LANDSCAPE == orientation) "no_hk_landscape_keyboard_height_v2" else "no_hk_portrait_keyboard_height_v2"
            prefs
                .edit()
                .putInt(keyboardHeightWithoutHardKey, height)
                .apply()
        }
    }

}
