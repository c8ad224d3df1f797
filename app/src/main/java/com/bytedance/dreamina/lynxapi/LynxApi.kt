/*
 * Declares the host-side entry points for Lynx pages. It builds page fragments either from a key
 * alone or from a schema with optional data and callbacks, and checks preload state. It also
 * reports effect events, looks up a fragment's key and kit holder, forwards fragment load state,
 * and takes a factory that supplies bridge methods for each activity.
 */
package com.bytedance.dreamina.lynxapi

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.protocol.EffectItem
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.delegate.fragment.LoadMode
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.lm.components.lynx.widget.ILynxKitHolder
import com.lm.components.lynx.widget.ILynxViewOwner
import org.json.JSONObject

interface LynxApi {
    /**
     * Unlike getLynxFragment, the page is named only by lynxKey, and loadMode has no default.
     */
    fun getLynxFragmentByKey(
        loadMode: LoadMode,
        lynxKey: String,
        monitorParams: JSONObject?
    ): DelegateFragment

    /**
     * Only schema is required; loading defaults to LoadMode.Immediately and onLoadFinish may be
     * omitted. queryItems are query parameters the page reads, added to the schema; onClose is
     * called when the page asks to close.
     */
    fun getLynxFragment(
        schema: String,
        lynxKey: String? = null,
        initData: JSONObject? = null,
        monitorParams: JSONObject? = null,
        loadMode: LoadMode = LoadMode.Immediately,
        onLoadFinish: (() -> Unit)? = null,
        queryItems: JSONObject? = null,
        onClose: (() -> Unit)? = null
    ): DelegateFragment

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun isPreloaded(lynxKey: String): Boolean

    fun reportEffectEvent(
        schema: String,
        actionSrc: String?,
        effectItem: EffectItem?,
        params: Map<String, Any?>?
    )

    fun getFragmentKey(fragment: Fragment): String?

    fun getLynxKitHolder(fragment: DelegateFragment): ILynxKitHolder?

    fun onFragmentLoadState(fragment: Fragment, state: Boolean)

    /**
     * The provider is called with an activity and an optional view owner and returns a map that
     * pairs each names provider with the method object that serves those names.
     */
    fun registerMethodsProvider(provider: (activity: FragmentActivity, viewOwner: ILynxViewOwner?) -> Map<MethodNamesProvider, BaseMethod>)
}
