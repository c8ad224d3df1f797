// Stand-in for the effect platform SDK's URL model (com.ss.ugc.effectplatform.model.UrlModel),
// which no registry serves: holds a resource's uri and its download addresses.
package com.ss.ugc.effectplatform.model

open class UrlModel(var url_list: List<String> = emptyList()) {
    var uri: String? = null
}
