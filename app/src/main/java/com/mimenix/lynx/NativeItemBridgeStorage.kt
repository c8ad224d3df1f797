/*
 * Wraps another key-value storage and filters which reads reach it. Reads pass through only for
 * the one storage name that NativeItemStoragePolicy accepts, and get also needs a type that policy
 * supports, while put forwards every write unchanged. Each method first offers the call to
 * PatchProxy when the shared redirector is set, and returns that dispatch's result if its a flag
 * is true.
 */
package com.mimenix.lynx

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.YxLynxContext
import org.json.JSONObject

class NativeItemBridgeStorage(delegate: YxLynxContext.IKVStorage) : YxLynxContext.IKVStorage {
    companion object {
        var redirector: ChangeQuickRedirect? = null
    }

    private lateinit var delegate: YxLynxContext.IKVStorage

    init {
        // delegate is assigned only when the dispatch does not take over construction; otherwise
        // the lateinit field stays unset and any later read of it throws.
        if (redirector == null || !PatchProxy.a(delegate, this, redirector, false, 179260).a) {
            this.delegate = delegate
        }
    }

    override fun all(storage: String): JSONObject? {
        if (redirector != null) {
            val dispatch = PatchProxy.a(storage, this, redirector, false, 179261)
            if (dispatch.a) {
                return dispatch.b as JSONObject?
            }
        }
        // Any other storage name yields a new empty JSONObject rather than null.
        return if (NativeItemStoragePolicy.isCommonStorage(storage)) {
            delegate.all(storage)
        } else {
            JSONObject()
        }
    }

    override fun get(key: String, storage: String, type: String): String? {
        if (redirector != null) {
            val dispatch = PatchProxy.a(key, storage, type, this, redirector, false, 179263)
            if (dispatch.a) {
                return dispatch.b as String?
            }
        }
        // Both checks must pass: the common storage with type "int" reaches the delegate, while
        // the same storage with "double" returns null.
        if (NativeItemStoragePolicy.isCommonStorage(storage) && NativeItemStoragePolicy.isSupportedType(
                type
            )
        ) {
            return delegate.get(key, storage, type)
        }
        return null
    }

    override fun put(key: String, value: String?, storage: String, type: String, flag: Boolean) {
        if (redirector != null && PatchProxy.a(
                key,
                value,
                storage,
                type,
                flag,
                this,
                redirector,
                false,
                179264
            ).a
        ) {
            return
        }
        // Writes skip both policy checks, so a value can be stored under a name or type that get
        // and all will not return.
        delegate.put(key, value, storage, type, flag)
    }
}
