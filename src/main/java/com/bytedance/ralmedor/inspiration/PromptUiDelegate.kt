/*
 * Passes each string result straight to the fragment's report method.
 */
package com.bytedance.ralmedor.inspiration

internal class PromptUiDelegate(private val receiver: BaseInspirationFragment) : (String) -> Unit {

    override fun invoke(result: String) {
        receiver.report(result)
    }

}
