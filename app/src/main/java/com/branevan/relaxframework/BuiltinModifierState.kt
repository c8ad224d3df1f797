/*
 * Two states, each with a fixed integer code: Init 0 and Locked 1.
 */
package com.branevan.relaxframework

enum class BuiltinModifierState(val value: Int) {
    /**
     * 初始化
     */
    Init(0),

    /**
     * 锁定中
     */
    Locked(1);
}
