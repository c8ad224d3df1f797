/*
 * Wraps a LoadTrustUserDataTask that uses SHARE-type local and remote trust sources, and exposes
 * it as a suspendable IO task. The wrapped task is built once, at construction, with the share
 * response as its "share_user" param. Its filter asks the trust store service whether each user
 * failed. executeSuspend delegates to the wrapped task, while the blocking execute returns an
 * empty list without running it.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.login

import com.ss.android.ugc.aweme.account.saas.api.login.bean.AccountShareResponse
import com.ss.android.ugc.aweme.account.saas.api.login.bean.TrustUser
import com.ss.android.ugc.aweme.account.saas.api.login.store.ITrustStoreService
import com.ss.android.ugc.aweme.account.saas.api.task.bean.ExecutionThread
import com.ss.android.ugc.aweme.account.saas.api.task.bean.SuspendTask
import com.ss.android.ugc.aweme.account.saas.api.task.bean.TaskContext
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.arch.repository.DataFilter
import com.ss.android.ugc.aweme.account.saas.impl.biz.login.integrated.TrustLocalDataSource
import com.ss.android.ugc.aweme.account.saas.impl.biz.login.integrated.TrustRemoteDataSource
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Runs LoadTrustUserDataTask against the SHARE trust sources, passing the share response as
 * the "share_user" param.
 */
internal class LoadTrustUserDataTaskProxy(
    override val dIContainer: DIContainer?,
    accountShareResponse: AccountShareResponse,
) : SuspendTask<List<TrustUser>>(), IAccountComponentProvider {

    /**
     * Passed on to the wrapped task, so both report the same name.
     */
    override val name: String
        get() = "load_trust_shared_user_data_task"

    // Looked up from the container's API cache on every access
    val trustStoreService: ITrustStoreService? by object : ReadOnlyProperty<Any, ITrustStoreService?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): ITrustStoreService? {
            // The as? cast returns null for a missing or differently typed cache entry instead of
            // throwing.
            return dIContainer?.apiCache?.get(ITrustStoreService::class.java) as? ITrustStoreService
        }
    }

    /**
     * Built when the proxy is constructed. The share response given to the constructor is stored
     * only inside this task's params.
     */
    val task: LoadTrustUserDataTask = LoadTrustUserDataTask(
        name = name,
        dIContainer = dIContainer,
        localDataSource = TrustLocalDataSource(
            TrustLocalDataSource.TrustUserType.SHARE,
            dIContainer
        ),
        remoteDataSource = TrustRemoteDataSource(TrustLocalDataSource.TrustUserType.SHARE, dIContainer),
        dataFilter = object : DataFilter<TrustUser> {
            override fun filterList(data: List<TrustUser>): List<TrustUser> {
                return data.filter { trustUser ->
                    // A user is dropped only when the store reports it failed; with no store
                    // service every user is kept.
                    (trustStoreService?.isTrustUserFailed(trustUser.secUid ?: "") != true)
                }
            }
        },
        params = mapOf(Pair("share_user", accountShareResponse))
    )

    /**
     * The blocking path never runs the wrapped task, so callers get trust users only through
     * executeSuspend.
     */
    override fun execute(context: TaskContext?): List<TrustUser> {
        return emptyList()
    }

    override val timeoutMillis: Long
        get() = -1L
    override val executionThread: ExecutionThread
        get() = ExecutionThread.IO

    override suspend fun executeSuspend(context: TaskContext?): List<TrustUser> {
        // Returns whatever the wrapped task yields for the same context.
        return task.executeSuspend(context)
    }
}
