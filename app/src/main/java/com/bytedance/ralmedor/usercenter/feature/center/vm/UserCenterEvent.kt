package com.bytedance.ralmedor.usercenter.feature.center.vm

import com.mimenix.ui.mvi.MviUiEvent

/**
 * One-off actions of the user center that its page carries out: pages to open (web, intent, Lynx,
 * smart schema, subscription, disk clean...), the permission dialogs, disk clean results and close.
 */
sealed class UserCenterEvent : MviUiEvent {
    class OpenWebView(val link: String, val lynxSessionId: String?) : UserCenterEvent()
    class OpenIntent(val link: String) : UserCenterEvent()
    class OpenLynx(val schema: String) : UserCenterEvent()
    class SmartSchema(val schema: String) : UserCenterEvent()
    class ShowPermissionCloseDialog(val title: String, val content: String) : UserCenterEvent()
    object OpenAppPermissionSettings : UserCenterEvent()
    object GotoUgPickerPage : UserCenterEvent()
    object GotoSubscriptionPage : UserCenterEvent()
    object GotoSubscriptionManagementPage : UserCenterEvent()
    object GotoScanQr : UserCenterEvent()
    object GotoMyPublishCreations : UserCenterEvent()
    object GotoDiskClean : UserCenterEvent()
    object GotoDevelop : UserCenterEvent()
    object GotoMediaPicker : UserCenterEvent()
    object GotoCameraTakePicker : UserCenterEvent()
    object DiskCleanSuccess : UserCenterEvent()
    object DiskCleanFailed : UserCenterEvent()
    object Close : UserCenterEvent()
}
