/*
 * Declares the Latch contracts: a process is a Disposable that lists the Lynx modules it needs
 * created, each described by name, params and module class, and accepts one callback for received
 * JSON; a data holder offers a map and per-key lookups.
 */
package com.bytedance.android.latch

import com.zenlafen.jsbridge.LynxModule
import io.reactivex.disposables.Disposable
import org.json.JSONObject

interface Latch {
    companion object {
        val version = 1
    }

    interface LynxModuleCreation {
        val name: String
        val params: Any?
        val moduleClass: Class<out LynxModule>
    }

    interface DataHolder {
        val dataMap: Map<String, Any?>

        fun getData(key: String): Any?
    }

    interface Process : Disposable {
        val moduleCreations: List<LynxModuleCreation>

        fun setOnJsonReceived(onJsonReceived: (JSONObject) -> Unit)
    }
}
