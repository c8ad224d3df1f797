/*
 * Exposes the theater prompt repository as a () -> ITheaterPromptRepository supplier, and the
 * factory lookup runs only when invoke is called.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.dreamina.storyimpl.theater.data.ITheaterPromptRepository
import com.bytedance.dreamina.storyimpl.theater.data.TheaterPromptRepositoryFactory
import kotlin.jvm.internal.Lambda

object TheaterPromptRepositoryProvider : Lambda<ITheaterPromptRepository>(0), Function0<ITheaterPromptRepository> {
    override fun invoke(): ITheaterPromptRepository = TheaterPromptRepositoryFactory.getRepository()
}
