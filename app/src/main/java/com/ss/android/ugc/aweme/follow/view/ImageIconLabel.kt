package com.ss.android.ugc.aweme.follow.view

import com.ss.android.ugc.aweme.base.model.UrlModel

// Label type 1: image icon
class ImageIconLabel(var urlModel: UrlModel? = null, var resId: Int? =null,var placeHolderId:Int?=null,tag: String) : BaseLabel(tag, 1) {
}
