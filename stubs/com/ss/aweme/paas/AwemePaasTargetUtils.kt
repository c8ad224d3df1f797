// Stand-in for the maker's PaaS target utilities (com.ss.aweme.paas), which pick a branch by the
// host product the code is built into. This app is none of the maker's numbered targets, so an
// onTarget branch runs only when currentTarget is set to its number; otherwise orDefault answers.
@file:JvmName("AwemePaasTargetUtilsKt")

package com.ss.aweme.paas

var currentTarget: Int = 0

class TargetScope<T> {
    private var matched = false
    private var result: T? = null

    fun onTarget(target: Int, block: () -> T) {
        if (!matched && target == currentTarget) {
            result = block()
            matched = true
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun orDefault(block: () -> T): T = if (matched) result as T else block()
}

fun <T> callByTarget(block: (TargetScope<T>) -> T): T = block(TargetScope())
