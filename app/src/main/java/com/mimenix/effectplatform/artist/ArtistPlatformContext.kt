/*
 * Bundles an optional config and default fetcher; either is null when omitted.
 */
package com.mimenix.effectplatform.artist

import com.mimenix.effectplatform.artist.task.ArtistDefaultEffectFetcher

class ArtistPlatformContext(val platformConfig: ArtisPlatformConfig? = null , val defaultEffectFetcher: ArtistDefaultEffectFetcher? = null)
