package com.bytedance.pippit.profileapi.model

data class ProfileContentQuery(
    val routeRequest: ProfileRouteRequest,
    val scene: ProfileContentScene,
    val primaryTab: ProfilePrimaryTab,
    val workType: ProfileWorkType
) {
    companion object {
        /**
         * The scene is derived here: isOther defaults to routeRequest.needsResolution, so a
         * route needing resolution gives OTHER_PROFILE and any other gives HOST_PROFILE unless the
         * caller overrides it.
         */
        fun create(
            routeRequest: ProfileRouteRequest,
            primaryTab: ProfilePrimaryTab,
            workType: ProfileWorkType,
            isOther: Boolean = routeRequest.needsResolution
        ): ProfileContentQuery {
            return ProfileContentQuery(
                routeRequest = routeRequest,
                scene = if (isOther) {
                    ProfileContentScene.OTHER_PROFILE
                } else {
                    ProfileContentScene.HOST_PROFILE
                },
                primaryTab = primaryTab,
                workType = workType
            )
        }
    }
}
