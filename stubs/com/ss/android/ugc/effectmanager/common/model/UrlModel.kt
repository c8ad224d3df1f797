// Stand-in for the effect manager SDK's URL model (com.ss.android.ugc.effectmanager.common.model.UrlModel),
// which no registry serves: the platform model with the effect manager's camel-case list name.
package com.ss.android.ugc.effectmanager.common.model

open class UrlModel(model: com.ss.ugc.effectplatform.model.UrlModel? = null) :
    com.ss.ugc.effectplatform.model.UrlModel(model?.url_list ?: emptyList()) {

    init {
        uri = model?.uri
    }

    var urlList: List<String>
        get() = url_list
        set(value) {
            url_list = value
        }
}
