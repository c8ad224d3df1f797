/*
 * Drives a disk-cleaning screen through an intent-to-state loop. UI intents enter handleIntent,
 * and each handler either runs work in a viewModelScope coroutine or acts at once. Results are
 * published by copying the immutable DiskCleanState or by sending one-off DiskCleanEvents. Size
 * loading asks the API for clean targets and measures each one with the scanner. Cleaning calls
 * the API and then reloads the sizes, while analysis streams scanner progress into the state.
 * Navigation lives entirely in state as currentPage plus selectedDirectoryId, moving MAIN to
 * ANALYSIS to DIRECTORY_DETAIL and back one step per NavigateBack.
 */
package com.bytedance.ralmedor.diskcleanimpl.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.bytedance.ralmedor.diskcleanapi.DiskCleanApi
import com.bytedance.ralmedor.diskcleanimpl.scanner.DiskScanner
import com.bytedance.ralmedor.diskcleanimpl.scanner.ScanProgress
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.launch

class DiskCleanViewModel(
    private val diskCleanApi: DiskCleanApi,
    private val diskScanner: DiskScanner
) : BaseMviViewModel<DiskCleanState, DiskCleanIntent, DiskCleanEvent>() {
    
    override fun createInitialState(): DiskCleanState {
        return DiskCleanState()
    }
    
    /**
     * 分发Intent到具体处理器
     */
    public override fun handleIntent(uiIntent: DiskCleanIntent) {
        // Each intent maps to one handler, and only SelectDirectory carries data (its targetId).
        when (uiIntent) {
            is DiskCleanIntent.LoadCacheSize -> loadCacheSize()
            is DiskCleanIntent.CleanImmediately -> handleCleanImmediately()
            is DiskCleanIntent.ConfirmClean -> handleConfirmClean()
            is DiskCleanIntent.StartAnalysis -> handleStartAnalysis()
            is DiskCleanIntent.SelectDirectory -> handleSelectDirectory(uiIntent.targetId)
            is DiskCleanIntent.NavigateToAnalysis -> handleNavigateToAnalysis()
            is DiskCleanIntent.NavigateBack -> handleNavigateBack()
        }
    }
    
    /**
     * 加载缓存大小
     */
    fun loadCacheSize() {
        viewModelScope.launch {
            // isLoading is raised before any work, and both the success path and the catch block
            // lower it again.
            setState { copy(isLoading = true) }
            
            try {
                val cleanTargets = diskCleanApi.getCleanTargets()
                
                // 逐个计算每个目录的大小
                val individualSizes = mutableMapOf<String, Long>()
                // Each target is measured on its own by passing a one-element list, so sizes can
                // be kept per target.id. For example, targets a=10 and b=20 give totalBytes 30.
                // Targets sharing an id overwrite each other, so only the last one is counted.
                cleanTargets.forEach { target ->
                    val individualInfo = diskScanner.calculateTotalSize(listOf(target))
                    individualSizes[target.id] = individualInfo
                }
                
                // 计算总大小（简单求和）
                val totalBytes = individualSizes.values.sum()
                
                setState {
                    copy(
                        isLoading = false,
                        totalCacheSize = totalBytes,
                        targetSizes = individualSizes,
                        registeredTargets = cleanTargets
                    )
                }
                
            } catch (e: Exception) {
                // On failure the previous totalCacheSize, targetSizes and registeredTargets are
                // left as they were.
                BLog.logThrowableWithMessage("DiskClean", "加载缓存大小失败", e)
                setState { copy(isLoading = false) }
                sendEvent(DiskCleanEvent.ShowToast("加载缓存大小失败"))
            }
        }
    }
    
    /**
     * 处理立即清理
     */
    private fun handleCleanImmediately() {
        // 使用API层的getCleanTargets()获取清理目标
        val allTargets = diskCleanApi.getCleanTargets()
        
        // 显示确认对话框事件，传递所有可清理的目录
        sendEvent(
            DiskCleanEvent.ShowConfirmDialog(
                targets = allTargets,
                totalSize = currentState().totalCacheSize
            )
        )
    }
    
    /**
     * 处理确认清理
     */
    private fun handleConfirmClean() {
        // Progress is reset to 0 and the old result is cleared before the API call, so the UI
        // never shows a stale result during a new clean.
        viewModelScope.launch {
            setState { 
                copy(
                    cleanProgress = 0.0f,
                    cleanResult = null  // 重置进度和结果状态，准备开始新的清理
                )
            }
            
            try {
                val result = diskCleanApi.cleanImmediately()
                
                // totalCacheSize is zeroed at once, and the loadCacheSize call below later
                // replaces it with the freshly measured value.
                setState {
                    copy(
                        totalCacheSize = 0L,
                        cleanProgress = 1.0f,
                        cleanResult = result
                    )
                }
                
                // loadCacheSize launches its own coroutine, so CleanCompleted is sent before the
                // new sizes arrive.
                sendEvent(DiskCleanEvent.CleanCompleted)
                
                // 清理完成后重新加载缓存大小
                loadCacheSize()
                
            } catch (e: Exception) {
                BLog.logThrowableWithMessage("DiskClean", "清理失败", e)
                // A null cleanProgress marks that no clean is running; cleanResult stays null from
                // the reset above.
                setState { copy(cleanProgress = null) }
                sendEvent(DiskCleanEvent.ShowToast("清理失败: ${e.message}"))
            }
        }
    }
    
    /**
     * 处理开始分析
     */
    private fun handleStartAnalysis() {
        viewModelScope.launch {
            // The page switches to ANALYSIS and old results are cleared before scanning starts, so
            // the page shows progress from zero.
            setState {
                copy(
                    analysisInfo = null,
                    scanProgress = 0.0f,
                    currentPage = DiskCleanPage.ANALYSIS
                )
            }
            
            try {
                val cleanTargets = diskCleanApi.getCleanTargets()
                
                // collect suspends until the flow ends. Scanning updates the progress fraction,
                // and Completed stores the info and clears the progress. DirectoryScanned and any
                // other values leave the state unchanged.
                diskScanner.scanAll(cleanTargets).collect { progress ->
                    when (progress) {
                        is ScanProgress.Scanning -> {
                            setState { copy(scanProgress = progress.progress) }
                        }
                        is ScanProgress.DirectoryScanned -> {
                            // 单个目录的扫描结果不更新状态
                        }
                        is ScanProgress.Completed -> {
                            setState {
                                copy(
                                    analysisInfo = progress.info,
                                    scanProgress = null
                                )
                            }
                        }
                        else -> {}
                    }
                }
                
            } catch (e: Exception) {
                BLog.logThrowableWithMessage("DiskClean", "磁盘分析失败", e)
                // After a failure the page stays on ANALYSIS with analysisInfo null.
                setState { copy(scanProgress = null) }
                sendEvent(DiskCleanEvent.ShowToast("磁盘分析失败: ${e.message}"))
            }
        }
    }
    
    /**
     * 处理导航到分析页面
     */
    private fun handleNavigateToAnalysis() {
        // Navigation re-enters through sendIntent, so every visit resets the analysis and runs a
        // full scan again.
        sendIntent(DiskCleanIntent.StartAnalysis)
    }
    
    /**
     * 处理导航返回
     */
    private fun handleNavigateBack() {
        // The page is read before setState, and the reducer branches on this captured value rather
        // than on the receiver's page.
        val currentPage = currentState().currentPage
        
        setState {
            when (currentPage) {
                DiskCleanPage.DIRECTORY_DETAIL -> {
                    copy(
                        selectedDirectoryId = null,
                        currentPage = DiskCleanPage.ANALYSIS
                    )
                }
                DiskCleanPage.ANALYSIS -> {
                    copy(currentPage = DiskCleanPage.MAIN)
                }
                // Back on MAIN returns the same state object, so nothing changes.
                DiskCleanPage.MAIN -> {
                    // 主页面保持当前状态
                    this
                }
            }
        }
    }
    
    /**
     * 处理目录选择，跳转到详情页
     */
    private fun handleSelectDirectory(targetId: String) {
        // The current page is not checked, so a detail page can be opened from any page.
        setState { 
            copy(
                currentPage = DiskCleanPage.DIRECTORY_DETAIL,
                selectedDirectoryId = targetId
            )
        }
    }

    companion object
}
