/*
 * Holds a session manager's companions in insertion order, each with a CompanionStateManager
 * stored under the companion's key, and drives those managers against the manager's session.
 * restoreState attaches all stored companions on its first call only, while moveToExpectedState
 * runs every state loop again on each call. A newly added companion is attached at once if
 * restoring has already happened; otherwise its state loop runs.
 */
package com.mimenix.container.session.companion

import android.util.LruCache
import com.lm.components.logservice.alog.BLog
import com.mimenix.performance.PerformanceManagerHelper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

internal class CompanionStore(private val companionManager: SessionCompanionManager) {
    
    /**
     * As a copy-on-write list, its forEach walks a snapshot, so a companion added mid-pass waits
     * for the next pass.
     */
    private val companions = CopyOnWriteArrayList<ISessionCompanion>()
    
    // 通过Key和Companion建立映射关系
    private val companionsById = mutableMapOf<Any?, ISessionCompanion>()
    
    private val companionCache = LruCache<Any, ISessionCompanion>(10)
    
    // 状态管理器集合
    private val stateManagers = mutableMapOf<Any?, CompanionStateManager>()
    
    /**
     * Set only by restoreState's first call; from then on addCompanion attaches new companions
     * instead of running their state loop.
     */
    private val restored = AtomicBoolean(false)
    
    fun restoreState() {
        if (PerformanceManagerHelper.isSplashOptEnabled) {
            BLog.i("NewSession.CompanionStore", "restoreState")
        }
        if (restored.compareAndSet(false, true)) {
            companions.forEach { companion ->
                val key = getCompanionKey(companion)
                // The assertion relies on addCompanion storing each list entry and its manager
                // under the same key together.
                val manager = stateManagers[key]!!
                manager.attach(companionManager.session)
            }
        }
    }
    
    fun moveToExpectedState() {
        if (PerformanceManagerHelper.isSplashOptEnabled) {
            BLog.i("NewSession.CompanionStore", "moveToExpectedState")
        }
        companions.forEach { companion ->
            val key = getCompanionKey(companion)
            val manager = stateManagers[key]!!
            manager.runStateLoop(companionManager.session)
        }
    }
    
    private fun getCompanionKey(companion: ISessionCompanion): Any? {
        return companion.getKey()
    }
    
    // 添加一组 companion
    fun addCompanions(companionList: List<ISessionCompanion>) {
        if (PerformanceManagerHelper.isSplashOptEnabled) {
            BLog.i("NewSession.CompanionStore", "addCompanionList")
        }
        companionList.forEach { companion ->
            addCompanion(companion)
        }
    }
    
    fun addCompanion(companion: ISessionCompanion) {
        val key = getCompanionKey(companion)
        if (PerformanceManagerHelper.isSplashOptEnabled) {
            BLog.i("NewSession.CompanionStore", "addCompanion $key")
        }
        // A repeated key is ignored, so the first companion added for it stays and the later one
        // is never stored or driven.
        if (!companionsById.containsKey(key)) {
            companions.add(companion)
            companionsById[key] = companion
            
            // 创建并初始化状态管理器
            val manager = CompanionStateManager(companion, companionManager)
            stateManagers[key] = manager
            
            if (restored.get()) {
                manager.attach(companionManager.session)
            } else {
                manager.runStateLoop(companionManager.session)
            }
        }
    }
    
    // 按 companions 列表中的 companion 顺序分发
    fun setupCompanions(block: ISessionCompanion.() -> Unit) {
        if (PerformanceManagerHelper.isSplashOptEnabled) {
            BLog.i("NewSession.CompanionStore", "setupCompanions")
        }
        companions.forEach { companion ->
            companion.block()
        }
    }

    companion object
}
