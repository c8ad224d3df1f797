/*
 * Loads one shared account response by running a data repository that is wired to the share local
 * and remote data sources. The coroutine path does the work and runs on the IO thread. It passes
 * the configured fetch list to the repository and keeps only the first item of a successful
 * result.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.login

import com.ss.android.ugc.aweme.account.saas.api.login.bean.AccountShareResponse
import com.ss.android.ugc.aweme.account.saas.api.login.bean.FetchShareUserConfig
import com.ss.android.ugc.aweme.account.saas.api.task.bean.ExecutionThread
import com.ss.android.ugc.aweme.account.saas.api.task.bean.SuspendTask
import com.ss.android.ugc.aweme.account.saas.api.task.bean.TaskContext
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.arch.repository.DataRepository
import com.ss.android.ugc.aweme.account.saas.impl.arch.repository.DataState
import com.ss.android.ugc.aweme.account.saas.impl.biz.login.integrated.ShareLocalDataSource
import com.ss.android.ugc.aweme.account.saas.impl.biz.login.integrated.ShareRemoteDataSource

internal class LoadShareUserTask (
    private val configs: List<FetchShareUserConfig>,
    override val name: String="load_share_user_data_task",
    override val dIContainer: DIContainer?
) :SuspendTask<AccountShareResponse>(), IAccountComponentProvider{

    /**
     * The blocking entry point returns no response; data is produced only by executeSuspend.
     */
    override fun execute(context: TaskContext?): AccountShareResponse? {
        return null
    }

    /**
     * This declares a 3000 ms limit to the task framework, unlike the trust task's -1.
     */
    override val timeoutMillis: Long
        get() = 3000L
    override val executionThread: ExecutionThread
        get() = ExecutionThread.IO

    override suspend fun executeSuspend(context: TaskContext?): AccountShareResponse? {
        // A new repository is built on every run, and with no filter all data from the sources is
        // kept.
        val repository = DataRepository<AccountShareResponse>(dIContainer).apply {
            localDataSource = ShareLocalDataSource(dIContainer)
            remoteDataSource = ShareRemoteDataSource(dIContainer)
            dataFilter = null
        }
        // The whole config list travels as a single param under the key "configs".
        val result = repository.getData(
                params = mapOf(
                        "configs" to configs
                )
        )
        // A success with an empty list, or any non-success state, both yield null.
        return if (result is DataState.Success) {
            result.data.firstOrNull()
        } else null
    }
}
