/*
 * Reads the click-to-edit text from application resources on each access and never caches it.
 */
package com.mimenix.draft.templateoperation

import com.mimenix.infrastructure.base.ModuleCommon

val clickToEditText: String
    get() = ModuleCommon.application.resources.getString(R.string.click_to_edit_text)
