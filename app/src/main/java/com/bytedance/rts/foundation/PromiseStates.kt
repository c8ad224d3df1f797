/*
 * Lifecycle of a Promise: it starts PENDING and moves once to RESOLVED or REJECTED.
 */
package com.bytedance.rts.foundation

enum class PromiseStates {
    PENDING, RESOLVED, REJECTED
}
