/*
 * Lets a helper object act for a host Fragment: it keeps the fragment, serves as a LifecycleOwner
 * by handing out the host's own lifecycle, and forwards context, activity, arguments, view,
 * intent, resources and child fragment manager lookups to it. Lifecycle-style callbacks are open
 * and empty, so subclasses override only what they need, and delegateDestroy runs the two destroy
 * hooks in a fixed order. Each method that reads host directly first calls PatchProxy.proxy when
 * changeQuickRedirect is set and returns the proxy's result if it reports isSupported; otherwise
 * it reads the host. The property forms and require aliases just call these methods.
 */
package com.bytedance.dreamina.ui.delegate.fragment

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.base.ModuleCommon

abstract class BaseDelegate(host: Fragment) : DefaultLifecycleObserver, LifecycleOwner {

    companion object {

        // Hotfix hook; when set, a patch may take over the calls below
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * lateinit with a private setter, so only the init block assigns it; reading it before that
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var host: Fragment
        private set

    /**
     * By default this is the fragment's lifecycle, not its view lifecycle, so observers keep running between
     * onDestroyView and the fragment's destruction.
     */
    override val lifecycle: Lifecycle
        get() {
            val proxy = if (changeQuickRedirect != null) {
                PatchProxy.proxy(
                    this,
                    changeQuickRedirect,
                    false,
                    54936
                )
            } else {
                null
            }
            if (proxy?.isSupported == true) {
                return proxy.result as Lifecycle
            }
            // useViewLifecycle is asked on every read, and Fragment.getViewLifecycleOwner throws
            // IllegalStateException when the fragment has no view, so a view-lifecycle delegate
            // that reads lifecycle before onCreateView or after onDestroyView fails here.
            return if (useViewLifecycle()) host.viewLifecycleOwner.lifecycle else host.lifecycle
        }

    /**
     * A delegate that returns true follows the host's view lifecycle, so its lifecycle scope ends
     * at onDestroyView; it must then only read lifecycle while the view exists.
     */
    open fun useViewLifecycle(): Boolean = false

    /**
     * Null while the host is not attached to a context; the other nullable getters below likewise
     * pass on whatever the host reports, while the require variants throw instead.
     */
    fun getContext(): Context? {
        val proxy = if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                this,
                changeQuickRedirect,
                false,
                54954
            )
        } else {
            null
        }
        if (proxy?.isSupported == true) {
            return proxy.result as Context?
        }
        return host.context
    }

    fun getActivity(): FragmentActivity? {
        val proxy = if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                this,
                changeQuickRedirect,
                false,
                54942
            )
        } else {
            null
        }
        if (proxy?.isSupported == true) {
            return proxy.result as FragmentActivity?
        }
        return host.activity
    }

    fun getArguments(): Bundle? {
        val proxy = if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                this,
                changeQuickRedirect,
                false,
                54947
            )
        } else {
            null
        }
        if (proxy?.isSupported == true) {
            return proxy.result as Bundle?
        }
        return host.arguments
    }

    fun getView(): View? {
        val proxy = if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                this,
                changeQuickRedirect,
                false,
                54938
            )
        } else {
            null
        }
        if (proxy?.isSupported == true) {
            return proxy.result as View?
        }
        return host.view
    }

    fun getParentFragment(): Fragment? {
        val proxy = if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                this,
                changeQuickRedirect,
                false,
                54948
            )
        } else {
            null
        }
        if (proxy?.isSupported == true) {
            return proxy.result as Fragment?
        }
        // Null for a fragment added directly to an activity rather than inside another fragment.
        return host.parentFragment
    }

    fun getResources(): Resources {
        val proxy = if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                this,
                changeQuickRedirect,
                false,
                54951
            )
        } else {
            null
        }
        if (proxy?.isSupported == true) {
            return proxy.result as Resources
        }
        // A detached host has no context, so the fallback to ModuleCommon.application's resources
        // keeps this non-null, for example when it is called after the fragment has been detached.
        val resources = host.context?.resources
        return resources ?: ModuleCommon.application.resources
    }

    fun getIntent(): Intent? {
        val proxy = if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                this,
                changeQuickRedirect,
                false,
                54949
            )
        } else {
            null
        }
        if (proxy?.isSupported == true) {
            return proxy.result as Intent?
        }
        // Goes through getActivity, so it passes that method's proxy check as well and is null
        // whenever the host has no activity.
        return getActivity()?.intent
    }

    fun getChildFragmentManager(): FragmentManager {
        val proxy = if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                this,
                changeQuickRedirect,
                false,
                54950
            )
        } else {
            null
        }
        if (proxy?.isSupported == true) {
            return proxy.result as FragmentManager
        }
        // Fragment.getChildFragmentManager throws IllegalStateException when the fragment is not
        // attached, so this has no null fallback.
        return host.childFragmentManager
    }

    fun requireContext(): Context {
        val proxy = if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                this,
                changeQuickRedirect,
                false,
                54943
            )
        } else {
            null
        }
        if (proxy?.isSupported == true) {
            return proxy.result as Context
        }
        // Unlike getContext, this throws IllegalStateException instead of returning null when the
        // host is not attached.
        return host.requireContext()
    }

    /** [requireContext] and [getResources] under the names many delegates use. */
    fun requireHostContext(): Context = requireContext()

    /**
     * Alias of requireActivity, throwing under the same conditions.
     */
    fun requireHostActivity(): FragmentActivity = requireActivity()

    /**
     * Each of these properties calls its getter on every read, so nothing is cached and the value
     * follows the host as it attaches, detaches or loses its view.
     */
    val hostResources: Resources
        get() = getResources()

    val hostContext: Context?
        get() = getContext()

    val hostActivity: FragmentActivity?
        get() = getActivity()

    val hostView: View?
        get() = getView()

    val hostArguments: Bundle?
        get() = getArguments()

    val hostIntent: Intent?
        get() = getIntent()

    fun requireActivity(): FragmentActivity {
        val proxy = if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                this,
                changeQuickRedirect,
                false,
                54939
            )
        } else {
            null
        }
        if (proxy?.isSupported == true) {
            return proxy.result as FragmentActivity
        }
        return host.requireActivity()
    }

    fun requireView(): View {
        val proxy = if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                this,
                changeQuickRedirect,
                false,
                54940
            )
        } else {
            null
        }
        if (proxy?.isSupported == true) {
            return proxy.result as View
        }
        return host.requireView()
    }

    /**
     * Searches under the host's root view: requireView throws when there is no view, and the !!
     * throws NullPointerException when no view has the id. The cast to T is unchecked, so asking
     * for the wrong view type fails with ClassCastException only where the result is first used as
     * T.
     */
    fun <T : View> findView(id: Int): T {
        val proxy = if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                id,
                this,
                changeQuickRedirect,
                false,
                54944
            )
        } else {
            null
        }
        if (proxy?.isSupported == true) {
            @Suppress("UNCHECKED_CAST")
            return proxy.result as T
        }
        return requireView().findViewById<T>(id)!!
    }

    open fun onDestroyView() {}

    /** Called by DelegateFragment when the host's view is destroyed. */
    fun delegateDestroy() {
        // delegateDestroy is not open, so this order holds for every subclass: view teardown in
        // onDestroyView always runs before onDelegateDestroy.
        onDestroyView()
        onDelegateDestroy()
    }

    open fun onDelegateDestroy() {}

    open fun isEnabled(): Boolean {
        return true
    }

    /**
     * Apart from the proxy check the body is empty, so an override loses nothing by skipping
     * super; the same holds for onAttach, onConfigurationChanged and onViewCreated below.
     */
    open fun onNewIntent(intent: Intent) {
        val proxy = if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                intent,
                this,
                changeQuickRedirect,
                false,
                54952
            )
        } else {
            null
        }
        if (proxy?.isSupported == true) {
            return
        }
    }

    open fun onAttach(context: Context) {
        val proxy = if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                context,
                this,
                changeQuickRedirect,
                false,
                54937
            )
        } else {
            null
        }
        if (proxy?.isSupported == true) {
            return
        }
    }

    open fun onConfigurationChanged(newConfig: Configuration) {
        val proxy = if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                newConfig,
                this,
                changeQuickRedirect,
                false,
                54945
            )
        } else {
            null
        }
        if (proxy?.isSupported == true) {
            return
        }
    }

    open fun onViewCreated(view: View, bundle: Bundle?) {
        val proxy = if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                view,
                bundle,
                this,
                changeQuickRedirect,
                false,
                54941
            )
        } else {
            null
        }
        if (proxy?.isSupported == true) {
            return
        }
    }

    open fun release() {}

    open fun onHiddenChanged(hidden: Boolean) {}

    open fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Declared last, yet it still runs during construction before any caller can reach host,
     * because no property initializer above reads it; an initializer added above that reads host
     * would throw.
     */
    init {
        val proxy = if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                host,
                this,
                changeQuickRedirect,
                false,
                54935
            )
        } else {
            null
        }
        // A patch that takes over construction leaves the host unset
        if (proxy?.isSupported != true) {
            this.host = host
        }
    }
}
