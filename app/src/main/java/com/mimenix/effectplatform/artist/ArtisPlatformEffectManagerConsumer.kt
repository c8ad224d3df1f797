/*
 * Wraps a Kotlin function as an RxJava Consumer, passing each value unchanged.
 */
package com.mimenix.effectplatform.artist

import io.reactivex.functions.Consumer

class ArtisPlatformEffectManagerConsumer(private val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(data: Any?) {
        function(data)
    }

}
