/*
 * isEnabled returns false on every call, and the class holds no state.
 */
package com.mimenix.performance.setting

class SPCommitOptConfig {
    fun isEnabled(): Boolean? {
        return false
    }
}
