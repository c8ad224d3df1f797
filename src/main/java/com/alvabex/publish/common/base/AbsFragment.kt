/*
 * Base fragment that maps Android lifecycle callbacks and the user-visible hint onto a
 * LifeCycleDispatcher, whose monitor forwards union pause and resume to overridable methods. Start
 * and stop reach the dispatcher only while the fragment is both resumed and visible, whichever of
 * the two becomes true last. Its MainScope doubles as the fragment's CoroutineScope and is
 * cancelled with the retained references in onDestroy. Subclasses may opt into keyboard height
 * tracking.
 */
package com.alvabex.publish.common.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bytedance.common.utility.Logger
import com.alvabex.component.lifecycle.LifeCycleDispatcher
import com.alvabex.component.lifecycle.LifeCycleMonitor
import com.alvabex.publish.common.util.KeyboardHeightProvider
import com.alvabex.utility.IStrongRefContainer
import com.alvabex.utility.SimpleStrongRefContainer
import com.alvabex.utility.XGUIUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class AbsFragment : Fragment(), IStrongRefContainer, CoroutineScope {
    private var lifeCycleMonitor: LifeCycleMonitor? = null
    private var destroyed = false
    private var viewCreated = false
    private var resumed = false
    /**
     * MainScope dispatches on the main thread; onDestroy cancels it, ending both the keyboard poll
     * and any coroutine launched through this fragment's CoroutineScope.
     */
    private val scope = MainScope()
    private val lifeCycleDispatcher = createLifeCycleDispatcher()
    /**
     * Objects passed to retain are held here until onDestroy clears it.
     */
    private val strongRefContainer = SimpleStrongRefContainer()
    val viewCache = mutableMapOf<Int, View?>()
    var keyboardHeightProvider: KeyboardHeightProvider? = null
    /**
     * Called by the field initializer during construction; being final, it gives every instance a
     * new plain LifeCycleDispatcher.
     */
    protected fun createLifeCycleDispatcher(): LifeCycleDispatcher {
        return LifeCycleDispatcher()
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    fun finishActivity() {
        activity?.finish()
    }

    override fun onPause() {
        super.onPause()
        // Stops only if the fragment was visible; a hidden fragment was already stopped by
        // setUserVisibleHint or never started.
        if (userVisibleHint) {
            lifeCycleDispatcher.stop()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so a fragment restarted after onStop dispatches create again.
        lifeCycleDispatcher.dispatchCreate()
    }

    override fun onStop() {
        super.onStop()
        resumed = false
        lifeCycleDispatcher.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewCreated = false
        destroyed = true
        lifeCycleDispatcher.destroy()
        strongRefContainer.clear()
        scope.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        keyboardHeightProvider?.dispose()
        viewCreated = false
        clearViews()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Starts only when also visible; if the hint turns true later, setUserVisibleHint starts
        // it instead.
        if (userVisibleHint) {
            lifeCycleDispatcher.start()
        }
    }

    open fun onUnionResume() {
        if (debugEnabled) {
            Logger.d("AbsFragment", "${this::class.java.simpleName}@${Integer.toHexString(hashCode())}.onUnionResume")
        }
    }

    open fun onUnionPause() {
        if (debugEnabled) {
            Logger.d("AbsFragment", "${this::class.java.simpleName}@${Integer.toHexString(hashCode())}.onUnionPause")
        }
    }

    /**
     * Delegates to the container that onDestroy clears, so references live until the fragment is
     * destroyed.
     */
    override fun <T> retain(t: T): T {
        return strongRefContainer.retain(t)
    }

    protected fun <T : View> findViewCompat(id: Int): T? {
        return view?.findViewById(id)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Putting a fixed flag first means outState holds at least one entry whatever the
        // superclass writes.
        outState.putBoolean("WORKAROUND_FOR_BUG_19917_KEY", true)
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resumed = false
        viewCreated = false
        destroyed = false
        lifeCycleMonitor = object: LifeCycleMonitor.Stub() {
            override fun onUnionPause() {
                this@AbsFragment.onUnionPause()
            }

            override fun onUnionResume() {
                this@AbsFragment.onUnionResume()
            }
        }
        lifeCycleMonitor?.let {
            addLifeCycleMonitor(it)
        }
        lifeCycleDispatcher.dispatchEvent(null)
    }

    open fun addLifeCycleMonitor(l: LifeCycleMonitor) {
        lifeCycleDispatcher.addMonitor(l)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (shouldObserveKeyboard()) {
            keyboardHeightProvider = KeyboardHeightProvider(XGUIUtils.safeCastActivity(context))
            // Poll until the provider is ready, then start observing keyboard height changes
            scope.launch {
                // Up to 100 tries 100 ms apart, so polling gives up after about 10 seconds; show()
                // returning false leaves the observer unset for another round.
                for (i in 0 until 100) {
                    delay(100)
                    if (keyboardHeightProvider!!.show()) {
                        keyboardHeightProvider!!.setHeightObserver(this@AbsFragment::onKeyboardHeightChanged)
                        break
                    }
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Before a fragment manager exists, the hint is only passed to super.
        if (fragmentManager == null) {
            super.setUserVisibleHint(isVisibleToUser)
            return
        }

        if (Logger.debug()) {
            Logger.d("AbsFragment", "${this::class.java.simpleName}@${Integer.toHexString(hashCode())}.setUserVisibleHint:$isVisibleToUser")
        }

        // Read before super overwrites it, so an unchanged hint returns early and never repeats
        // start or stop.
        val oldUserVisibleHint = userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser == oldUserVisibleHint) {
            return
        }
        if (isVisibleToUser) {
            // Only acts while resumed; otherwise onResume or onPause applies the new hint later.
            if(isResumed) lifeCycleDispatcher.start()
        } else {
           if(isResumed) lifeCycleDispatcher.stop()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
    }

    fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        if (context != null) {
            // Heights above the converted 180f value count as opened; anything at or below,
            // including 0, counts as hidden, and nothing is reported once context is null.
            if (height > XGUIUtils.dip2Px(context, 180f)) {
                onKeyboardOpened(height, orientation)
            } else {
                onKeyboardHidden()
            }
        }
    }
    open fun onKeyboardOpened(height: Int, orientation: Int) {

    }

    open fun onKeyboardHidden() {

    }

    open fun shouldObserveKeyboard() = false

    open fun clearViews() {
        viewCache.clear()
    }

    companion object {
        /**
         * Read once when the class loads, unlike setUserVisibleHint, which checks Logger.debug()
         * on every call.
         */
        private val debugEnabled = Logger.debug()
    }
}
