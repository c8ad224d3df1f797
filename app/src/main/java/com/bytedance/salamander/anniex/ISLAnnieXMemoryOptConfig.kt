package com.bytedance.salamander.anniex

/**
 * The host's memory-optimisation setting as the AnnieX monitor reads it: whether it is on.
 */
interface ISLAnnieXMemoryOptConfig {
    fun isMemoryOptEnabled(): Boolean
}
