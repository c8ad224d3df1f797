/*
 * Implements DiskCleanApi by delegation. At construction it fills the registry with default
 * targets built from the context. Target listing and cache size both read that registry:
 * getCacheSize hands the full target list to the scanner to sum. The two clean calls go straight
 * to the executor, and a null targetIds list is passed through unchanged.
 */
package com.bytedance.ralmedor.diskcleanimpl

import android.content.Context
import com.bytedance.ralmedor.diskcleanapi.DiskCleanApi
import com.bytedance.ralmedor.diskcleanapi.model.CleanResult
import com.bytedance.ralmedor.diskcleanapi.model.CleanTarget
import com.bytedance.ralmedor.diskcleanimpl.registry.CleanTargetRegistry
import com.bytedance.ralmedor.diskcleanimpl.scanner.DiskScanner
import com.bytedance.ralmedor.diskcleanimpl.strategy.CleanStrategyExecutor

/**
 * 磁盘清理管理器
 *
 * 核心的磁盘清理功能实现，负责：
 * - 清理目标管理
 * - 缓存大小计算
 * - 清理操作执行
 *
 * @param context 应用上下文
 */
class DiskCleanManager(
    context: Context,
    private val registry: CleanTargetRegistry,
    private val scanner: DiskScanner,
    private val executor: CleanStrategyExecutor
) : DiskCleanApi{

    /**
     * Runs once per instance, before any API call, so getCleanTargets and getCacheSize read a
     * registry that already holds the defaults; without it, both would see only targets registered
     * elsewhere.
     */
    init {
        // 初始化清理目标注册表
        registry.registerDefaults(context)
    }

    /**
     * 获取所有清理目标
     *
     * 实现说明：
     * - 委托给CleanTargetRegistry获取所有注册的清理目标
     * - 非suspend函数
     */
    override fun getCleanTargets(): List<CleanTarget> {
        // 委托给clean target 注册中心处理
        return registry.getAllTargets()
    }

    /**
     * 获取缓存总大小
     *
     * 实现说明：
     * - 从CleanTargetRegistry获取所有清理目标
     * - 委托给DiskScanner计算这些目标的总大小
     *
     */
    override suspend fun getCacheSize(): Long {
        // 委托给scanner计算缓存总大小
        return scanner.calculateTotalSize(registry.getAllTargets())
    }

    /**
     * 执行重启清理
     *
     * 实现说明：
     * - 委托给executor执行重启清理策略
     */
    override suspend fun cleanAll() {
        // 委托给executor执行重启清理
        executor.executeReboot()
    }

    /**
     * 立即清理指定的目标列表
     *
     * 实现说明：
     * - 委托给executor执行立即清理策略
     *
     * @return 清理结果
     */
    override suspend fun cleanImmediately(targetIds: List<String>?): CleanResult {
        // 委托给executor执行立即清理
        return executor.executeImmediate(targetIds)
    }
}
