/*
 * Names where a task runs; toDispatcher maps each value to a dispatcher.
 */
package com.ss.android.ugc.aweme.account.saas.api.task.bean

enum class ExecutionThread {
    MAIN,
    IO
}
