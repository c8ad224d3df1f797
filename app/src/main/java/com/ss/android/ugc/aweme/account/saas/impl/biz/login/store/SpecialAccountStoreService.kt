/*
 * Keeps the ids of special accounts, reported by server push, in a string store named
 * account_saas_special_account, with each id stored as both key and value. Logging and the
 * experiment switch come from the host dependency collection, which is fetched through the
 * delegate.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.login.store

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.store.AbsAccountSaaSKevaStoreManager
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.utils.isNotNullOrEmpty
import org.json.JSONObject

class SpecialAccountStoreService(
    override val dIContainer: DIContainer
) : AbsAccountSaaSKevaStoreManager<String>(
    dIContainer, String::class.java, "account_saas_special_account"
), ISpecialAccountStoreService {

    companion object {}

    /**
     * Every read of this property calls the delegate again, so the cache is queried each time and
     * the result may be null.
     */
    private val hostDependCollection by SpecialAccountApiDelegate<IHostDependCollection?, Any>(this)

    override fun onLoaded() {
        super<ISpecialAccountStoreService>.onLoaded()
    }

    override fun removeSpecialAccounts(trustList: List<String>) {
        val cacheData = getAllSync()
        if (!cacheData.isNullOrEmpty()) {
            // Filters by value, which equals the key for ids stored by the push handler; the store
            // is then cleared and refilled with the remaining entries in one transaction.
            val newData = cacheData.filter {
                !trustList.contains(it.value)
            }
            beginTransaction().removeAll().appendAll(newData).commit()
        }
    }

    override fun handleReceiveSpecialAccountMsg(msg: String) {
        if (hostDependCollection?.experimentalFeatureEnabledDepend?.shouldRecordSpecialAccount() == true) {
            val event = try {
                JSONObject(msg)
            } catch (e: Exception) {
                hostDependCollection?.logDepend?.log(
                    "parse message error: ${e.message}, " +
                        "original msg: $msg",
                    "SpecialAccountStore", true
                )
                null
            }
            // When parsing fails, the event is null and the scene is empty, so the message is
            // dropped after logging; optString also yields an empty string for a missing key.
            val frontierScene = event?.optString("frontier_scene") ?: ""
            if (frontierScene == "filter_abnormal_user") {
                val encryptedArUserId =
                    event?.optString("sec_user_id") ?: ""
                if (encryptedArUserId.isNotNullOrEmpty()) {
                    val allSync = getAllSync()
                    if (allSync?.containsKey(encryptedArUserId) != true) {
                        hostDependCollection?.logDepend?.log(
                            "store special account: $encryptedArUserId", "SpecialAccountStore", true
                        )
                        beginTransaction().append(encryptedArUserId, encryptedArUserId).commit()
                    }
                }
            }
        }
    }
}
