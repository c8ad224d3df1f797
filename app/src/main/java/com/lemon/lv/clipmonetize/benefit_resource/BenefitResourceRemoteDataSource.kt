/*
 * Contract for fetching all benefit resources remotely, given a refresh reason.
 */
package com.lemon.lv.clipmonetize.benefit_resource

interface BenefitResourceRemoteDataSource {

    suspend fun fetchAll(reason: BenefitRefreshReason): BenefitResourceFetchResult
}
