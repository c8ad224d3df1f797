/*
 * Supplier that asks CreateCharacterRepositoryFactory for a RemixCharacterRepository on every
 * invocation, so callers get whatever instance the factory returns at that moment.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.dreamina.storyimpl.creation.data.CreateCharacterRepositoryFactory
import com.bytedance.dreamina.storyimpl.creation.data.RemixCharacterRepository

internal object RemixCharacterRepositoryProvider : () -> RemixCharacterRepository {
    override fun invoke(): RemixCharacterRepository {
        return CreateCharacterRepositoryFactory.getRemixCharacterRepository()
    }
}
