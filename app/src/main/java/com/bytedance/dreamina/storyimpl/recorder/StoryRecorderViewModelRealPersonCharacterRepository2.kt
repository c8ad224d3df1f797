/*
 * Supplier with no state of its own: each time it is invoked, it asks the repository factory for
 * the real-person character repository and returns that result.
 */
package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.dreamina.storyimpl.creation.data.CreateCharacterRepositoryFactory
import com.bytedance.dreamina.storyimpl.recorder.repo.IRealPersonCharacterRepository

object StoryRecorderViewModelRealPersonCharacterRepository2 : () -> IRealPersonCharacterRepository {
    override fun invoke(): IRealPersonCharacterRepository {
        return CreateCharacterRepositoryFactory.getRealPersonCharacterRepository()
    }
}
