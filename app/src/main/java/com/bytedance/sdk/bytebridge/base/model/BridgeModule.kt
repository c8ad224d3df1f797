/*
 * Holds one nullable value, which is null from construction on.
 */
package com.bytedance.sdk.bytebridge.base.model

/**
 * Bridge Module模型定义
 */
class BridgeModule {

    val value: Any? = null
}
