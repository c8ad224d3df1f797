/*
 * Holds one push notification as a value of rid, url, title, content and a localPush integer, and
 * builds it from an incoming Intent. fromIntent fills a PushReceiveData from the Intent and drops
 * it when its g() value is empty. For type-7 pushes it swaps oldScheme for newScheme at the start
 * of that value, then copies the getters into a new instance. The companion reads both schemes
 * once, when it is first initialized.
 */
package com.bytedance.dreamina.libpush

import android.content.Intent
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.libpush.api.IPushSchemeProvider
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.push.model.PushReceiveData

class PushMessage(
    rid: String?,
    url: String?,
    title: String?,
    content: String?,
    localPush: Int
) {
    /**
     * The setters are private and only init assigns them, so the values are fixed after
     * construction. The defaults of null and 0 remain when the hook takes over construction.
     */
    var rid: String? = null
        private set
    var url: String? = null
        private set
    var title: String? = null
        private set
    var content: String? = null
        private set
    var localPush: Int = 0
        private set

    init {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        // When a patch handles construction the fields keep their defaults.
        if (patchRedirect == null || !PatchProxy.a(rid, url, title, content, localPush, this, patchRedirect, false, 29034).a) {
            this.rid = rid
            this.url = url
            this.title = title
            this.content = content
            this.localPush = localPush
        }
    }

    /**
     * Compares the five fields in order and stops at the first mismatch. String != is null-aware,
     * so two null rids count as equal.
     */
    override fun equals(other: Any?): Boolean {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(other, this, patchRedirect, false, 29036)
            if (patchResult.a) {
                return patchResult.e
            }
        }
        if (this === other) {
            return true
        } else if (other !is PushMessage) {
            return false
        } else {
            if (this.rid != other.rid) {
                return false
            } else if (this.url != other.url) {
                return false
            } else if (this.title != other.title) {
                return false
            } else if (this.content != other.content) {
                return false
            } else {
                return this.localPush == other.localPush
            }
        }
    }

    /**
     * Folds each field in as (result + fieldHash) * 31, with null counting as 0 and localPush
     * added last without a multiply; Int overflow wraps. Example: rid "a" (hash 97) with the rest
     * null and 0 gives 3007, 93217, 2889727, then 89581537. It uses the same fields as equals.
     */
    override fun hashCode(): Int {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 29035)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        var result: Int = (this.rid?.hashCode() ?: 0) * 31
        result = (result + (this.url?.hashCode() ?: 0)) * 31
        result = (result + (this.title?.hashCode() ?: 0)) * 31
        result = (result + (this.content?.hashCode() ?: 0)) * 31 + this.localPush
        return result
    }

    override fun toString(): String {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 29037)
            if (patchResult.a) {
                return patchResult.b as String
            }
        }
        return "PushMessage(rid=" + this.rid + ", url=" + this.url + ", title=" + this.title + ", content=" + this.content + ", isLocalPush=" + this.localPush + ")"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * fromIntent checks this field rather than changeQuickRedirect.
         */
        @JvmField
        var companionPatchRedirect: ChangeQuickRedirect? = null

        /**
         * Set only when the companion init runs its body; reading either while unset throws
         * UninitializedPropertyAccessException.
         */
        lateinit var oldScheme: String
        lateinit var newScheme: String

        init {
            val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
            if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 29038).a) {
                this.oldScheme = (Broker.a().a(IPushSchemeProvider::class.java).e() as IPushSchemeProvider).oldScheme
                this.newScheme = (Broker.a().a(IPushSchemeProvider::class.java).e() as IPushSchemeProvider).newScheme
            }
        }

        fun fromIntent(intent: Intent?): PushMessage? {
            val patchRedirect: ChangeQuickRedirect? = companionPatchRedirect
            if (patchRedirect != null) {
                val patchResult: PatchProxyResult = PatchProxy.a(intent, this, patchRedirect, false, 29032)
                if (patchResult.a) {
                    return patchResult.b as PushMessage?
                }
            }
            if (intent != null) {
                val pushData: PushReceiveData = PushReceiveData()
                pushData.a(intent)
                var realPushData: PushReceiveData? = null
                // An empty g() leaves realPushData null, and the method falls through to return
                // null.
                if ((pushData.g() as CharSequence).length > 0) {
                    realPushData = pushData
                }
                if (realPushData != null) {
                    // Pushes of type 7 get the old scheme of their URL replaced by the new one.
                    if (realPushData.i() == 7) {
                        val url: String = realPushData.g()
                        val ignoreCase: Boolean = url.startsWith(oldScheme, true)
                        if (ignoreCase) {
                            val newUrl =
                                newScheme + url.substring(oldScheme.length)
                            realPushData.b(newUrl)
                        }
                    }
                    // Arguments map by position: f() as text to rid, g() to url, c() to title, b()
                    // to content and n() to localPush.
                    return PushMessage(
                        realPushData.f().toString(),
                        realPushData.g(),
                        realPushData.c(),
                        realPushData.b(),
                        realPushData.n()
                    )
                }
            }
            return null
        }
    }
}
