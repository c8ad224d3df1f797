/*
 * Reads a stored template string by key, treating a null key, blank text or an empty JSON object
 * as no template.
 */
package com.bytedance.dreamina.ugimpl.jytemplate

import com.bytedance.dreamina.ugimpl.utils.UGBusinessKevaUtil

object JYTemplateHelper {
    fun loadTemplate(key: String?): String? {
        if (key == null) return null
        val string = UGBusinessKevaUtil.getString(key)
        if (string.isBlank() || "{}" == string) {
            return null
        }
        return string
    }
}
