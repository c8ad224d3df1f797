/*
 * Supplies the homepage preference onboarding guide from held user settings, else freshly fetched
 * ones, else a default guide. Both sources pass through the same mapper, where a null result means
 * no guide, and failures are logged rather than thrown.
 */
package com.bytedance.pippit.homepageimpl.onboarding

import com.mimenix.log.BLog
import kotlin.coroutines.cancellation.CancellationException

internal class UserSettingsHomepagePreferenceGuideProvider(
    private val userSettingsProvider: HomepagePreferenceUserSettingsProvider =
        StoryApiHomepagePreferenceUserSettingsProvider(),
    private val mapper: HomepagePreferenceGuideUserSettingsMapper =
        HomepagePreferenceGuideUserSettingsMapper(),
    private val defaultGuideProvider: HomepagePreferenceDefaultGuideProvider =
        HomepagePreferenceDefaultGuideProvider(),
) : HomepagePreferenceGuideProvider {
    /**
     * Maps the held settings on every call, so a mapping failure is logged each time and reads as
     * false.
     */
    fun hasCachedGuide(): Boolean = readCachedGuide() != null

    override suspend fun loadGuide(): HomepagePreferenceGuideLoadResult {
        readCachedGuide()?.let { cachedGuide ->
            return HomepagePreferenceGuideLoadResult.Success(cachedGuide)
        }

        // Any exception from the fetch or the mapping, other than cancellation, is logged and
        // treated as no remote guide.
        val remoteGuide = runCatching {
            mapper.map(userSettingsProvider.fetchUserSettings())
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            logError("fetch preference guide from user settings failed", throwable)
            null
        }

        // Always Success: a fetch that fails or maps to null yields the default guide.
        return HomepagePreferenceGuideLoadResult.Success(remoteGuide ?: defaultGuideProvider.createGuide())
    }

    private fun readCachedGuide(): HomepagePreferenceOnboardingGuide? {
        return runCatching {
            val userSettings = userSettingsProvider.userSettings
            mapper.map(userSettings)
        }.getOrElse { throwable ->
            logError("read cached preference guide from user settings failed", throwable)
            null
        }
    }

    private fun logError(message: String, throwable: Throwable) {
        // Wrapped so a logging failure cannot escape from the error paths.
        runCatching { BLog.warnf(TAG, message, throwable) }
    }

    companion object {
        private const val TAG = "PippitHomepage"
    }
}
