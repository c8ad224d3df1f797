/*
 * Event pairing an eventCode with a data string, both empty by default; HAS_CARD and NONE_CARD are
 * shared, reassignable companion strings.
 */
package com.android.ttcjpaysdk.base.framework.event

import com.android.ttcjpaysdk.base.eventbus.BaseEvent
import com.android.ttcjpaysdk.base.json.CJPayObject

class CJPayMiniAppCallbackEvent constructor(var eventCode: String = "",
                                            var data: String = "") : BaseEvent(), CJPayObject {
    companion object {
        var HAS_CARD = "has_card"
        var NONE_CARD = "none_card"
    }
}
