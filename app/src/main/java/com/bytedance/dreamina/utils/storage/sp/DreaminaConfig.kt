/*
 * Wraps one key in a KvStorage as a typed value, reading and writing through a property delegate
 * from createStorageProperty. Every public accessor funnels into getValue/setValue, then
 * readValue/write. Each of these steps first offers the call to the shared changeQuickRedirect
 * through PatchProxy. When the result reports it handled the call, the method returns that
 * result's value or skips its own body.
 */
package com.bytedance.dreamina.utils.storage.sp

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.kv.KvStorage
import com.mimenix.kv.createStorageProperty

/**
 * sync is passed unchanged both to the property delegate and to storage.remove.
 */
class DreaminaConfig<T>(
    private val storage: KvStorage,
    val key: String,
    val defaultValue: T,
    private val sync: Boolean
) {
    // Backed by the storage entry under key
    private var config: T? by createStorageProperty(storage, key, defaultValue, sync)

    /** getValue and setValue in the property form callers use. */
    var value: T
        /**
         * The JVM names keep this property's accessors from clashing with the
         * getValue()/setValue() functions below, which would otherwise have the same signatures.
         */
        @JvmName("valueGet") get() = getValue()
        @JvmName("valueSet") set(newValue) = setValue(newValue)

    fun setValue(value: T) {
        val redirect = changeQuickRedirect
        // The write runs only when there is no redirect or the redirect does not claim the call.
        if (redirect == null || !PatchProxy.a(value, this, redirect, false, 60707).a) {
            write(value)
        }
    }

    fun getValue(): T {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // The redirect's value is cast to T unchecked, so a wrong type only fails later, where
            // the caller uses it.
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 60708)
            if (result.a) {
                @Suppress("UNCHECKED_CAST")
                return result.b as T
            }
        }
        // readValue checks the redirect again under its own id, so a read can be intercepted at
        // either level.
        return readValue()
    }

    // The short names most callers use.
    fun get(): T = getValue()

    fun key(): String = key

    fun value(): T = getValue()

    fun set(value: T) = setValue(value)

    /**
     * Both remove() and save() delete the stored entry for key; neither writes the current value.
     */
    fun remove() = save()

    fun save() {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(this, redirect, false, 60709).a) {
            storage.remove(key, sync)
        }
    }

    private fun readValue(): T {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 60714)
            if (result.a) {
                @Suppress("UNCHECKED_CAST")
                return result.b as T
            }
        }
        // config is declared nullable, so it is cast back to T for callers.
        @Suppress("UNCHECKED_CAST")
        return config as T
    }

    private fun write(value: T) {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(value, this, redirect, false, 60711).a) {
            config = value
        }
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 60712)
            if (result.a) {
                return result.b as String
            }
        }
        // With key x, default false and true stored, this gives "DreaminaConfig(key= x, value=
        // true, defaultValue= false, type= Boolean )".
        return "DreaminaConfig(key= " + key + ", value= " + readValue() + ", defaultValue= " + defaultValue + ", type= " + defaultValue!!.javaClass.simpleName + " )"
    }

    companion object {
        /**
         * One redirect field shared by every DreaminaConfig instance.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
