/*
 * Hands out the publish repository on demand by asking DramaPublishRepositoryFactory on each
 * invoke, so callers hold a function type instead of the factory.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.dreamina.storyimpl.shortdrama.publish.data.DramaPublishRepositoryFactory
import com.bytedance.dreamina.storyimpl.shortdrama.publish.data.IDramaPublishRepository

/**
 * 仓库提供者，复用现有工厂单例。
 */
object RepositoryProvider : () -> IDramaPublishRepository {
    override fun invoke(): IDramaPublishRepository = DramaPublishRepositoryFactory.getRepository()
}
