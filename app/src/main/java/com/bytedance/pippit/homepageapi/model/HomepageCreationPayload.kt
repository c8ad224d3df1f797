package com.bytedance.pippit.homepageapi.model

/**
 * A creation request routed to the homepage: the query parameters of the route that carried it.
 */
data class HomepageCreationPayload(
    val queryParams: Map<String, String>,
)
