/*
 * Declares one method that takes an input text, an extra string and a flag.
 */
package com.bytedance.dreamina.generateapi.model

interface IMainInputViewModel {
    fun updateInput(text: String, extra: String, flag: Boolean)
}
