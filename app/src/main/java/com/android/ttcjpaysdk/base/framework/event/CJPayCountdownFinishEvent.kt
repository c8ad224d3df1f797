package com.android.ttcjpaysdk.base.framework.event

import com.android.ttcjpaysdk.base.eventbus.BaseEvent

/**
 * Posted when a pay counter's countdown has run out.
 */
class CJPayCountdownFinishEvent : BaseEvent()
