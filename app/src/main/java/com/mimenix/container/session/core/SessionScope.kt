/*
 * Provides a coroutine scope that runs submitted suspend actions strictly one after another.
 * Initialisation sets the context, creates an unbounded channel and launches one consumer loop,
 * and sendAction queues work for that loop.
 */
package com.mimenix.container.session.core

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class SessionScope(coroutineContext: CoroutineContext) :
    CoroutineScope {

    companion object {
        const val SCOPE_VERSION = 8

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private lateinit var context: CoroutineContext

    /**
     * 按顺序执行的action队列，由本scope内启动的协程依次取出并执行
     */
    lateinit var actionChannel: Channel<suspend () -> Unit>

    override val coroutineContext: CoroutineContext
        get() = context

    init {
        val redirect = changeQuickRedirect
        // If the redirect intercepts, neither lateinit field is assigned and no loop starts, so
        // reading coroutineContext or actionChannel throws.
        if (redirect == null || !PatchProxy.a(coroutineContext, this, redirect, false, 146685).a) {
            context = coroutineContext
            actionChannel = Channel(Channel.UNLIMITED)
            // Each action finishes before the next is taken. All actions share this one loop, so
            // an action that throws ends it.
            launch {
                for (action in actionChannel) {
                    action()
                }
            }
        }
    }

    constructor() : this(Dispatchers.Main + SupervisorJob()) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 146686)
        }
    }

    /**
     * 在[actionChannel]列表中新增一个action
     */
    suspend fun sendAction(action: suspend () -> Unit) {
        // With UNLIMITED capacity, returning from this does not mean the action has run.
        actionChannel.send(action)
    }
}
