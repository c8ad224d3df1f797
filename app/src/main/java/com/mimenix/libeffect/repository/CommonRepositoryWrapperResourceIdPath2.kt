package com.mimenix.libeffect.repository

import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage

// Key-value storage mapping resource ids to their local paths.
internal val resourceIdPath: KvStorage by lazy {
    // Created on first access, so ModuleCommon.application must be ready by then.
    KvStorage(ModuleCommon.application, "resource_id_to_path")
}
