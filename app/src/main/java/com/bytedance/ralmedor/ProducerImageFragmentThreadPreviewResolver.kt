/*
 * Resolves a string key to text by looking it up in a fixed map, so the map can be passed wherever
 * a (String) -> String? function is expected.
 */
package com.bytedance.ralmedor

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ProducerImageFragmentThreadPreviewResolver(val map: Map<String, Any?>) : Function1<String, String?> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override fun invoke(key: String): String? {
        // A hotfix patch may take over this call.
        val result = PatchProxy.a(key, this, changeQuickRedirect, false, 1521)
        if (result.a) {
            return result.b as String?
        }
        // A missing key and a key mapped to null both give null; any other value becomes text
        // through toString, so a stored 5 yields "5".
        return map[key]?.toString()
    }
}
