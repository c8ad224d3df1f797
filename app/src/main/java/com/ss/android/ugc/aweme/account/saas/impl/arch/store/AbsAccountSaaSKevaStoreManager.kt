/*
 * Keeps a string-keyed map of entities in memory and persists it as one JSON string in a Keva
 * repository. Reads go through ensureLoadToMemory, which runs an empty transaction on first use.
 * In that transaction, beginTransaction parses the stored JSON into memoValue, and commit writes
 * the resulting map back both to memoValue and to storage. Writes take the same path: callers edit
 * a copied map through the transaction and then commit it. The async getters run the same
 * synchronous code and resume at once.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.store

import com.bytedance.keva.Keva
import com.google.gson.reflect.TypeToken
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.biz.common.CommonUtils
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.ILog
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class AbsAccountSaaSKevaStoreManager<Entity>(override val dIContainer: DIContainer?, entityType: Type, repoKey: String) :
    IAccountComponentProvider, IAccountSaaSStore<Entity> {

    companion object {
        private const val DEFAULT_STORE_KEY = "KEY_STORE"
    }

    protected val TAG = "saas_store_$repoKey"

    /**
     * Reflected type for Map<String, Entity>, used for both parsing and writing; with an
     * entityType of User it describes a map from String to User.
     */
    @JvmField
    val gsonTypeAdapter: Type = TypeToken.getParameterized(
        MutableMap::class.java, String::class.java, entityType
    ).type

    private val hostDepends: IHostDependCollection? by HostDependCollectionDelegate(this)

    @JvmField
    var storageValue: Keva = Keva.getRepo(repoKey)

    /**
     * Null until the first load; after any commit it holds the committed map, so later reads skip
     * storage.
     */
    @JvmField
    var memoValue: Map<String, Entity>? = null

    private fun ensureLoadToMemory() {
        if (memoValue == null) {
            // If the stored string is empty or fails to parse, memoValue is still null after
            // loading, so this commit sets it to an empty map and stores that.
            this.beginTransaction().commit()
        }
    }

    val logDepend: ILog? get() = hostDepends?.logDepend

    override fun getAllSync(): Map<String, Entity>? {
        ensureLoadToMemory()
        return memoValue
    }

    override fun getSync(key: String): Entity? {
        ensureLoadToMemory()
        return memoValue?.get(key)
    }

    override fun getLatestSync(): Entity? {
        ensureLoadToMemory()
        // Latest means the last key in the map's iteration order; an empty map yields null.
        return memoValue?.keys?.lastOrNull()?.let { memoValue?.get(it) }
    }

    override fun beginTransaction(): IAccountSaaSStoreTransaction<Entity> {
        if (memoValue == null) {
            logDepend?.log("start load from storage to memory", TAG, true)
            storageValue.getString(DEFAULT_STORE_KEY, "")?.let {
                Result.runCatching {
                    logDepend?.log("raw string -> $it", TAG, false)
                    val parseResult =
                        CommonUtils.gson.fromJson<Map<String, Entity>>(it, gsonTypeAdapter)
                    parseResult
                }.onFailure { throwable ->
                    logDepend?.log(
                        "Gson parse failed, error is $throwable", TAG, true
                    )
                }.getOrNull()?.let {
                    logDepend?.log("after Gson parse is $it", TAG, false)
                    memoValue = it
                }
            }
        }
        // The flush callback sets memoValue before serializing, so memory changes even if toJson
        // throws and nothing is stored.
        return AccountSaaSStoreTransactionImpl(memoValue) {
            memoValue = it
            Result.runCatching {
                logDepend?.log("start write to storage, memory is $memoValue", TAG, false)
                CommonUtils.gson.toJson(it, gsonTypeAdapter)
            }.getOrNull()?.let {
                logDepend?.log("start write to storage, after Gson is $it", TAG, false)
                storageValue.storeString(DEFAULT_STORE_KEY, it)
            }
        }
    }

    override suspend fun getAllAsync(): Map<String, Entity>? {
        return suspendCoroutine { it.resume(getAllSync()) }
    }

    override suspend fun getAsync(key: String): Entity? {
        return suspendCoroutine {
            // Unlike the other async getters, this commits an empty transaction first, which
            // rewrites the stored string from memory.
            beginTransaction().commit()
            it.resume(getSync(key))
        }
    }

    override suspend fun getLatestAsync(): Entity? {
        return suspendCoroutine { it.resume(getLatestSync()) }
    }
}
