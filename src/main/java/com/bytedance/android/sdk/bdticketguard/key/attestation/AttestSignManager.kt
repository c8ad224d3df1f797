/*
 * Produces and caches an attestation signature over an AttestSignContent, using the adapter named
 * by the attestation result in AttestationDataHolder. The cache lives in cacheRef and is mirrored
 * as JSON in SharedPreferences. currentAttestSignResult restores it from there at most once, and
 * createSignSync replaces it after each fresh signature. Requests made before an attestation
 * result exists are parked in pendingContentRef and replayed through createSignAsync when
 * handleAttestationResultAvailable runs. Each sync outcome is kept in lastResultRef, so a cache
 * miss can report why. Async signing uses one worker with no queue, so an overlapping request is
 * rejected.
 */
package com.bytedance.android.sdk.bdticketguard.key.attestation

import android.content.Context
import android.os.Build
import android.util.Base64
import com.bytedance.android.sdk.bdticketguard.AttestationResult
import com.bytedance.android.sdk.bdticketguard.TGLog
import com.bytedance.android.sdk.bdticketguard.TicketGuardInnerFrameWork
import com.bytedance.android.sdk.bdticketguard.attestation.AttestSignContent
import com.bytedance.android.sdk.bdticketguard.attestation.AttestSignResult
import com.bytedance.android.sdk.bdticketguard.setting.TicketGuardSettings
import com.bytedance.android.sdk.bdticketguard.ticketGuardGson
import com.ss.android.ugc.bytex.pthread.base.proxy.PThreadPoolExecutor
import com.ss.android.ugc.bytex.thread_rename.base.DefaultThreadFactory
import com.mimenix.kv.keva.KevaSpAopHook
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

object AttestSignManager {

    /**
     * Null until restored from preferences or a signature succeeds, and only ever set to a
     * non-null cache.
     */
    private val cacheRef: AtomicReference<AttestSignCache?> = AtomicReference(null)

    /**
     * Last createSignSync outcome, attached to NoAttestSignCacheException when
     * currentAttestSignResult finds no cache.
     */
    private val lastResultRef = AtomicReference<AttestSignResult?>(null)

    /**
     * Holds one content at most: a newer parked request overwrites an older one, and getAndSet in
     * the handler consumes it so it replays once.
     */
    private val pendingContentRef = AtomicReference<AttestSignContent?>(null)

    /**
     * Never reset, so a failed or empty preferences read is not retried in this process.
     */
    private val loadingFlag = AtomicBoolean(false)

    private val lock = Object()

    /**
     * Fixed on first use; if no context exists then, persistence stays off for the process.
     */
    private val sp by lazy {
        val param = TicketGuardInnerFrameWork.manager?.initParam
        param?.context?.let {
            KevaSpAopHook.getSharedPreferences(it, "sp_TicketGuardManager", Context.MODE_PRIVATE)
        }
    }

    /**
     * Core size 0, max 1 and a SynchronousQueue mean a task is accepted only when no other is
     * running; otherwise AbortPolicy throws RejectedExecutionException.
     */
    private val executor = PThreadPoolExecutor(
        0,
        1,
        0L,
        TimeUnit.MILLISECONDS,
        SynchronousQueue(),
        DefaultThreadFactory("AttestSignManager"),
        ThreadPoolExecutor.AbortPolicy(),
    )

    /**
     * Returns before consuming the pending content when a cache exists, so that content stays
     * parked.
     */
    fun handleAttestationResultAvailable(result: AttestationResult) {
        if (cacheRef.get() != null) {
            TGLog.i("AttestSignManager", "handleAttestationResultAvailable, currentCache is not null")
            return
        }
        pendingContentRef.getAndSet(null)?.let { content ->
            TGLog.i("AttestSignManager", "handleAttestationResultAvailable, create sign with cache: $content")
            // No callback is passed; the result only updates the cache and lastResultRef.
            createSignAsync(content)
        }
    }

