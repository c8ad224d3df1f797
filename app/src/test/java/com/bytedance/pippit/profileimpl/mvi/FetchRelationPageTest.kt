package com.bytedance.pippit.profileimpl.mvi

import android.app.Application
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateStore
import com.bytedance.pippit.profileimpl.data.ProfileFollowMutationCoordinator
import com.bytedance.pippit.profileimpl.data.ProfileOwnerHeaderRefresher
import com.bytedance.pippit.profileimpl.data.ProfileRelationPage
import com.bytedance.pippit.profileimpl.data.ProfileRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FetchRelationPageTest {
    /** A repository that answers each relation list with its own page, and null for anything else. */
    private fun <T> answering(type: Class<T>, answers: Map<String, Any>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, _ ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> false
                "toString" -> type.simpleName
                else -> answers[method.name]
            }
        })

    @Test
    fun eachTabLoadsItsOwnList() = runBlocking {
        val followers = ProfileRelationPage(emptyList(), "followers", false)
        val following = ProfileRelationPage(emptyList(), "following", false)
        val repository = answering(ProfileRepository::class.java, mapOf("loadFollowers" to followers, "loadFollowing" to following))
        val coordinator = answering(ProfileFollowMutationCoordinator::class.java, emptyMap())
        val model = ProfileRelationViewModel(
            repository, coordinator, ProfileOwnerHeaderRefresher(coordinator, repository),
            answering(ProfileFollowStateStore::class.java, emptyMap()),
        )

        assertSame(followers, fetchRelationPage(ProfileRelationTab.FOLLOWERS, model, "user", null))
        assertSame(following, fetchRelationPage(ProfileRelationTab.FOLLOWING, model, "user", null))
    }
}
