/*
 * Maps an ExecutionThread to a dispatcher; MAIN uses Main.immediate, which skips redispatching
 * when already on the main thread.
 */
@file:JvmName("TaskKt")

package com.ss.android.ugc.aweme.account.saas.api.task.bean

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

  fun ExecutionThread.toDispatcher():CoroutineDispatcher
      {
        return when(this){
            ExecutionThread.MAIN->Dispatchers.Main.immediate
            ExecutionThread.IO->Dispatchers.IO
        }
      }
