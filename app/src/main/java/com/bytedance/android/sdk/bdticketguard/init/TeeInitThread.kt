package com.bytedance.android.sdk.bdticketguard.init

import com.bytedance.android.sdk.bdticketguard.setting.TicketGuardSettings

// High priority only when the corresponding setting is enabled
class TeeInitThread(triggerSource: String, initFunc: () -> Unit) :
    InitThread(initFunc, { TicketGuardSettings.enableHighPriorityTeeLoad.getValue() }, triggerSource)
