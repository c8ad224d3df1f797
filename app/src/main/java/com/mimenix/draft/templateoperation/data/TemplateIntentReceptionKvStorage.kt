/*
 * Each call builds a new KvStorage from the application context, backed by
 * "template_intent_reception.config".
 */
package com.mimenix.draft.templateoperation.data

import android.content.Context
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage

object TemplateIntentReceptionKvStorage : () -> KvStorage {
    override fun invoke() = KvStorage(ModuleCommon.instance.getApplication() as Context, "template_intent_reception.config")
}
