/*
 * Builds a new ShortDramaInputSubmitCoordinator on each call and caches nothing, so callers keep
 * their own instance.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import kotlin.jvm.internal.Lambda

object SubmitCoordinatorLambda : Lambda<ShortDramaInputSubmitCoordinator>(0), () -> ShortDramaInputSubmitCoordinator {
    override fun invoke(): ShortDramaInputSubmitCoordinator = ShortDramaInputSubmitCoordinator()
}
