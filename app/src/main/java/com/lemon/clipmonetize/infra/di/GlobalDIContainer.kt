package com.lemon.clipmonetize.infra.di

import org.koin.core.component.KoinComponent

/**
 * dependency injection container
 */
object GlobalDIContainer : KoinComponent
