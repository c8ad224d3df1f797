package com.mimenix.effectplatform.resource

import com.lemon.librespool.model.gen.ArtistsPool

/**
 * Used as a function: the artists pool of ResourceManager's resource pool.
 */
object ArtistsPoolProvider : () -> ArtistsPool {
    override fun invoke(): ArtistsPool = ResourceManager.getResourcePool().getArtistsPool()
}
