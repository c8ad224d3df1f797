/*
 * Stores an upload result string in a shared Ref holder, so the caller can read it once this
 * callback has run.
 */
package com.ralmedor.host.lynx.method

import kotlin.jvm.internal.Ref

class UploadToImageXAnswerSetter(private val answer: Ref.ObjectRef<String>) : (String) -> Unit {
    override fun invoke(result: String) {
        answer.element = result
    }
}
