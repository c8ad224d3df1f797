package com.android.ttcjpaysdk.base.framework.event

import com.android.ttcjpaysdk.base.eventbus.BaseEvent

/**
 * Posted when every pay page is closed: open single-fragment pay activities finish on it.
 */
class CJPayFinishAllSingleFragmentActivityEvent : BaseEvent()
