/*
 * Suspending contract that creates a UGC inspiration from a request and returns its response data.
 */
package com.lemon.clipmonetize.biz.material_upload.repository

interface IUgcInspirationRepository {
    suspend fun createUgcInspiration(request: CreateUgcInspirationRequest): CreateUgcInspirationResponseData
}
