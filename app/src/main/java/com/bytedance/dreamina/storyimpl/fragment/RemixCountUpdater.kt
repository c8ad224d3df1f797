/*
 * Stores each received Int as the state flow's value; an equal value emits nothing new.
 */
package com.bytedance.dreamina.storyimpl.fragment

import kotlinx.coroutines.flow.MutableStateFlow

internal class RemixCountUpdater(private val flow: MutableStateFlow<Int>) : suspend (Int) -> Unit {
    override suspend fun invoke(p1: Int) {
        flow.value = p1
    }
}
