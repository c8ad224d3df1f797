/*
 * A TabLayout that lets a pluggable interceptor veto tab selection before the normal selection
 * logic runs.
 */
package com.bytedance.dreamina.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class InterceptableTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    TabLayout(context, attrs, defStyle) {

    interface TabInterceptor {
        fun intercept(tab: Tab?): Boolean
    }

    var tabInterceptor: TabInterceptor? = null

    override fun selectTab(tab: Tab?, updateIndicator: Boolean) {
        // A true result drops the selection entirely; a null interceptor or a false result falls
        // through to the normal TabLayout behaviour.
        if (tabInterceptor?.intercept(tab) == true) {
            return
        }
        super.selectTab(tab, updateIndicator)
    }
}
