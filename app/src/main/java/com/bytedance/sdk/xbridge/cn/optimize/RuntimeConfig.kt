/*
 * Holds one mutable switch, which is on by default.
 */
package com.bytedance.sdk.xbridge.cn.optimize

class RuntimeConfig{
    var enabled:Boolean = true
}
