/*
 * Holds process-wide switches for memory optimization and passes them to one OptimizeStrategy.
 * init stores the Application and reads the cache-clearing and trimming flags, and optimize then
 * initializes the strategy at most once. shouldOptimize and shouldTrim decide from enabled, fast
 * mode, the Android release and the strategy's memory-high check.
 */
package com.mimenix.core.memory

import android.app.Application
import android.os.Build
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.performance.experience.ExperienceOptimizer

object MemoryOptimizer {

    /**
     * Null until init is called; optimize returns without effect while it is null.
     */
    private var application: Application? = null

    /**
     * 若当前已开启了内存优化，内存优化的生效，则以内存优化管理器的结果为准
     */
    private var enabled = false

    /**
     * Set once the strategy has been initialized, so later optimize calls return early.
     */
    private var optimized = false

    private val strategy = OptimizeStrategy()

    private var clearCacheEnabled = true

    private var trimMemoryEnabled = true

    /**
     * must invoke this method first.
     */
    fun init(application: Application) {
        // Each call resets enabled and re-reads both flags, but a strategy that is already
        // initialized is not set up again.
        MemoryOptimizer.application = application
        enabled = false
        clearCacheEnabled = PerformanceManagerHelper.isMetaSecEnabled()
        trimMemoryEnabled = PerformanceManagerHelper.isHybridInitEnabled()
    }

    /**
     * Add Java Heap Memory Status Callback
     */
    fun addCallback(callback: Callback) {
        // Callbacks passed while enabled is false are dropped, not queued.
        if (!enabled) return
        strategy.javaHeapCallbacks.add(callback)
    }

    fun getApplication(): Application? = application

    fun isEnabled(): Boolean = enabled

    fun isReady(): Boolean = enabled

    /**
     * Synchronized so that two concurrent callers cannot both pass the optimized check and
     * initialize the strategy twice.
     */
    @Synchronized
    fun optimize() {
        val app = application ?: return

        if (optimized) return

        // With all three flags false, optimized stays false, so a later call can still initialize
        // once the flags change.
        if (enabled || clearCacheEnabled || trimMemoryEnabled) {
            strategy.init(app, clearCacheEnabled, trimMemoryEnabled)
            optimized = true
        }
    }

    fun shouldOptimize(): Boolean {
        // Fast mode takes precedence over every other check and suppresses optimization.
        if (ExperienceOptimizer.isFastMode) {
            return false
        }

        // When not enabled, optimization is requested without consulting the strategy.
        if (!enabled) return true

        return strategy.isMemoryHigh()
    }

    fun shouldTrim(): Boolean {
        if (!enabled) return false

        // From API 26, or whenever memory is high, trimming applies only to 32-bit processes;
        // below API 26 with memory not high it is always requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O || strategy.isMemoryHigh()) {
            return MemoryCollector.is32App()
        }

        return true
    }

    /**
     * Receives MemoryStatus values; registration goes through addCallback.
     */
    interface Callback {
        fun onMemoryStatus(status: MemoryStatus)
    }
}
