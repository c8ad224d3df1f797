/*
 * Registers a listener that reloads workspace info whenever the account token is updated, then
 * starts one workspace refresh on the IO dispatcher without waiting for it. After a token update
 * the refresh runs first, and cached upload tokens are cleared only if the user is not logged in
 * at that point.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.account.AccountFacade
import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.ralmedor.host.pippitsupport.upload.CloudWorkspaceUploader
import com.ralmedor.host.pippitsupport.workspace.WorkspaceInfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 提前加载一次 workspace
 */
@TaskParams(
    name = "WorkspacePrepareTask",
    dispatcher = TaskDispatcher.IO,
    dependencies = ["InitAccountTask"] // 依赖账户初始化完成
)
class WorkspacePrepareTask : LaunchTask() {
    override suspend fun run() {
        AccountFacade.addAccountUpdateListener(object : AccountUpdateListener {
            override fun onLoginStateChanged(isLogin: Boolean) {
                super.onLoginStateChanged(isLogin)
            }

            override fun onAccountChanged() {
                super.onAccountChanged()
            }

            override fun onTokenUpdated(ucEnterFrom: String) {
                // Each token update starts its own coroutine, so refreshes from quick successive
                // updates can overlap.
                GlobalScope.launch(Dispatchers.IO) {
                    WorkspaceInfoManager.refreshWorkspaceInfo()
                    if (!AccountFacade.isLogin()) {
                        CloudWorkspaceUploader.clearCachedTokens()
                    }
                }
            }

        })
        // GlobalScope means run() returns before this refresh finishes, and the task neither
        // tracks nor cancels it.
        GlobalScope.launch(Dispatchers.IO) {
            WorkspaceInfoManager.refreshWorkspaceInfo()
        }
    }

    companion object

}
