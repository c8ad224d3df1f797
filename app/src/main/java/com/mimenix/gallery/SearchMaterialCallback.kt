package com.mimenix.gallery

import com.mimenix.gallery.materiallib.SearchMaterialResponse

interface SearchMaterialCallback {
    suspend fun searchMaterialsByKeyword(keyword: String, sortBy: Int, offset: Int, count: Int): SearchMaterialResponse
    suspend fun searchMaterialsByCategory(category: Int, offset: Int, cursor: String, count: Int): SearchMaterialResponse
}
