/*
 * Holds one replaceable Logger, starting with a DefaultBulletLogger instance.
 */
package com.bytedance.sdk.xbridge.cn.utils

object XBridgeInject {

    var logger: Logger = DefaultBulletLogger()
}
