/*
 * Resolves the IBadger implementation through ServiceManager on the first getCore call and hands
 * back that cached instance afterward.
 */
@file:JvmName("BadgerKt")

package com.bytedance.badger

import com.bytedance.news.common.service.manager.ServiceManager

private val coreLazy = lazy {
    resolveCore()
}

fun getCore(): IBadger {
    return coreLazy.value
}

private fun resolveCore(): IBadger {
    return ServiceManager.a(IBadger::class.java)
}
