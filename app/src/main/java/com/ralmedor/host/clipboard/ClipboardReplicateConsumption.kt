/*
 * Keeps a per-thread flag for whether a clipboard replication has been marked, so that the next
 * matching consume on that thread sees it once. The static initializer builds the singleton and
 * its ThreadLocal, and the companion helpers forward to that instance. markReplicated sets the
 * flag, and consumeReplicated reads it and then clears it. A consume returns true only after a
 * mark on the same thread.
 */
package com.ralmedor.host.clipboard

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ClipboardReplicateConsumption private constructor() {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        lateinit var instance: ClipboardReplicateConsumption
            private set

        /**
         * Because the flag is a ThreadLocal, a mark made on one thread is invisible to a consume
         * on another.
         */
        private lateinit var replicatedFlag: ThreadLocal<Boolean>

        init {
            val redirect = changeQuickRedirect
            // If a patch reports this initializer as handled, instance and replicatedFlag are left
            // unassigned. Any later access to them then throws
            // UninitializedPropertyAccessException.
            if (redirect == null || !PatchProxy.a(null, redirect, true, 108040).a) {
                instance = ClipboardReplicateConsumption()
                replicatedFlag = ThreadLocal()
            }
        }

        fun markReplicated(): Boolean = instance.markReplicated()

        fun consumeReplicated(primaryClipType: String): Boolean = instance.consumeReplicated(primaryClipType)
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 108041).a) {
        }
    }

    fun markReplicated(): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 108042)
            if (result.a) {
                // A handled patch supplies its own result, and the flag is not touched.
                return result.e
            }
        }
        replicatedFlag.set(true)
        return true
    }

    // 仅处理 COMMOM 类型；读取当前线程的标记后将其清除
    fun consumeReplicated(primaryClipType: String): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(primaryClipType, this, redirect, false, 108043)
            if (result.a) {
                return result.e
            }
        }
        // Any other type returns false and leaves the flag set, so a later COMMOM consume can
        // still see it.
        if (primaryClipType != "COMMOM") return false
        // On a thread that never marked, get() returns null, which counts as false. For example,
        // mark then consume("COMMOM") gives true, and a second consume gives false.
        val isReplicated = replicatedFlag.get() == true
        replicatedFlag.remove()
        return isReplicated
    }

}
