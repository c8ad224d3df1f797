/*
 * Holds service id strings used by lookups such as findService for the container UI service. They
 * are mutable statics, so reassigning one changes the id that every later lookup uses.
 */
package com.bytedance.salamander.anniex

open class AnnieXServiceName {
    companion object {
        @JvmStatic
        var containerUIService = "AnnieXContainerUIService"
        @JvmStatic
        var builtinAppInfoService = "BuiltinAppInfoService"
        @JvmStatic
        var appThemeService = "AppThemeService"
        @JvmStatic
        var globalPropsService = "GlobalPropsService"
        @JvmStatic
        var popupService = "PopupService"
        @JvmStatic
        var navBarDataProvider = "AnnieXNavBarDataProvider"
    }
}
