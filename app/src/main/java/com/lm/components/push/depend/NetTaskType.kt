package com.lm.components.push.depend

/**
 * 推送任务的类型，线程池据此选择执行的线程。
 */
enum class NetTaskType {
    IO,
    NETWORK,
    DATABASE,
    IMMEDIATE,
    BACKGROUND
}
