/*
 * Gives a listener the list of switchable accounts twice: first the locally stored entries, then
 * the same store again after a network refresh. loadData sends the cached list at once. It then
 * launches a lifecycle-bound coroutine that requests update data for the cached secUids. Returned
 * fields are written into existing entries inside one transaction, and the re-read store is
 * delivered on the main dispatcher.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.store

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.ss.android.ugc.aweme.account.saas.api.base.INetworkService
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.AccountUpdateParams
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.ISwitchAccountDataProvider
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchInfoData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SwitchAccountDataProvider(private val lifecycle: Lifecycle, private val listener: (List<SwitchInfoData>) -> Unit) :
    ISwitchAccountDataProvider {
    /**
     * Resolved on first use and may be null; every use is null-safe, so a missing service gives
     * empty lists and no writes.
     */
    private val switchInfoStoreService by lazy {
        IESAccountSaasKit.getService(ISwitchInfoStoreService::class.java)
    }

    override fun loadData() {
        val cache = loadCache()
        listener.invoke(cache)
        updateFromNet(cache)
    }

    private fun loadCache(): List<SwitchInfoData> {
        // Each entry's cert info is parsed before it is handed to the listener.
        return switchInfoStoreService?.getAllSync()?.values?.onEach { it.parseAccountCertInfo() }?.toList() ?: arrayListOf()
    }

    private fun updateFromNet(data: List<SwitchInfoData>) {
        // For example, entries with secUids "a" and "b" produce the request value "a,b".
        val secUids = data.map { it.dto?.secUid }.joinToString(",")
        // The coroutine is cancelled when the lifecycle is destroyed, so the second callback may
        // never arrive.
        lifecycle.coroutineScope.launch {
            val response =
                IESAccountSaasKit.getService(INetworkService::class.java)?.getSwitchAccountUpdateData(AccountUpdateParams(secUids, 1))
            // A null response or any flag other than true ends here, and the listener is not
            // called a second time.
            if (response?.c != true) {
                return@launch
            }
            val jsonObj = response.A ?: return@launch

            //更新
            val userInfoArray = jsonObj.optJSONArray("user_infos")
            if (userInfoArray != null) {
                val transaction = switchInfoStoreService?.beginTransaction()
                for (i in 0 until userInfoArray.length()) {
                    if (userInfoArray.optJSONObject(i) == null) {
                        continue
                    }
                    val updateUser = userInfoArray.optJSONObject(i)
                    val userId = updateUser.optString("user_id")
                    // Users not already in the store are skipped, so the response can update
                    // entries but never add them.
                    switchInfoStoreService?.getSync(userId) ?: continue
                    transaction?.update(userId) { switchInfoData ->
                        switchInfoData?.dto?.avatar = updateUser.optString("avatar")
                        switchInfoData?.dto?.nickname = updateUser.optString("name")
                        switchInfoData?.dto?.followersCount = updateUser.optLong("mplatform_followers_count")
                        switchInfoData?.dto?.secret = updateUser.optInt("secret")
                        switchInfoData?.dto?.accountCertInfo = updateUser.optString("account_cert_info")
                        switchInfoData?.dto?.currentUser = updateUser.optBoolean("current_user")
                        switchInfoData?.dto?.enterpriseUserType = updateUser.optInt("passport_enterprise_user_type")
                        switchInfoData?.parseAccountCertInfo()
                        switchInfoData!!
                    }
                }
                // If "user_infos" is absent, nothing is written, but the listener below still
                // receives the store's current contents.
                transaction?.commit()
            }

            //回调处理后的数据
            withContext(Dispatchers.Main) {
                // This reads the whole store again; unlike loadCache, it does not re-run
                // parseAccountCertInfo here.
                listener.invoke(switchInfoStoreService?.getAllSync()?.values?.toList() ?: arrayListOf())
            }
        }
    }
}