    /**
     * Never signs, only reports the cache. The unlocked checks skip the lock on the common path,
     * and compareAndSet under the lock makes readFromSp run at most once.
     */
    fun currentAttestSignResult(): AttestSignResult {
        if (cacheRef.get() == null) {
            if (!loadingFlag.get()) {
                synchronized(lock) {
                    if (cacheRef.get() == null && loadingFlag.compareAndSet(false, true)) {
                        readFromSp()
                    }
                }
            }
        }
        // With no cache the failure carries the last sync result, which is null if createSignSync
        // has not run.
        return cacheRef.get()?.run {
            AttestSignResult.Success(
                adapterName = adapterName,
                attestSign = attestSign,
                hitCache = true,
                signContent = signContent,
                timeCost = 0,
                attestPubKey = attestPubKey
            )
        } ?: AttestSignResult.Failed(
            adapterName = "",
            throwable = AttestSignResult.NoAttestSignCacheException(lastResultRef.get()),
            errorCode = -9102
        )
    }

    /**
     * Leaves cacheRef unchanged when preferences are unavailable, the key is absent or empty,
     * parsing throws, or the stored signature is empty.
     */
    private fun readFromSp() {
        sp?.run {
            getString(SP_KEY, "")?.takeIf { it.isNotEmpty() }?.also {
                try {
                    ticketGuardGson().fromJson(it, AttestSignCache::class.java).let {
                        if (it.attestSign.length > 0) {
                            cacheRef.set(it)
                            TGLog.i("AttestSignManager", "readFromSp success")
                        } else {
                            TGLog.w("AttestSignManager", "readFromSp failed, cache is empty")
                        }
                    }
                } catch (e: Exception) {
                    TGLog.i("AttestSignManager", "readFromSp Failed", e)
                }
            }
        }
    }

    /**
     * Serialization errors are logged and swallowed, so the in-memory cache stands regardless.
     */
    private fun saveToSp(cache: AttestSignCache) {
        sp?.run {
            try {
                val json = ticketGuardGson().toJson(cache)
                edit().putString(SP_KEY, json).apply()
                TGLog.i("AttestSignManager", "saveToSp success")
            } catch (e: Exception) {
                TGLog.i("AttestSignManager", "saveTpSp failed", e)
            }
        }
    }

    /**
     * Steps run in order: attestation result check, cache hit by content equality, adapter choice,
     * then signing; any exception reading the holder counts as no result.
     */
    fun createSignSync(content: AttestSignContent): AttestSignResult {
        val res = try {
            AttestationDataHolder.attestationResult
        } catch (e: Exception) {
            null
        }

        // Runs before the cache check, so even a matching cached signature is not returned while
        // no attestation result exists.
        if (res == null) {
            // Kept so the sign can be created once the attestation result becomes available
            pendingContentRef.set(content)
            return AttestSignResult.Failed(
                adapterName = "",
                throwable = IllegalStateException("no attestation result"),
                errorCode = -9101
            ).apply {
                lastResultRef.set(this)
            }
        }

        // A match by AttestSignContent equality returns the cached signature without re-signing or
        // rewriting preferences.
        cacheRef.get()?.let { cache ->
            if (content == cache.signContent) {
                return AttestSignResult.Success(
                    adapterName = cache.adapterName,
                    attestSign = cache.attestSign,
                    hitCache = true,
                    signContent = content,
                    timeCost = 0,
                    attestPubKey = cache.attestPubKey
                ).apply {
                    lastResultRef.set(this)
                }
            }
        }

        val adapterName = res.attestationAdapter
        if (!AttestationBrandUtils.hasAdapter(adapterName)) {
            TGLog.w(
                "AttestSignManager",
                "createSignSync, invalid adapter name: $adapterName, proceed with default adapter"
            )
        }
        // For an unknown adapter name, initAdapter supplies one only when enableAttestSignFix2 is
        // on; otherwise the name still goes to getAdapterByName.
        val adapter = if (!AttestationBrandUtils.hasAdapter(adapterName) && TicketGuardSettings.enableAttestSignFix2.value) {
            AttestationBrandUtils.initAdapter().apply {
                TGLog.i("AttestSignManager", "createAttestSign, empty adapter name, proceed with adapter: ${this.adapterName}")
            }
        } else {
            AttestationBrandUtils.getAdapterByName(adapterName)
        }
        try {
            // Times only signWithAdapter, in nanoseconds.
            val (signResult, costTime) = System.nanoTime().let {
                signWithAdapter(adapter, content) to (System.nanoTime() - it)
            }
            // The cache is replaced only after a successful signature; failures leave the previous
            // cache in place.
            AttestSignCache(
                attestSign = signResult,
                adapterName = adapter.adapterName,
                signContent = content,
                attestPubKey = adapter.attestationPubKey
            ).apply {
                cacheRef.set(this)
                saveToSp(this)
            }
            return AttestSignResult.Success(
                adapterName = adapter.adapterName,
                attestSign = signResult,
                hitCache = false,
                signContent = content,
                timeCost = costTime,
                attestPubKey = adapter.attestationPubKey
            ).apply {
                lastResultRef.set(this)
            }
        } catch (e: AttestSignResult.AttestSignFailedException) {
            return AttestSignResult.Failed(
                adapterName = adapter.adapterName,
                throwable = e,
                errorCode = e.errorCode
            ).apply {
                lastResultRef.set(this)
            }
        } catch (e: Exception) {
            return AttestSignResult.Failed(
                adapterName = adapter.adapterName,
                throwable = e,
                errorCode = -9201
            ).apply {
                lastResultRef.set(this)
            }
        }
    }

