/*
 * Loads the list of trust users through a data repository that combines a local and a remote trust
 * data source. The constructor supplies defaults of the TRUST type for both sources, so a caller
 * can swap in other sources, a filter, a remote timeout and the request params. The coroutine path
 * builds the repository on the IO thread and returns the successful data, or an empty list.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.login

import com.ss.android.ugc.aweme.account.saas.api.login.bean.TrustUser
import com.ss.android.ugc.aweme.account.saas.api.task.bean.ExecutionThread
import com.ss.android.ugc.aweme.account.saas.api.task.bean.SuspendTask
import com.ss.android.ugc.aweme.account.saas.api.task.bean.TaskContext
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.arch.repository.DataFilter
import com.ss.android.ugc.aweme.account.saas.impl.arch.repository.DataRepository
import com.ss.android.ugc.aweme.account.saas.impl.arch.repository.DataState
import com.ss.android.ugc.aweme.account.saas.impl.biz.login.integrated.TrustLocalDataSource
import com.ss.android.ugc.aweme.account.saas.impl.biz.login.integrated.TrustRemoteDataSource

internal class LoadTrustUserDataTask(
        override val name: String = "load_trust_user_data_task",
        override val dIContainer: DIContainer?,
        private val localDataSource: TrustLocalDataSource = TrustLocalDataSource(
                TrustLocalDataSource.TrustUserType.TRUST, dIContainer
        ),
        private val remoteDataSource: TrustRemoteDataSource = TrustRemoteDataSource(
                TrustLocalDataSource.TrustUserType.TRUST, dIContainer
        ),
        private val loadRemoteTimeout: Long = 0L,
        private val dataFilter: DataFilter<TrustUser>?,
        private val params: Map<String, Any>
) :SuspendTask<List<TrustUser>>(), IAccountComponentProvider{
    /**
     * The blocking entry point always returns an empty list; real loading happens in
     * executeSuspend.
     */
    override fun execute(context: TaskContext?): List<TrustUser> {
        return emptyList()
    }

    /**
     * This reports -1 to the task framework, whereas the share task reports 3000 ms.
     */
    override val timeoutMillis: Long
        get() = -1L
    override val executionThread: ExecutionThread
        get() = ExecutionThread.IO

    override suspend fun executeSuspend(context: TaskContext?): List<TrustUser> {
        return DataRepository<TrustUser>(dIContainer).let {
            it.localDataSource = localDataSource
            it.remoteDataSource = remoteDataSource
            it.dataFilter = dataFilter
            // loadRemoteTimeout defaults to 0 and is passed to the repository unchanged, together
            // with the caller's params.
            it.getData(loadRemoteTimeout = loadRemoteTimeout, params = params)
        }.let {
            // Any non-success state becomes an empty list, so callers cannot tell a failure apart
            // from having no trust users.
            if (it is DataState.Success) it.data else emptyList()
        }
    }
}
