/*
 * As a stateless object implementing Function0, it can be passed directly wherever a () ->
 * ShortDramaInputSubmitCoordinator supplier is needed.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaInputSubmitCoordinator
import kotlin.jvm.internal.Lambda

/**
 * 创建 ShortDramaInputSubmitCoordinator（每次调用返回新实例）
 */
object ShortDramaSubmitCoordinatorFactory : Lambda<ShortDramaInputSubmitCoordinator>(0), Function0<ShortDramaInputSubmitCoordinator> {
    override fun invoke(): ShortDramaInputSubmitCoordinator = ShortDramaInputSubmitCoordinator()
}
