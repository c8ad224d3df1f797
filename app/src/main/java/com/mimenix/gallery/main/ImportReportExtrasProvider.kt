/*
 * Wraps a fragment so that buildReportExtras rebuilds its report extras map on every call.
 */
package com.mimenix.gallery.main

import com.mimenix.gallery.utils.buildReportExtras

class ImportReportExtrasProvider(val fragment: BaseMainMediaFragment) : Function0<HashMap<String, Any>> {
    override fun invoke(): HashMap<String, Any> {
        return fragment.buildReportExtras()
    }
}
