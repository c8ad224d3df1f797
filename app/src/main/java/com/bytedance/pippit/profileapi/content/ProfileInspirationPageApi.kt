/*
 * Loads one inspiration page per request, so the caller drives paging through the cursor it
 * passes.
 */
package com.bytedance.pippit.profileapi.content

interface ProfileInspirationPageApi {
    suspend fun fetchPage(request: ProfileInspirationPageRequest): ProfileInspirationPage
}
