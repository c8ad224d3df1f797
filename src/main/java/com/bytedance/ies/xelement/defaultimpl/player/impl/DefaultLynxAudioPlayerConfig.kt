/*
 * Holds the settings a player is built from: an optional transformer from IDataSource to Playable,
 * cover and activity hooks, a notification icon resource id and plugin factories by name. Every
 * field is mutable and starts unset, the icon id at -1.
 */
package com.bytedance.ies.xelement.defaultimpl.player.impl

import com.bytedance.ies.xelement.common.IActivityMonitor
import com.bytedance.ies.xelement.common.IPlayerConfig
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.common.ITransformer
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.Playable
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.plugin.IAudioPlugin
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IDataSource

class DefaultLynxAudioPlayerConfig : IPlayerConfig{
    var transformer: ITransformer<IDataSource, Playable>? = null
    var coverLoader: ICoverLoader? = null
    var activityMonitor: IActivityMonitor? = null
    var notificationSmallIconResId = -1

    var pluginFactories = HashMap<String, IAudioPlugin.Factory>()

    fun addPlugin(name: String, pluginFactory: IAudioPlugin.Factory) {
        // Keyed by name, so a second factory under the same name replaces the first.
        pluginFactories[name] = pluginFactory
    }
}
