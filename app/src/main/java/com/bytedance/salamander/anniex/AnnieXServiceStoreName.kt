/*
 * Names of the default, host and biz service stores, changeable at runtime.
 */
package com.bytedance.salamander.anniex

open class AnnieXServiceStoreName {
    companion object {
        var defaultStoreName = "AnnieXDefaultServiceStore"
        var hostStoreName = "AnnieXHostServiceStore"
        var bizStoreName = "AnnieXBizServiceStore"
    }
}
