/*
 * Lazily builds one process-wide CryptoKeyStore under the app's files directory and registers root
 * URIs on it. Object setup fixes the cache path and maxUriCount. The first call to
 * ensureInitialized, getCryptoKeyStore or addRootUri then runs createGlobal under the object lock,
 * which prepares the directory and creates the store. The volatile initialized flag records
 * success, so a failed creation is tried again on the next call.
 */
package com.mimenix.ve.api

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.services.apm.api.EnsureManager
import com.lm.components.utils.FileUtils
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.mimenix.middlebridge.swig.CipherType
import com.mimenix.middlebridge.swig.CryptoKeyStore
import com.mimenix.middlebridge.swig.ICryptoKeyStoreUsage
import java.io.File

object CryptoKeyStoreHelper {
    @JvmField
    var patchRedirect: ChangeQuickRedirect? = null

    @Volatile
    private var initialized: Boolean

    @Volatile
    private lateinit var cryptoKeyStore: CryptoKeyStore
    private var onCreateCallback: (() -> Unit)? = null
    private var cachePath = ""
    var maxUriCount = 0
        private set

    @Synchronized
    fun ensureInitialized() {
        if (patchRedirect != null && PatchProxy.a(
                this, patchRedirect, false, 306361
            ).a
        ) return
        // Creation runs if either the flag is unset or the store is unassigned. After a successful
        // createGlobal both conditions hold, so later calls skip it.
        if (!initialized || !::cryptoKeyStore.isInitialized) {
            createGlobal()
        }
    }

    fun getCryptoKeyStore(): CryptoKeyStore {
        if (patchRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.a(this, patchRedirect, false, 306358)
            if (proxy.a) {
                return proxy.b as CryptoKeyStore
            }
        }
        ensureInitialized()
        // If createGlobal returned early, cryptoKeyStore is still unassigned and this read throws
        // UninitializedPropertyAccessException.
        return cryptoKeyStore
    }

    private fun createGlobal() {
        if (patchRedirect != null && PatchProxy.a(
                this, patchRedirect, false, 306360
            ).a
        ) return
        BLog.i("KeyStoreHelper", "createGlobal $cachePath")
        // Anything at the path that is not a directory is deleted before the directory is made.
        if (!FileUtils.isDirectory(cachePath)) {
            FileUtils.deleteFile(cachePath)
            FileUtils.mkdirs(cachePath)
        }
        // On mkdirs failure the path state is reported through EnsureManager and logged. The
        // method then returns with initialized still false.
        if (!FileUtils.mkdirs(cachePath)) {
            val msg =
                "KeyStoreHelper createGlobal " + cachePath + " exist=" + FileUtils.exists(cachePath) + " isdir=" + FileUtils.isDirectory(cachePath)
            EnsureManager.a(msg)
            BLog.i(
                "KeyStoreHelper",
                "keyPathDir: $cachePath, exist=${FileUtils.exists(cachePath)}, isdir=${FileUtils.isDirectory(cachePath)}"
            )
            return
        }
        onCreateCallback?.invoke()
        cryptoKeyStore = CryptoKeyStore.create(cachePath, ICryptoKeyStoreUsage.kGlobal)
        // This is set only after the store is assigned, and both fields are volatile, so a reader
        // that sees true also sees the store.
        initialized = true
        BLog.i("KeyStoreHelper", "createGlobal::finish $cryptoKeyStore")
    }

    fun addRootUri(uri: String, cipherType: CipherType) {
        if (patchRedirect != null && PatchProxy.a(
                uri, cipherType,
                this, patchRedirect, false, 306355
            ).a
        ) return
        ensureInitialized()
        // Registration is skipped silently when creation failed.
        if (initialized) {
            cryptoKeyStore.addRootUri(uri, cipherType)
            BLog.d("KeyStoreHelper", "addRootUri $uri")
        }
    }

    init {
        initialized = false
    }

    init {
        if (patchRedirect != null && PatchProxy.a(
                this, patchRedirect, false, 306359
            ).a
        ) {
        }
    }

    init {
        // patchRedirect has just been set to null by its initializer, so this branch runs during
        // object setup. It places the store in filesDir/cheap and sets maxUriCount to 8.
        if (patchRedirect == null || !PatchProxy.a(
                null, patchRedirect, true, 306356
            ).a
        ) {
            val mContext = ModuleCommon.instance.getApplication2()
            cachePath = mContext.filesDir.toString() + File.separator + "cheap"
            maxUriCount = 8
        }
    }
}
