/*
 * A callback that, when invoked, opens the editor on the given fragment.
 */
package com.bytedance.ralmedor

import kotlin.jvm.functions.Function0

internal class OpenEditorAction(private val fragment: ProducerFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.openEditor()
    }
}
