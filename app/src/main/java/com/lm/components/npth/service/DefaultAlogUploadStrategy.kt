/*
 * Chooses up to two recent alog files in a directory that belong to the current process, as the
 * default IAlogUploadStrategy. selectAlogFiles resolves the process name once into curProcessName,
 * keeps only names containing ".hot" and the process name, reads a timestamp from each name and
 * tracks the two largest that are not past maxTimestamp. Paths come back oldest first. When
 * changeQuickRedirect is set and PatchProxy's result has its a flag set, init and selectAlogFiles
 * skip their own bodies.
 */
package com.lm.components.npth.service

import com.bytedance.crash.NpthBus
import com.bytedance.crash.util.App
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lm.components.npth.IAlogUploadStrategy
import java.io.File

class DefaultAlogUploadStrategy : IAlogUploadStrategy {
    /**
     * Empty until the first selectAlogFiles call, which fills it from App.getCurProcessName and
     * reuses it on later calls.
     */
    private lateinit var curProcessName: String

    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(arrayOfNulls<Any>(0), this, redirect, false, 141573).a) {
            curProcessName = ""
        }
    }

    // IAlogUploadStrategy实现
    @Suppress("UNCHECKED_CAST")
    override fun selectAlogFiles(dirPath: String?, maxTimestamp: Long): List<String> {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(arrayOf<Any?>(dirPath, maxTimestamp), this, redirect, false, 141572)
            if (result.a) {
                return result.b as List<String>
            }
        }

        if (curProcessName.isEmpty()) {
            curProcessName = App.getCurProcessName(NpthBus.getApplicationContext())
        }


        // 1.获取给定目录下当前进程的日志文件,最多找两个文件
        val isMainProcess = !curProcessName.contains(":")
        val logFiles = mutableListOf<String>()
        // A null or empty path returns an empty list without touching the file system.
        if (dirPath.isNullOrEmpty()) {
            return logFiles
        }
        // Any exception below is swallowed, and the caller gets whatever paths were added before
        // it, possibly none.
        try {
            val alogDir = PolarisFileWrapper(dirPath)
            var firstLatestFile: File? = null
            var secondLatestFile: File? = null

            if (alogDir.exists() && alogDir?.listFiles() != null) {
                var maxTimestamp1 = 0L
                var maxTimestamp2 = 0L
                // 主进程选不带-的日志, 子进程选 带-的日志。不加这个区分,主进程选出来的会是多进程的日志
                val curProName = if (isMainProcess) {
                    curProcessName
                } else {
                    // For a sub-process named "main:worker", the name to match becomes
                    // "main-worker".
                    curProcessName.replace(":", "-")
                }

                for (logFile in alogDir.listFiles()) {
                    if (logFile.name.contains(".hot")) {
                        // 主进程日志无-，子进程有-，分开选择
                        if (isMainProcess && logFile.name.contains("-")) {
                            continue
                        }
                        if (!isMainProcess && !logFile.name.contains("-")) {
                            continue
                        }

                        if (logFile.name.contains(curProName)) {
                            // With four or more "_" parts the fourth part is the timestamp; with
                            // two or three parts the first is. A name without "_" keeps 0. A
                            // file whose timestamp part is non-numeric is skipped.
                            val segs = logFile.name.split(Regex("_")).toTypedArray()
                            // 日志生成的时间戳
                            var timestampSec = 0L
                            if (segs.size >= 4) {
                                timestampSec = segs[3].toLongOrNull() ?: continue
                            } else if (segs.size > 1) {
                                timestampSec = segs[0].toLongOrNull() ?: continue
                            }
                            // 跳过晚于给定时间戳的日志文件
                            if (1L <= maxTimestamp && maxTimestamp < timestampSec) {
                                continue
                            }
                            // The comparisons are strict, so a later file with a timestamp equal
                            // to the top one can take only the second slot. A file whose timestamp
                            // stays 0 is never picked.
                            if (maxTimestamp1 < timestampSec) {
                                maxTimestamp2 = maxTimestamp1
                                secondLatestFile = firstLatestFile
                                maxTimestamp1 = timestampSec
                                firstLatestFile = logFile
                            } else if (maxTimestamp2 < timestampSec) {
                                maxTimestamp2 = timestampSec
                                secondLatestFile = logFile
                            }
                        }
                    }
                }
            }
            // The older file is added before the newer one, and a file of length 0 is dropped, so
            // the list holds zero, one or two paths.
            secondLatestFile?.let {
                if (it.length() > 0) logFiles.add(it.absolutePath)
            }
            firstLatestFile?.let {
                if (it.length() > 0) logFiles.add(it.absolutePath)
            }

        } catch (ignore: Exception) {
        }

        return logFiles
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
