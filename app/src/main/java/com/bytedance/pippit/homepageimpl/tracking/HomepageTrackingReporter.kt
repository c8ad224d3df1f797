/*
 * Declares the reporting contract that homepage code calls for page views, guide popups, tab
 * switches, refreshes, clicks and generic events. The payloads are decided by the implementation,
 * not here.
 */
package com.bytedance.pippit.homepageimpl.tracking

import com.bytedance.dreamina.report.pippit.homepage.GuidePopupAction
import com.bytedance.dreamina.report.pippit.homepage.GuidePopupTabName
import com.bytedance.dreamina.report.pippit.homepage.GuidePopupType

interface HomepageTrackingReporter {
    fun reportPageView()
    fun reportGuidePopupAction(
        action: GuidePopupAction,
        popupType: GuidePopupType,
        tabName: GuidePopupTabName,
    )
    fun reportEvent(eventName: String)
    fun reportEventWithCount(eventName: String, count: Int)
    fun reportEventWithParam(eventName: String, paramValue: String)
    fun reportEventWithParamCount(eventName: String, paramValue: String, count: Int)
    /**
     * Every field is a string except moduleNum, so flags such as needQueue and isUgcHot are passed
     * as text.
     */
    fun reportDetailedEvent(
        eventName: String,
        generateType: String,
        moduleNum: Int,
        clickSource: String,
        enterFrom: String,
        requestId: String,
        itemId: String,
        needQueue: String,
        tabType: String,
        queueType: String,
        isUgcHot: String,
    )
    /**
     * The extra parameters are positional and unnamed. Callers must pass them in the order the
     * implementation expects, because swapped strings still compile.
     */
    fun reportEventWithParams3(eventName: String, param1: String, param2: String)
    fun reportEventExtended5(eventName: String, param1: String, param2: String, param3: String, param4: String)
    fun reportEventExtended8(eventName: String, param1: String, param2: String, param3: String, param4: String, param5: String, param6: String, param7: String)
    fun reportPageLeave()
    fun reportTabSwitch(param: String)
    /**
     * Variant of reportTabSwitch that also passes where the switch came from.
     */
    fun reportTabSwitchWithSource(param: String, enterFrom: String)
    fun reportPageRefresh()
    fun reportClickTarget(param: String)
}
