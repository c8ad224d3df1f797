/*
 * Holds three nullable string lists: paths, query parameter names and header parameter names.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.settings.bean

class CommonParamsAuditInfo {
    var paths: List<String>? = null

    var queryParams: List<String>? = null

    var headerParams: List<String>? = null
}
