/*
 * Preloads the signed-in owner's profile in the background: the initial profile data plus one
 * usable works page for each of two work types. Each load is tied to an account key. preload()
 * starts a load unless the current session is still loading or holds a fresh snapshot for that
 * key. snapshotOrAwait() returns the finished snapshot, or suspends on the in-flight load's
 * deferred, and rejects results whose account changed or that are older than the TTL. A lock
 * guards replacing the shared session, and a load that fails or is cancelled clears it so a later
 * preload retries.
 */
package com.bytedance.pippit.profileimpl.data

import android.os.SystemClock
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.profileapi.model.ProfileContentQuery
import com.bytedance.pippit.profileapi.model.ProfilePrimaryTab
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import com.bytedance.pippit.profileapi.model.ProfileWorkType
import com.bytedance.pippit.profileimpl.mvi.ProfileContentPage
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import com.bytedance.pippit.profileimpl.mvi.ProfileContentCacheKey

class ProfileOwnerPreloadCoordinator(
    private val repository: ProfileRepository,
    private val accountService: IAccountService,
    private val preloadScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO),
    private val clockMs: () -> Long = {
        SystemClock.elapsedRealtime()
    }
) {

    private val lock = Any()

    @Volatile
    private var preloadSession: PreloadSession? = null

    // Null when logged out, when the avatar URL is missing or blank after trimming, or when any
    // account call throws, since runCatching swallows it. Because updateTime is part of the key,
    // an account update counts as a different account.
    private val currentAccountKey: String?
        get() = runCatching {
            if (!accountService.isLoggedIn) return@runCatching null
            val avatarUrl = accountService.getAvatarUrl()?.trim()?.ifEmpty { null } ?: return@runCatching null
            "${accountService.updateTime}:$avatarUrl"
        }.getOrNull()

    fun preload() {
        val accountKey = currentAccountKey ?: return
        val now = clockMs()
        synchronized(lock) {
            val current = preloadSession
            // A new load starts when there is no session, the account differs, the snapshot is
            // past the TTL, or a finished session holds no snapshot, because matches then returns
            // loading, which is false.
            if (current == null || !current.matches(accountKey, now)) {
                val newSession = PreloadSession(accountKey)
                preloadSession = newSession
                preloadScope.launch {
                    val snapshot = try {
                        loadSnapshot(accountKey)
                    } catch (t: CancellationException) {
                        newSession.loading = false
                        newSession.deferred.complete(null)
                        synchronized(lock) {
                            if (preloadSession === newSession) {
                                preloadSession = null
                            }
                        }
                        throw t
                    } catch (t: Throwable) {
                        BLog.warnf("ProfileOwnerPreload", "owner profile preload failed", t)
                        null
                    }
                    // The snapshot is set before loading turns false, so a concurrent matches()
                    // never sees a finished success as "not loading, no snapshot".
                    newSession.snapshot = snapshot
                    newSession.loading = false
                    newSession.deferred.complete(snapshot)
                    synchronized(lock) {
                        // Only failed sessions are dropped. A successful one stays until matches
                        // sees it expire.
                        if (preloadSession === newSession && snapshot == null) {
                            preloadSession = null
                        }
                    }
                    if (snapshot != null) {
                        BLog.info(
                            "ProfileOwnerPreload",
                            "owner profile preload completed, buckets=${snapshot.contentPages.size}"
                        )
                    }
                }
            }
        }
    }

    suspend fun snapshotOrAwait(): ProfileOwnerPreloadSnapshot? {
        val accountKey = currentAccountKey ?: return null
        val session = synchronized(lock) {
            preloadSession?.takeIf { it.matches(accountKey, clockMs()) }
        } ?: return null
        // True when the load had not finished at lookup time, so the result comes from awaiting
        // the deferred.
        val waitedForInFlight = session.snapshot == null
        val snapshot = session.snapshot ?: session.deferred.await()
        if (snapshot == null) return null
        if (waitedForInFlight) {
            BLog.info("ProfileOwnerPreload", "owner profile preload consumed after waiting for in-flight request")
        }
        // The account may have changed while waiting, so the key is read again instead of trusting
        // the session match.
        if (snapshot.accountKey != currentAccountKey) return null
        return snapshot.takeIf {
            // With completedAtMs 10_000, a clock of 70_000 gives exactly 60_000 and is accepted,
            // while 70_001 is rejected.
            clockMs() - it.completedAtMs <= SNAPSHOT_TTL_MS
        }
    }

    private suspend fun loadSnapshot(accountKey: String): ProfileOwnerPreloadSnapshot {
        val routeRequest = ProfileRouteRequest(
            source = "main_tab_profile",
            rawParams = mapOf(
                "embedded_in_main_tab" to "1"
            )
        )
        // The account is checked after each network step, so a snapshot is never built for a user
        // who logged out or switched mid-load.
        val initialData = repository.loadInitialData(routeRequest)
        if (accountKey != currentAccountKey) {
            throw IllegalStateException("profile preload account changed")
        }
        // Both work types load in parallel inside coroutineScope. A failure in one cancels the
        // other and propagates, so the whole snapshot fails.
        val contentPages = coroutineScope {
            listOf(ProfileWorkType.CHALLENGE, ProfileWorkType.INSPIRATION).associateWith { workType ->
                async {
                    loadUsablePage(
                        query = ProfileContentQuery.create(
                            routeRequest = routeRequest,
                            primaryTab = ProfilePrimaryTab.WORKS,
                            workType = workType,
                        ),
                        accountKey = initialData.identity.secUid,
                        cursor = null
                    )
                }
            }.mapValues { (_, deferred) -> deferred.await() }
        }
        if (accountKey != currentAccountKey) {
            throw IllegalStateException("profile preload account changed")
        }
        return ProfileOwnerPreloadSnapshot(
            accountKey = accountKey,
            initialData = initialData,
            contentPages = contentPages,
            completedAtMs = clockMs()
        )
    }

    // Skips empty pages that still report more content, failing if the cursor stops advancing.
    private suspend fun loadUsablePage(
        query: ProfileContentQuery,
        accountKey: String,
        cursor: String?,
        seenCursors: Set<String> = emptySet()
    ): ProfileContentPage {
        val page = repository.loadContent(
            query = query,
            secUid = accountKey,
            cursor = cursor
        )
        val nextCursor = page.nextCursor
        // A non-empty page, or one reporting no more content, is returned. It is still rejected if
        // it claims more content but its cursor is blank, repeats the cursor it was fetched with,
        // or was seen before.
        if (page.items.isNotEmpty() || !page.hasMore) {
            if (page.hasMore && (nextCursor.isNullOrBlank() ||
                    nextCursor == cursor ||
                    nextCursor in seenCursors)
            ) {
                throw IllegalStateException("profile pagination cursor stalled")
            }
            return page
        }
        // For example, an empty page from a null cursor with next "b" recurses with seen {b}. If
        // that page is also empty and returns "b", the load throws.
        if (nextCursor.isNullOrBlank() ||
            nextCursor == cursor ||
            nextCursor in seenCursors
        ) {
            throw IllegalStateException("profile pagination cursor stalled")
        }
        return loadUsablePage(
            query = query,
            accountKey = accountKey,
            cursor = nextCursor,
            seenCursors = seenCursors + nextCursor
        )
    }

    // Holds one load's outcome. The deferred is completed exactly once, by the success or the
    // cancellation path.
    private class PreloadSession(
        private val accountKey: String
    ) {
        val deferred = CompletableDeferred<ProfileOwnerPreloadSnapshot?>()

        @Volatile
        var snapshot: ProfileOwnerPreloadSnapshot? = null

        @Volatile
        var loading: Boolean = true

        fun matches(
            expectedAccountKey: String,
            now: Long
        ): Boolean {
            if (accountKey != expectedAccountKey) return false
            // Without a snapshot, the session matches only while its load is running.
            val current = snapshot ?: return loading
            return now - current.completedAtMs <= SNAPSHOT_TTL_MS
        }
    }

    private companion object {
        /**
         * Shared by session matching and snapshotOrAwait's final freshness check.
         */
        private const val SNAPSHOT_TTL_MS = 60_000L
    }
}

/**
 * Re-keys the preloaded work pages as cache entries of the works tab for the given target user.
 */
fun ProfileOwnerPreloadSnapshot?.toContentCacheMap(
    request: ProfileRouteRequest,
    targetSecUid: String,
): Map<ProfileContentCacheKey, ProfileContentPage> = this?.contentPages?.map { (workType, page) ->
    val query = ProfileContentQuery.create(
        routeRequest = request,
        primaryTab = ProfilePrimaryTab.WORKS,
        workType = workType,
    )
    // Keys use the caller's targetSecUid and request, not the snapshot's identity. A null snapshot
    // yields an empty map.
    ProfileContentCacheKey(
        query = query,
        resolvedTargetSecUid = targetSecUid,
    ) to page
}?.toMap().orEmpty()
