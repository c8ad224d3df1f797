/*
 * Runs after CoreInitTask. It starts a detached IO coroutine that waits five seconds and then
 * deletes files older than seven days from four cache subdirectories. deleteOldFiles walks each
 * tree recursively and deletes only plain files, so directories stay even when empty.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.utils.DirectoryUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@TaskParams(
    name = "DeskClearTask",
    dispatcher = TaskDispatcher.IO,
    dependencies = arrayOf("CoreInitTask")
)
class DeskClearTask: LaunchTask() {

    override suspend fun runTask() {
        // GlobalScope is not tied to this task, so runTask returns at once and the cleanup goes on
        // after it.
        GlobalScope.launch(Dispatchers.IO) {
            delay(5000)
            val dirs = listOf(
                DirectoryUtil.getCacheSubDir("recording"),
                DirectoryUtil.getCacheSubDir("cache/image"),
                DirectoryUtil.getCacheSubDir("cache/audio"),
                DirectoryUtil.getCacheSubDir("lynx_download"),
            )
            dirs.forEach {
                // The current time is read again for each directory, so each tree gets its own
                // cutoff.
                deleteOldFiles(System.currentTimeMillis(), PolarisFileWrapper(it))
            }
        }
    }

    private fun deleteOldFiles(newTime: Long, dir: File) {
        if (!dir.exists()) {
            return
        }
        if (dir.isDirectory) {
            // listFiles returns null on an I/O error or a denied read, and that directory is then
            // skipped.
            val files = dir.listFiles() ?: return
            for (file in files) {
                deleteOldFiles(newTime, file)
            }
        } else {
            //默认删除7天前的文件
            if (dir.lastModified() < newTime - 7 * 24 * 3600 * 1000) {
                // A failed delete is ignored.
                dir.delete()
            }
        }
    }

    companion object
}
