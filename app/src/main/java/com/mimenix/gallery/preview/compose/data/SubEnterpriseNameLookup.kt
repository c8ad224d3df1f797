package com.mimenix.gallery.preview.compose.data

import com.mimenix.gallery.GalleryInjectModule

// Falls back to the id when there is no enterprise service or no name.
internal suspend fun lookupSubEnterpriseName(enterpriseId: String): String =
    GalleryInjectModule.enterpriseService?.fetchSubEnterpriseData(enterpriseId)?.name ?: enterpriseId
