/*
 * Gives one singleton access to the global Koin instance under several equivalent names.
 */
package com.lemon.clipmonetize.infra.di

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

object GlobalDIContainer : KoinComponent {

    val koin: Koin
        /**
         * The JVM name keeps this getter from clashing with the inherited getKoin().
         */
        @JvmName("koinValue") get() = getKoin()

    val di: Koin
        get() = getKoin()

    val instance: GlobalDIContainer
        get() = this

    fun getContainer(): GlobalDIContainer = this
}
