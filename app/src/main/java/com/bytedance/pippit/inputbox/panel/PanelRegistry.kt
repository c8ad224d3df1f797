package com.bytedance.pippit.inputbox.panel

import androidx.compose.runtime.Composable
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * 面板注册表
 * 作用：管理面板 ID 与 Compose 构建器的映射关系，支持动态注册与注销
 *
 * 设计原则：
 * - 依赖注入：不依赖业务层，通过外部传入 builder
 * - 线程安全：使用 ConcurrentHashMap
 */
class PanelRegistry {

    private val builders: ConcurrentHashMap<String, @Composable (Any?) -> Unit>

    /**
     * 注册状态流
     * 作用：当面板注册/注销时发出通知，UI 层可观察此流来响应注册变化
     */
    private val registeredIds: MutableStateFlow<Set<String>>

    init {
        builders = ConcurrentHashMap<String, @Composable (Any?) -> Unit>()
        registeredIds = MutableStateFlow(emptySet<String>())
    }

    /**
     * 注册面板构建器
     * @param panelId 面板唯一标识
     * @param builder Compose 构建函数，接收一个任意类型的参数
     *
     * 说明：注册后会发出 registeredIds 流更新，通知等待中的 UI 层
     */
    @Synchronized
    fun register(panelId: String, builder: @Composable (Any?) -> Unit) {
        // Re-registering an id replaces its builder; the id set stays equal, so no new emission.
        builders[panelId] = builder
        // Publish a copied snapshot after the map change; @Synchronized keeps concurrent
        // register/unregister calls from publishing snapshots out of order.
        registeredIds.value = builders.keys.toSet()
    }

    /**
     * 注销面板
     * @param panelId 面板唯一标识
     *
     * 说明：注销后会发出 registeredIds 流更新
     */
    @Synchronized
    fun unregister(panelId: String) {
        builders.remove(panelId)
        registeredIds.value = builders.keys.toSet()
    }

    /**
     * 等待指定面板注册
     * @param panelId 面板唯一标识
     *
     * 特点：
     * - 挂起函数，不阻塞线程
     * - 注册后自动收到通知并唤醒
     * - 如果面板已注册，立即返回
     */
    suspend fun awaitRegistration(panelId: String) {
        // StateFlow replays its current value, so an already registered id returns at once;
        // otherwise suspends until a snapshot contains it.
        registeredIds.first { it.contains(panelId) }
    }

    /**
     * 获取面板构建器
     * @param panelId 面板唯一标识
     * @return Composable 构建函数，未注册则返回 null
     */
    fun getBuilder(panelId: String): (@Composable (Any?) -> Unit)? {
        return builders[panelId]
    }

    /**
     * 检查面板是否已注册
     * @param panelId 面板唯一标识
     * @return true 表示已注册
     */
    fun hasPanel(panelId: String): Boolean {
        return builders.containsKey(panelId)
    }
}
