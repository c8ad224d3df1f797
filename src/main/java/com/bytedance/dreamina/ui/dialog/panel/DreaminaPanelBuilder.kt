/*
 * Collects the settings for showing a panel dialog through chained setters, then opens it on an
 * activity's FragmentManager. The fragment tag, nav graph id and sequence counter come from the
 * router passed in, and setDestId must be called before open. open either reuses a live panel
 * already in the manager by sending it an update intent, or creates a new panel with the init and
 * navigation data in its arguments. When a result listener is set, it is registered with the
 * destination id as the request key.
 */
package com.bytedance.dreamina.ui.dialog.panel

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import com.bytedance.dreamina.ui.dialog.panel.core.InitParams
import com.bytedance.dreamina.ui.dialog.panel.core.LifecycleMediator
import com.bytedance.dreamina.ui.lifecycle.isLifecycleAtLeast
import com.bytedance.dreamina.ui.navigation.NavParams
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.lm.components.logservice.alog.BLog
import java.util.concurrent.atomic.AtomicInteger

/**
 * 面板弹窗打开构造器
 */
class DreaminaPanelBuilder(
    var caller: String,
    router: DreaminaPanelRouter
) {
    /**
     * 初始化信息，来自 router
     */
    private var fragmentTag = router.key
    private var navGraphResId = router.priority
    /**
     * Same AtomicInteger object as the router's, so increments here advance the router's counter
     * and later builders from that router get new tag suffixes.
     */
    private var tagSequence: AtomicInteger = router.sequence
    private var destId: Int = 0
    private var args: Bundle? = null
    private var navOptions: NavOptions? = null
    private var extras: FragmentNavigator.Extras? = null
    /**
     * With "new_stack" every open creates a new panel; any other string lets open reuse an
     * existing one.
     */
    private var launchMode = "new_stack"
    private var resultListener: FragmentResultListener? = null
    private val logTag by lazy { "DreaminaPanelBuilder-$fragmentTag" }

    fun setDestId(@IdRes dest: Int): DreaminaPanelBuilder {
        this.destId = dest
        return this
    }

    fun setArgs(args: Bundle?): DreaminaPanelBuilder {
        this.args = args
        return this
    }

    fun setResultListener(listener: FragmentResultListener?): DreaminaPanelBuilder {
        this.resultListener = listener
        return this
    }

    fun setNavOptions(options: NavOptions?): DreaminaPanelBuilder {
        this.navOptions = options
        return this
    }

    fun setExtras(extras: FragmentNavigator.Extras?): DreaminaPanelBuilder {
        this.extras = extras
        return this
    }

    fun setLaunchMode(mode: String): DreaminaPanelBuilder {
        this.launchMode = mode
        return this
    }

    private fun findExistingPanel(fm: FragmentManager): DreaminaPanel? {
        if (launchMode == "new_stack") {
            return null
        }
        // Only the most recently added panel is checked; if it is being removed or not yet
        // CREATED, null is returned even when an earlier panel is alive.
        return fm.fragments.findLast {
            it is DreaminaPanel
        }?.takeIf {
            !it.isRemoving && it.isLifecycleAtLeast(Lifecycle.State.CREATED)
        } as? DreaminaPanel
    }

    fun open(
        activity: FragmentActivity
    ): DialogFragment {

        // prepare
        val fm = activity.supportFragmentManager
        // Throws IllegalArgumentException when setDestId was never called, since 0 is the unset
        // value.
        require(destId != 0)
        val params = NavParams(destId, args, navOptions, extras)
        val existingPanel = findExistingPanel(fm)
        val panel: DreaminaPanel
        if (existingPanel != null) {
            BLog.i(logTag, "[open] update, ${toString()}")
            FragmentUtils.runOnFragment(existingPanel) {
                existingPanel.viewModel.sendIntent(DreaminaPanelIntent.Update(caller, params))
            }
            panel = existingPanel
        } else {
            BLog.i(logTag, "[open] newInstance, ${toString()}")
            panel = DreaminaPanel.newInstance(Bundle().apply {
                InitParams(navGraphResId, fragmentTag).saveToBundle(this)
                params.writeToBundle(this)
            })
            // The tag is fragmentTag plus the next sequence value, e.g. tag "home" with the
            // counter at 2 gives "home-3".
            FragmentUtils.show(
                panel,
                fm,
                "$fragmentTag-${tagSequence.incrementAndGet()}"
            )
        }

        // bind result
        resultListener?.also {
            // Results must be posted with the destination id as a string key; a new listener
            // replaces any earlier one on this manager for that key.
            val requestKey = destId.toString()
            val fragmentMediator = LifecycleMediator(
                activity.lifecycle,
                panel.lifecycle
            )
            fm.setFragmentResultListener(
                requestKey,
                fragmentMediator,
                it
            )
        }
        return panel
    }

    /**
     * Used in the open logs; leaves out extras and the result listener.
     */
    override fun toString(): String {
        return "DreaminaPanelBuilder(" +
                "caller=$caller, " +
                "fragmentTag=$fragmentTag, " +
                "navGraphResId=$navGraphResId, " +
                "destId=$destId, " +
                "launchMode=$launchMode, " +
                "args=$args, " +
                "option=$navOptions)"
    }

    companion object
}
