package com.bytedance.pippit.homepageimpl.data

import com.bytedance.android.broker.Broker
import com.bytedance.pippit.homepageapi.HomepageRankingApi
import com.bytedance.pippit.homepageapi.HomepageRankingSession
import java.util.UUID

/**
 * Builds the homepage ranking carousel from the current [HomepageRankingSession].
 *
 * Keeps the first [TOP_N_LIMIT] session entries and reuses the previous
 * [HomepageRankingCarousel] while the session and its entries are unchanged.
 */
internal class HomepageRankingCarouselProvider {

    private var carousel: HomepageRankingCarousel? = null

    suspend fun load(forceRefresh: Boolean): HomepageRankingCarousel? {
        // Without a ranking API there is no session, so the carousel is cleared.
        val api = resolveApi() ?: return buildCarousel(session = null)
        val session = api.loadSession(forceRefresh)
        // If loadSession yields null, the API's current session is used instead.
        return buildCarousel(session ?: api.currentSession)
    }

    private fun resolveApi(): HomepageRankingApi? {
        return Broker.get().createAgent(HomepageRankingApi::class.java).firstOrNull()
    }

    fun getCarousel(): HomepageRankingCarousel? {
        val api = resolveApi()
        val session = api?.currentSession
        return buildCarousel(session)
    }

    private fun buildCarousel(session: HomepageRankingSession?): HomepageRankingCarousel? {
        // An inactive or empty session also drops the cached carousel, so the next build always
        // gets a new id.
        if (session == null || !session.isActive() || session.entries.isEmpty()) {
            carousel = null
            return null
        }
        // Keeps at most TOP_N_LIMIT entries; shorter lists are used as is.
        val items = session.entries.take(TOP_N_LIMIT).toList()
        val existing = carousel
        // The cached carousel is reused only for the same session instance with equal items, so
        // its carouselId stays stable; any change gets a fresh random id.
        if (existing != null && existing.session === session && existing.items == items) {
            return existing
        }
        val newCarousel = HomepageRankingCarousel(
            revision = UUID.randomUUID().toString(),
            session = session,
            items = items,
        )
        carousel = newCarousel
        return carousel
    }

    private companion object {
        const val TOP_N_LIMIT = 4
    }
}
