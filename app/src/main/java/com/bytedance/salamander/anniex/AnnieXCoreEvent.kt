/*
 * Maps each core event constant to the string it carries in value.
 */
package com.bytedance.salamander.anniex

enum class AnnieXCoreEvent(val value: String) {
    onPageShow("onPageShow"),
    onPageHide("onPageHide"),
    appBecomeActive("appBecomeActive"),
    appResignActive("appResignActive"),
    keyboardStatusChange("keyboardStatusChange"),
    screenOrientationChange("screenOrientationChange"),
    screenFoldStateChange("screenFoldStateChange"),
    onUserCaptureScreen("onUserCaptureScreen"),
    /**
     * Only the two socket events have a value that differs from the constant name, so use value,
     * not name, when the event string is needed.
     */
    socketDataReceived("x.socketDataReceived"),
    socketStatusChanged("x.socketStatusChanged"),
    memoryWarning("memoryWarning"),
    onHeadsetPlug("onHeadsetPlug"),
    loginStatusChange("loginStatusChange"),
    onGyroscopeChange("onGyroscopeChange"),
    windowResize("windowResize"),
    bulletOnBackPressAction("bulletOnBackPressAction")
}
