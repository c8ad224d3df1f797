/*
 * Handles profile deeplinks through a ProfileApi looked up from Broker. The activity-center path
 * opens login. The profile message path asks for login first when no account is logged in. Any
 * other link reaching intercept2, including the message path for a logged-in user, opens a profile
 * from the full URI string. intercept2 returns the ProfileApi call's result, or true while login
 * is pending. handle returns true without doing anything.
 */
package com.ralmedor.host.deeplink

import androidx.appcompat.app.AppCompatActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.entity.UcEnterEntity
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.bytedance.pippit.profileapi.ProfileApi
import com.mimenix.log.BLog

class ProfileInterceptor : HostAndPathInterceptorImpl() {
    override fun getName(): String = "ProfileInterceptor"

    override fun getPaths(): List<String> = listOf(
            "//main/tab/profile/message",
            "//main/activity_center"
        )

    override suspend fun intercept2(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        // If the Broker lookup yields null, the route is logged and false is returned, so nothing
        // is opened.
        val profileApi = Broker.get().with(ProfileApi::class.java).first() ?: run {
            BLog.d("ProfileInterceptor", "profile route ignored because ProfileApi is missing")
            return false
        }
        return when {
            // Host and path are compared separately, so the query string plays no part in the
            // match.
            data.uri.host == "main" && data.uri.path == "/activity_center" -> {
                profileApi.openLogin(activity)
            }

            // The message tab requires a logged-in account; open it only after a successful login.
            matchesProfileMessage(data) && !getAccountService().isLogin() -> {
                // The login prompt is tagged with "push" and "click_push" both as a UcEnterEntity
                // and as enter_from/enter_method values.
                getAccountService().requireLogin(
                    activity,
                    "push",
                    UcEnterEntity(
                        "push",
                        "click_push"
                    ),
                    mapOf(
                        "enter_from" to "push",
                        "enter_method" to "click_push",
                    )
                ) { success ->
                    if (success) {
                        profileApi.openProfileBySecUid(activity, data.uri.toString())
                    }
                }
                // True is returned at once, without waiting for the login result; a failed login
                // opens nothing.
                true
            }

            else -> {
                // The whole URI, query included, is passed as a string.
                profileApi.openProfileBySecUid(activity, data.uri.toString())
            }
        }
    }

    override suspend fun handle(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        return true
    }

    private fun matchesProfileMessage(data: DeeplinkData): Boolean {
        return data.uri.host == "main" && data.uri.path == "/tab/profile/message"
    }
}
