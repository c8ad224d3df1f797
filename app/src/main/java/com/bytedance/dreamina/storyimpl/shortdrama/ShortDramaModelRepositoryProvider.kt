/*
 * A provider that builds a new ModelRepository on every call, so each call returns a separate
 * instance.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.pippit.inputbox.repository.ModelRepository

internal object ShortDramaModelRepositoryProvider : () -> ModelRepository {
    override fun invoke(): ModelRepository {
        return ModelRepository()
    }
}
