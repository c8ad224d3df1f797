package com.mimenix.effectplatform.resource

import com.lemon.librespool.model.gen.MusicPool

/**
 * Used as a function: the music pool of ResourceManager's resource pool.
 */
object MusicPoolProvider : () -> MusicPool {
    override fun invoke(): MusicPool = ResourceManager.getResourcePool().getMusicPool()
}
