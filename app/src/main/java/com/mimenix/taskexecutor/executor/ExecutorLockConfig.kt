/*
 * Holds one lock flag, serialized by Gson under "lock" and true by default. Equality, hashing and
 * text output all depend on that flag alone.
 */
package com.mimenix.taskexecutor.executor

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class ExecutorLockConfig(lock: Boolean = true) : IConfig<ExecutorLockConfig> {
    @SerializedName("lock")
    private var lock: Boolean = lock

    override fun create(): ExecutorLockConfig = build()

    fun build(): ExecutorLockConfig {
        // The IConfig default create is cast back to this type, and create goes through here.
        return super.create() as ExecutorLockConfig
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExecutorLockConfig) return false

        return lock == other.lock
    }

    override fun hashCode(): Int {
        // Agrees with equals: configs with the same flag hash to the same value, 1 or 0.
        return if (lock) 1 else 0
    }

    override fun toString(): String {
        return "ExecutorLockConfig(lock=$lock)"
    }
}
