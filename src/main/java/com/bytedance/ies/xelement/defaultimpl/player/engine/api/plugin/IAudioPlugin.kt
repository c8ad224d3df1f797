/*
 * Declares the audio plugin contract: one object that listens to both player and queue events,
 * plus attach and detach hooks.
 */
package com.bytedance.ies.xelement.defaultimpl.player.engine.api.plugin

import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.IAudioPlayerListener
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IAudioQueueListener

interface IAudioPlugin : IAudioPlayerListener, IAudioQueueListener {

    /**
     * Being a fun interface, it can be given as a lambda that returns a new plugin.
     */
    fun interface Factory {
        fun create(): IAudioPlugin
    }

    /**
     * 插件被附加时的回调。
     *
     * @param attachInfo 附加信息。
     */
    fun onAttach(attachInfo: AttachInfo)

    /**
     * 插件被移除时的回调。
     */
    fun onDetach()
}
