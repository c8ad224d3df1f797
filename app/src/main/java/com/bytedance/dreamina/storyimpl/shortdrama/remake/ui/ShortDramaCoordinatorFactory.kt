/*
 * Builds a fresh ShortDramaInputSubmitCoordinator on each call, so callers never share coordinator
 * state.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaInputSubmitCoordinator

internal class ShortDramaCoordinatorFactory : () -> ShortDramaInputSubmitCoordinator {
    override fun invoke(): ShortDramaInputSubmitCoordinator {
        return ShortDramaInputSubmitCoordinator()
    }
}
