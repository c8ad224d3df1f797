package com.android.ttcjpaysdk.base.framework.event

import com.android.ttcjpaysdk.base.eventbus.BaseEvent

/**
 * Posted when every pay page is closed: open H5 pay pages finish on it.
 */
class CJPayFinishAllH5Event : BaseEvent()
