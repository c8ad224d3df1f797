/*
 * Builds each creation-side repository by pairing a fetch service object with a matching parser.
 * The user settings repository is the only one built lazily and shared across calls. Every other
 * getter builds a new repository and a new CharacterDataParser on each call. The asset and crop
 * repositories share AssetDataFetchService, and the character and remix repositories share
 * CharacterDataFetchService.
 */
package com.bytedance.dreamina.storyimpl.creation.data

import com.bytedance.dreamina.storyimpl.creation.data.impl.AssetRepositoryImpl
import com.bytedance.dreamina.storyimpl.creation.data.impl.CharacterRepositoryImpl
import com.bytedance.dreamina.storyimpl.creation.data.impl.CropImageRepositoryImpl
import com.bytedance.dreamina.storyimpl.creation.data.impl.UserSettingsRepositoryImpl
import com.bytedance.dreamina.storyimpl.recorder.repo.IRealPersonCharacterRepository
import com.bytedance.dreamina.storyimpl.recorder.repo.RealPersonCharacterDataFetchService
import com.bytedance.dreamina.storyimpl.recorder.repo.RealPersonCharacterDataParser
import com.bytedance.dreamina.storyimpl.recorder.repo.RealPersonCharacterRepositoryImpl

object CreateCharacterRepositoryFactory {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first callers still get one shared
     * instance.
     */
    private val userSettingsLazy = lazy {
        UserSettingsRepositoryImpl(
            dataFetchService = UserSettingsDataFetchService,
            dataParser = UserSettingsDataParser(),
        )
    }

    fun getUserSettingsRepository(): IUserSettingsRepository = userSettingsLazy.value
    /**
     * There is no caching here, so a caller that needs the same instance across calls has to keep
     * its own reference.
     */
    fun getAssetRepository(): IAssetRepository {
        return AssetRepositoryImpl(
            dataFetchService = AssetDataFetchService,
            dataParser = CharacterDataParser(),
        )
    }
    fun getCropImageRepository(): ICropImageRepository {
        return CropImageRepositoryImpl(
            dataFetchService = AssetDataFetchService,
            dataParser = CharacterDataParser(),
        )
    }

    fun getCharacterRepository(): ICharacterRepository {
        return CharacterRepositoryImpl(
            dataFetchService = CharacterDataFetchService,
            dataParser = CharacterDataParser(),
        )
    }

    fun getRemixCharacterRepository(): RemixCharacterRepository {
        return RemixCharacterRepository(
            dataFetchService = CharacterDataFetchService,
            dataParser = CharacterDataParser(),
        )
    }

    /**
     * This one uses the recorder package's own fetch service and parser instead of
     * CharacterDataParser.
     */
    fun getRealPersonCharacterRepository(): IRealPersonCharacterRepository {
        return RealPersonCharacterRepositoryImpl(
            dataFetchService = RealPersonCharacterDataFetchService,
            dataParser = RealPersonCharacterDataParser(),
        )
    }

}
