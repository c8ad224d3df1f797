/*
 * Fetches a project's file listing for one path through the agent service, one page per call, and
 * can also gather every page into a single list. listProjectFiles checks its arguments, sends one
 * request and turns the response into a UnifiedAgentThreadFilePage. loadAllProjectFiles calls it
 * in a loop with pages of 100, removes duplicate files and combines the editable flags. Both
 * methods return errors as a failed Result, but cancellation is rethrown so the coroutine still
 * stops.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import com.bytedance.ralmedor.protocol.model.business.common.file_common.kotlin.File
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.ListProjectFileRequest
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.rpc.AgentService
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.bean.network.request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class UnifiedAgentProjectFileRepository(
    private var accountService: IAccountService,
) {
    /**
     * Takes total from the first page only. The result is editable only if every page said so.
     * Files keep the order in which they first appeared.
     */
    suspend fun loadAllProjectFiles(
        projectId: Long,
        path: String,
    ): Result<UnifiedAgentThreadFilePage> = withContext(Dispatchers.IO) {
        try {
            // Files are deduplicated by their first non-blank identity, keeping insertion order.
            val collectedFiles = linkedMapOf<String, File>()
            var pageNum = 1
            var total = 0L
            var editable = true
            var fetchedCount = 0L
            while (true) {
                // Checks for cancellation before each request, so a cancelled caller stops between
                // pages.
                coroutineContext.ensureActive()
                val page = listProjectFiles(
                    projectId = projectId,
                    path = path,
                    pageNum = pageNum,
                    pageSize = 100,
                ).getOrThrow()
                if (pageNum == 1) total = page.total
                editable = editable && page.editable
                val sizeBeforePage = collectedFiles.size
                // A file whose identity fields are all null or blank throws, and the whole load
                // then fails.
                page.files.forEach { file ->
                    val key = listOf(
                        file.iD,
                        file.raw?.eventID,
                        file.raw?.agentAsset?.pippitAssetID,
                        file.raw?.agentAsset?.sourceID,
                        file.raw?.filepath,
                    ).firstOrNull { !it.isNullOrBlank() }
                        ?: error("project file has no stable identity")
                    collectedFiles.putIfAbsent(key, file)
                }
                fetchedCount += page.files.size
                val progressed = collectedFiles.size > sizeBeforePage
                // Stops an endless loop: a full page that adds no new key throws instead of asking
                // for the next page forever.
                check(page.files.size < 100 || progressed) { "list_project_file pagination did not progress" }
                // A full page means more may follow, unless the known total has been reached.
                if (page.files.size < 100 || (total > 0L && fetchedCount >= total)) break
                pageNum += 1
            }
            Result.success(
                UnifiedAgentThreadFilePage(
                    files = collectedFiles.values.toList(),
                    total = total,
                    editable = editable,
                )
            )
        } catch (e: CancellationException) {
            // Rethrown before the general catch so cancellation is not turned into a failed
            // Result.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun listProjectFiles(
        projectId: Long,
        path: String,
        pageNum: Int,
        pageSize: Int,
    ): Result<UnifiedAgentThreadFilePage> = withContext(Dispatchers.IO) {
        try {
            // A bad argument throws IllegalArgumentException, which the catch below returns as a
            // failure.
            require(projectId > 0L && pageNum > 0 && pageSize in 1..100)
            // teamID is sent only when accountService.updateTime is positive; otherwise it is
            // null.
            val response = AgentService.listProjectFileContract.request(
                ListProjectFileRequest(
                    projectID = projectId,
                    path = path,
                    teamID = accountService.updateTime.takeIf { it > 0L }?.toString(),
                    pageSize = pageSize,
                    pageNum = pageNum,
                ),
            ).getOrThrow()
            // Missing data fails with the server's errmsg, or a fixed message if that is null too.
            val data = response.data ?: error(response.errmsg ?: "list_project_file data is empty")
            // Missing files become an empty list and a missing total becomes 0. editable is true
            // only when the response says true.
            Result.success(
                UnifiedAgentThreadFilePage(
                    files = data.files.orEmpty(),
                    total = data.total ?: 0L,
                    editable = data.editable == true,
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
