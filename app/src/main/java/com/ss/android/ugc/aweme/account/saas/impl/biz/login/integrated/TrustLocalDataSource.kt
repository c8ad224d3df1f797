/*
 * Caches trusted users, per-user tickets and per-user failure times in a key-value store, with one
 * cache key per TrustUserType. Every write is a repo transaction committed at once, and reads use
 * getSync. Both cache validity and failure blocking depend on isInFrozenTime, a window that ends
 * after 24 hours or once local 13:00 passes. getData parses the stored JSON list, prunes it and
 * writes it back, and for TRUST it narrows the list to users that the login-method store kept
 * within 90 days.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.login.integrated

import com.bytedance.services.apm.api.EnsureManager
import com.google.gson.JsonSyntaxException
import com.ss.android.ugc.aweme.account.saas.api.login.bean.TrustUser
import com.ss.android.ugc.aweme.account.saas.api.login.store.ITrustStoreService
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.arch.repository.LocalDataSource
import com.ss.android.ugc.aweme.account.saas.impl.biz.login.store.ILoginMethodStoreService
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.ILog
import com.ss.android.ugc.aweme.account.saas.impl.utils.GsonUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class TrustLocalDataSource(
    val type: TrustUserType,
    override val dIContainer: DIContainer?
) : ITrustStoreService, IAccountComponentProvider,
    LocalDataSource<TrustUser> {

    /**
     * Both delegates look the service up again on every read, so either may be null, and each use
     * here goes through ?. to allow for that.
     */
    private val hostDepends: IHostDependCollection? by HostDependsApiDelegate(this)
    private val loginMethodStoreService: ILoginMethodStoreService? by LoginMethodStoreApiDelegate(this)

    /**
     * For example, SHARE gives trust_local_data_share, so each type has its own cache key.
     */
    private val key = "trust_local_data_${type.name.lowercase()}"
    private val repo = TrustLocalDataSourceRepo(dIContainer, String::class.java, key)

    private val logDepend: ILog?
        get() = hostDepends?.logDepend

    enum class TrustUserType {
        TRUST,
        SHARE
    }

    override fun isCacheValid(): Boolean {
        val lastFetchTime = repo.getSync(KEY_LAST_SUCCESS_FETCH_TIME)?.toLongOrNull() ?: 0
        val currentTime = System.currentTimeMillis()
        val usersListJson = repo.getSync(KEY_USERS_LIST_JSON)
        // Besides a non-empty list, where "[]" counts as empty, this also requires the last fetch
        // to fall inside the frozen window.
        val listNotEmpty = !(usersListJson.isNullOrEmpty() ||
                usersListJson == "[]") &&
                isInFrozenTime(lastFetchTime)
        // A missing fetch time becomes 0 and fails the check; for example, a fetch at 09:00
        // checked at 15:00 the same day fails even though it is under 24h old.
        return (lastFetchTime != 0L &&
                currentTime < (lastFetchTime + TimeUnit.DAYS.toMillis(1)) &&
                listNotEmpty) //缓存数据不能为空
    }

    override fun getTicket(secUid: String): String? {
        return repo.getSync(KEY_TICKET + secUid)
    }

    override fun isTrustUserFailed(secUid: String): Boolean {
        // No recorded time, or one that is not a number, means the user is not failed.
        val lastFailedTime = repo.getSync(KEY_LAST_FAILED_TIME + secUid)?.toLongOrNull()
        return if (lastFailedTime != null) {
            isInFrozenTime(lastFailedTime)
        } else {
            false
        }
    }

    override fun recordTrustUserFailed(secUid: String) {
        repo.beginTransaction().append(KEY_LAST_FAILED_TIME + secUid, System.currentTimeMillis().toString()).commit()
    }

    /**
     * Holds calendar fields in the default time zone, with m from 1 to 12 and h from 0 to 23;
     * equalsDay ignores h and originTimeMillis.
     */
    data class TimeFormat(val y: Int, val m: Int, val d: Int, val h: Int, val originTimeMillis: Long) {
        override fun toString(): String {
            return "y:$y m:$m d:$d h:$h"
        }
        fun equalsDay(compareTime: TimeFormat): Boolean {
            return this.y == compareTime.y && this.m == compareTime.m && this.d == compareTime.d
        }
    }

    /**
     * Any exception while formatting or parsing leaves all four fields at 0, so two failed results
     * count as the same day at hour 0.
     */
    fun getFormatTime(timeMillis: Long):TimeFormat {
        var y: Int
        var m: Int
        var d: Int
        var h: Int
        try {
            val sdf = SimpleDateFormat("yyyy:MM:dd:HH", Locale.getDefault())
            val lastTimeString = sdf.format(Date(timeMillis))
            val list = lastTimeString.split(":").map {i-> i.toInt() }
            y = list[0]
            m = list[1]
            d = list[2]
            h = list[3]
        } catch (e: Exception) {
            y = 0
            m = 0
            d = 0
            h = 0
        }

        return TimeFormat(y, m, d, h, timeMillis)
    }

    /**
     * lastTime 距今不足 24h 且两者之间未跨过 13:00 时返回 true
     */
    fun isInFrozenTime(lastTime: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        // A lastTime at or after now, such as after a clock change, is never frozen.
        if (currentTime > lastTime) {
            val lastTimeFormat = getFormatTime(lastTime)
            val currentTimeFormat = getFormatTime(currentTime)
            logDepend?.log(
                "lastTimeFormat = $lastTimeFormat" +
                        "  currentTimeFormat = $currentTimeFormat",
                localTag,
                true
            )
            if (currentTime - lastTime >= TimeUnit.DAYS.toMillis(1)) {
                logDepend?.log(
                    ">24h",
                    localTag,
                    true
                )
                return false
            } else {
                // On different days, 15:00 then 09:00 the next day gives true, while 15:00 then
                // 14:00, or 11:00 then 09:00 the next day, gives false.
                return if (!currentTimeFormat.equalsDay(lastTimeFormat)) {
                    if (lastTimeFormat.h >= 13) {  //13：pm
                        logDepend?.log(
                            "<24h && over day",
                            localTag,
                            true
                        )
                        currentTimeFormat.h < 13 //次日 13：00之前
                    } else {
                        false
                    }
                } else {
                    logDepend?.log(
                        "<24h && one day",
                        localTag,
                        true
                    )
                    // On the same day, the result is false only when lastTime is before 13:00 and
                    // now is at or after it, for example 09:00 then 15:00.
                    currentTimeFormat.h < 13 || lastTimeFormat.h >= 13//同一天内未跨过 13：00
                }
            }
        }
        return false
    }

    override suspend fun getData(): List<TrustUser> {
        // A missing service or a null result returns an empty list at once, before any pruning;
        // SHARE skips the store entirely.
        val trustUsers = if (type == TrustUserType.TRUST) {
            val unExpiredData = loginMethodStoreService?.getUnExpiredData(
                TRUST_USER_EXPIRE_TIME
            ) ?: return emptyList()
            unExpiredData.values.toList()
        } else {
            emptyList()
        }
        val list = trustUsers.map { it.secUid }
        val usersListJson = repo.getSync(KEY_USERS_LIST_JSON)
        if (usersListJson.isNullOrEmpty()) {
            return arrayListOf()
        }
        val listInner = try {
            GsonUtils.toList(usersListJson, Array<TrustUser>::class.java)
        } catch (e: JsonSyntaxException) {
            EnsureManager.a(e, "saas-account-throwable")
            arrayListOf()
        }.toMutableList()
        val result = arrayListOf<TrustUser>()
        val removeList = arrayListOf<TrustUser>()
        listInner.forEach { trustUser ->
            trustUser.phone = trustUsers.firstOrNull { it.secUid == trustUser.secUid }?.phone
            if (trustUser.expired() || !trustUser.validate()) {
                removeList.add(trustUser)
            } else {
                // For SHARE the secUid list is empty, so result stays empty and the fallback below
                // applies.
                if (list.isNotEmpty() && list.contains(trustUser.secUid)) {
                    result.add(trustUser)
                }
            }
        }
        // Expired or invalid entries are pruned and written back. A non-empty write also resets the
        // last fetch time.
        if (removeList.isNotEmpty()) {
            listInner.removeAll(removeList)
            // saveData ignores an empty list, so "[]" is written directly and the fetch time stays
            // unchanged.
            if (listInner.isEmpty()) {
                repo.beginTransaction().append(KEY_USERS_LIST_JSON, "[]").commit()
            } else {
                saveData(listInner)
            }
        }
        // When nothing matched, returns every stored user that survived pruning.
        return if (result.isNotEmpty()) result else listInner
    }

    override suspend fun saveData(data: List<TrustUser>) {
        val transaction = repo.beginTransaction()
            .append(KEY_LAST_SUCCESS_FETCH_TIME, System.currentTimeMillis().toString())
        // An empty list still refreshes the fetch time but keeps the old JSON list.
        if (data.isNotEmpty()) {
            transaction.append(KEY_USERS_LIST_JSON, GsonUtils.toJson(data))
        }
        transaction.commit()
    }

    override fun saveTicket(secUid: String, ticket: String) {
        repo.beginTransaction().append(KEY_TICKET + secUid, ticket).commit()
    }

    companion object {
        private const val KEY_LAST_SUCCESS_FETCH_TIME = "last_success_fetch_time"
        private const val KEY_USERS_LIST_JSON = "users_list_json"
        private const val KEY_TICKET = "trusted_ticket_"
        private const val KEY_LAST_FAILED_TIME = "last_failed_time_"

        /**
         * This is 90 days, or 7,776,000,000 ms; the L suffix keeps the product, which is beyond
         * Int range, in Long.
         */
        private const val TRUST_USER_EXPIRE_TIME = 90L * 24 * 60 * 60 * 1000

        private const val localTag = "TrustLocalDataSource"
    }

}
