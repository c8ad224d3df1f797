/*
 * Wires a ThreadManager built from the config into a NodeManager and disposes both together,
 * always the thread manager first and the node manager second.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.impl

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.api.INodeManager
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.api.IThreadManager
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.manager.NodeManager
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.manager.ThreadManager
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model.AgUiConfig

class AgUiKit(config: AgUiConfig)  {
    val threadManager: IThreadManager = ThreadManager(config)

    /**
     * Declared after threadManager so that it receives the already initialized instance.
     */
    val nodeManager: INodeManager = NodeManager(threadManager)

    fun dispose() {
        threadManager.dispose()
        nodeManager.dispose()
    }
}
