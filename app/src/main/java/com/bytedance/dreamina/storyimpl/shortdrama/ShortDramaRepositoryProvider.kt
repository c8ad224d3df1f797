/*
 * Supplies the short drama creation repository as a no-argument function, fetching it from the
 * factory's shared instance on every invocation.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.data.IShortDramaCreationRepository
import com.bytedance.dreamina.storyimpl.shortdrama.data.ShortDramaCreationRepositoryFactory

/**
 * 仓库提供函数
 */
object ShortDramaRepositoryProvider : () -> IShortDramaCreationRepository {

    override fun invoke(): IShortDramaCreationRepository {
        return ShortDramaCreationRepositoryFactory.instance.getRepository()
    }
}