    /**
     * The return value of isAvailable is ignored; any exception from it, or from signing,
     * propagates to createSignSync's handlers.
     */
    private fun signWithAdapter(adapter: BaseAttestationAdapter, content: AttestSignContent): String {
        adapter.isAvailable()
        // A null encoded2 becomes an IllegalStateException, which the caller reports as -9201.
        val data = content.encoded2 ?: throw IllegalStateException("sign content encoded is null")
        val signBytes = adapter.signWithAttestKey(data)
        // NO_WRAP yields a single-line Base64 string.
        return Base64.encodeToString(signBytes, Base64.NO_WRAP)
    }

    /**
     * Cache hits and pre-N devices are answered on the calling thread; otherwise the callback runs
     * on the worker thread. createSignSync checks the cache again, since it may change before the
     * task runs.
     */
    fun createSignAsync(signContent: AttestSignContent, callback: ((result: AttestSignResult) -> Unit)? = null) {
        cacheRef.get()?.let {
            if (signContent == it.signContent) {
                TGLog.i("AttestSignManager", "createSignAsync, same sign content. Skip")
                callback?.invoke(
                    AttestSignResult.Success(
                        adapterName = it.adapterName,
                        attestSign = it.attestSign,
                        hitCache = true,
                        signContent = signContent,
                        timeCost = 0,
                        attestPubKey = it.attestPubKey
                    )
                )
                return
            }
        }
        // Fails with -9002 below API 24 without calling createSignSync, so nothing is parked as
        // pending.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            callback?.invoke(
                AttestSignResult.Failed(
                    adapterName = "",
                    throwable = IllegalStateException("AttestationSign not supported, android version too low"),
                    errorCode = -9002
                )
            )
            return
        }
        try {
            // When the worker is busy, submit throws and the request is dropped, not queued;
            // content replayed by handleAttestationResultAvailable is lost this way, as it was
            // already taken out of pendingContentRef.
            executor.submit(Runnable {
                val result = createSignSync(signContent)
                TGLog.i("AttestSignManager", "createSignAsync, result: $result")
                callback?.invoke(result)
            })
        } catch (e: RejectedExecutionException) {
            TGLog.i("AttestSignManager", "createSignAsync, task rejected", e)
            callback?.invoke(
                AttestSignResult.Failed(
                    "Task rejected",
                    IllegalStateException("Another task is already running"),
                    -9004
                )
            )
        }

    }

    /**
     * One preferences key holds the whole cache as JSON.
     */
    private const val SP_KEY = "bd_ticket_guard_attest_sign_cache"

}
