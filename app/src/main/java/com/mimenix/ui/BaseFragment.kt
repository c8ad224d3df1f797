/*
 * Base fragment that shows itself over an activity by adding or replacing itself in a container
 * view. If the requested id is missing, it first creates a full-size container on the decor view.
 * pendingShow is true from showInContainer until dismissFragment, so back presses are consumed
 * only while the fragment is shown. Each show also launches a background report, and attachment
 * applies the app language through AppLanguageUtils. Each entry point first offers the call to
 * PatchProxy.
 */
package com.mimenix.ui

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.utils.OOMTraceUtils
import com.mimenix.infrastructure.util.AppLanguageUtils
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.theme.config.SupportFragmentProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class BaseFragment : Fragment() {

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null;
    }
    private var pendingShow = false

    private var replaceMode = false
    open val enterAnim = 0
    open val exitAnim = 0
    private var commitNow = false

    private var visibleOnAttach = false

    /**
     * Defaults to true from the init block, which makes dismissFragment remove the fragment. A
     * subclass returning false gets it hidden instead, and the next showInContainer shows it again
     * through the isAdded branch.
     */
    open fun isVisibleOnAttach(): Boolean = visibleOnAttach

    open fun shouldReplace(): Boolean = replaceMode

    /**
     * When true, both transactions use commitAllowingStateLoss, which does not throw after the
     * host has saved its state, instead of commit.
     */
    open fun shouldCommitNow(): Boolean = commitNow

    /**
     * Returns the redirect's result when it handles the call. Otherwise it dismisses and returns
     * true only while a show is pending, so callers fall back to default back handling on false.
     */
    open fun dismissIfPending(): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.proxy(this, redirect, false, 299012)
            if (result.isSupported) {
                return result.booleanResult
            }
        }
        if (pendingShow) {
            dismissFragment()
            return true
        }
        return false
    }

    open fun onBackPressed(): Boolean = dismissIfPending()

    private fun reportFragmentShowStatus() {
        if (changeQuickRedirect != null && PatchProxy.proxy(this, changeQuickRedirect, false, 299006).isSupported) {
            return
        }
        // Runs on the IO dispatcher in GlobalScope, so the show call does not wait for it and the
        // report is not tied to the fragment's lifecycle. The event carries the collected info
        // plus a fragment entry of the simple class name followed by ":show".
        GlobalScope.launch(Dispatchers.IO) {
            val info = OOMTraceUtils().collectInfo(activity)
            info["fragment"] = "${this@BaseFragment::class.java.simpleName}:show"
            ReportManagerWrapper.reportEvent("oom_trace", info)
        }
    }

    override fun onAttach(activity: Activity) {
        if (changeQuickRedirect != null && PatchProxy.proxy(activity, this, changeQuickRedirect, false, 299010).isSupported) {
            return
        }
        // The locale is updated before super.onAttach, so the activity's resources follow the app
        // language by the time the fragment attaches.
        AppLanguageUtils.updateActivityLocale(activity)
        super.onAttach(activity)
    }

    override fun onAttach(context: Context) {
        if (changeQuickRedirect != null && PatchProxy.proxy(context, this, changeQuickRedirect, false, 299007).isSupported) {
            return
        }
        super.onAttach(AppLanguageUtils.wrapContext(context))
    }

    init {
        if (changeQuickRedirect == null || !PatchProxy.proxy(this, changeQuickRedirect, false, 299016).isSupported) {
            visibleOnAttach = true
        }
    }

    open fun dismissFragment() {
        if (changeQuickRedirect != null && PatchProxy.proxy(this, changeQuickRedirect, false, 299015).isSupported) {
            return
        }
        // The transaction goes through the fragment manager the fragment was added to, whatever
        // the host is.
        pendingShow = false
        (if (isAdded) parentFragmentManager else null)?.beginTransaction()?.apply {
            if (!isVisibleOnAttach()) {
                hide(this@BaseFragment)
            } else {
                remove(this@BaseFragment)
            }
            if (shouldCommitNow()) {
                commitAllowingStateLoss()
            } else {
                commit()
            }
        }
    }

    fun showIn(activity: Activity, tag: String? = null, @IdRes containerId: Int = R.id.page_content) {
        if (changeQuickRedirect != null && PatchProxy.proxy(activity, tag, containerId, this, changeQuickRedirect, false, 299004).isSupported) {
            return
        }
        // A container id of 0 falls back to R.id.page_content.
        val safeContainerId = if (containerId == 0) {
            R.id.page_content
        } else {
            containerId
        }
        // The cast requires the window's decor view to be a FrameLayout.
        val rootView = activity.window.decorView as FrameLayout
        // Creates a full-size container on the decor view when none exists yet
        val container = activity.findViewById<ViewGroup>(safeContainerId) ?: FrameLayout(activity).apply {
            id = safeContainerId
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            rootView.addView(
                this,
                params
            )
        }
        showInContainer(activity, container, tag)
    }

    open fun showInContainer(activity: Activity, container: ViewGroup, tag: String?) {
        if (changeQuickRedirect != null && PatchProxy.proxy(activity, container, tag, this, changeQuickRedirect, false, 299011).isSupported) {
            return
        }
        // Set before the manager lookup, so it becomes true even when the activity offers no
        // fragment manager and nothing is committed.
        pendingShow = true
        val manager = when (activity) {
            is FragmentActivity -> activity.supportFragmentManager
            is SupportFragmentProvider -> activity.provideFragmentManager()
            else -> null
        }
        manager?.beginTransaction()?.apply {
            setCustomAnimations(enterAnim, exitAnim)
            // An already added fragment, such as one hidden by dismissFragment, is shown in place.
            // Otherwise it goes into the container by id, which must be in the activity's view
            // hierarchy.
            if (isAdded) {
                show(this@BaseFragment)
            } else {
                val containerId = container.id
                if (shouldReplace()) {
                    replace(containerId, this@BaseFragment, tag)
                } else {
                    add(containerId, this@BaseFragment, tag)
                }
            }
            if (shouldCommitNow()) {
                commitAllowingStateLoss()
            } else {
                commit()
            }
        }
        reportFragmentShowStatus()
    }
}
