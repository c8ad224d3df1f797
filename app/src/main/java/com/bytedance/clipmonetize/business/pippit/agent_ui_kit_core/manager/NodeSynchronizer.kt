/*
 * Holds a list of Disposable handles; dispose releases each in insertion order and empties the
 * list, so a second dispose finds nothing left to release.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.manager

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.api.IThreadManager
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.Disposable

/**
 * 节点同步器，处理生命周期管理
 */
internal class NodeSynchronizer(
    private val threadManager: IThreadManager,
    private val cache: NodeCache,
    private val factory: NodeFactory
) : Disposable {
    private val disposables = mutableListOf<Disposable>()


    override fun dispose() {
        disposables.forEach { it.dispose() }
        disposables.clear()
    }
}
