/*
 * Lifecycle observer that, on its owner's destruction, removes the ActivityResultProxy stored
 * under proxyKey from the shared map; the fragment appears only in the log message.
 */
package com.bytedance.dreamina.utils.component

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lm.components.logservice.alog.BLog

class FragmentResultProxyObserver(
    private val proxyKey: Int,
    private val fragment: Fragment
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        ActivityResultProxy.proxies.remove(proxyKey)
        BLog.i("ActivityResultProxy", "[onDestroy] remove proxy for fragment:$fragment, hashCode:$proxyKey")
    }
}
