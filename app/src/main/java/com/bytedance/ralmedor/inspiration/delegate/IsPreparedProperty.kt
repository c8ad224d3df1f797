/*
 * Hand-built KProperty1 reference to VideoPlayerState.isPrepared, whose JVM getter keeps the
 * is-prefix rather than becoming getIsPrepared.
 */
package com.bytedance.ralmedor.inspiration.delegate

import com.bytedance.ralmedor.inspiration.viewmodel.VideoPlayerState

import kotlin.jvm.internal.PropertyReference1Impl

internal object IsPreparedProperty : PropertyReference1Impl(VideoPlayerState::class.java, "isPrepared", "isPrepared()Z", 0) {
            /**
             * Returns the Boolean boxed as Any?.
             */
            override fun get(receiver: Any?): Any? = (receiver as VideoPlayerState).isPrepared
        }
