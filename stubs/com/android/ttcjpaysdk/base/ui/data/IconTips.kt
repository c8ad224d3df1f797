// Stand-in for the CJPay SDK's IconTips (com.android.ttcjpaysdk.base.ui.data), which no registry
// serves: the tips behind a pay method's info icon, a title and its items.
package com.android.ttcjpaysdk.base.ui.data

import com.android.ttcjpaysdk.base.json.CJPayObject
import java.io.Serializable

class IconTips : CJPayObject, Serializable {
    @JvmField var title: String = ""
    @JvmField var content_list: ArrayList<ContentItem> = ArrayList()

    class ContentItem : CJPayObject, Serializable {
        @JvmField var sub_title: String = ""
        @JvmField var sub_content: String = ""
    }
}
