/*
 * Event that CJPayActivityManager posts to close bind-card pages; isDoAnim defaults to false.
 */
package com.android.ttcjpaysdk.base.framework.event

import com.android.ttcjpaysdk.base.eventbus.BaseEvent

class CJPayFinishAllBindCardPageEvent constructor(private val isDoAnim: Boolean = false): BaseEvent() {
}
