/*
 * Three delayed-loading modes: on notify, immediately, or after Delayed.millis; toString gives the
 * bare class name.
 */
package com.bytedance.dreamina.ui.delegate.fragment

/**
 * 延时加载模式
 */

sealed class LoadMode {

    object OnNotify : LoadMode()

    object Immediately : LoadMode()

    data class Delayed(val millis: Long) : LoadMode()

    override fun toString(): String {
        return this::class.java.simpleName
    }

    companion object
}
