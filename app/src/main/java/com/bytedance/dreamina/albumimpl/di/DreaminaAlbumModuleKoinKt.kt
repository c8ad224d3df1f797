/*
 * Builds the Koin module for the album feature: two service singletons bound to their interfaces,
 * a repository and two media providers created anew on each lookup, and four view models, two of
 * which get the repository from the container.
 */
package com.bytedance.dreamina.albumimpl.di

import com.bytedance.dreamina.albumapi.AssetLibraryArchiveService
import com.bytedance.dreamina.albumimpl.repository.AlbumMediaRepository
import com.bytedance.dreamina.albumimpl.repository.AssetMediaProvider
import com.bytedance.dreamina.albumimpl.repository.LocalMediaProvider
import com.bytedance.dreamina.albumimpl.service.AssetLynxCommunicationServiceImpl
import com.bytedance.dreamina.albumimpl.viewmodel.DownloadProgressViewModel
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.bytedance.dreamina.albumimpl.viewmodel.LocalMediaPagerViewModel
import com.bytedance.dreamina.albumimpl.viewmodel.MediaPreviewViewModel
import com.bytedance.dreamina.albumimpl.library.LibraryArchiveService
import com.mimenix.asset.IAssetLynxCommunicationService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

public fun DreaminaAlbumModuleKoin.createAlbumModule(): Module = module {
    // The archive service is exposed through its API interface
    single<AssetLibraryArchiveService> {
        LibraryArchiveService()
    }
    // Also a single, so every request for this interface shares one object.
    single<IAssetLynxCommunicationService> {
        AssetLynxCommunicationServiceImpl()
    }
    // Each lookup builds a new repository with new providers; declaring the providers below is
    // fine because Koin resolves them only when the repository is requested.
    factory {
        AlbumMediaRepository(get<LocalMediaProvider>(), get<AssetMediaProvider>())
    }
    factory {
        AssetMediaProvider()
    }
    factory {
        LocalMediaProvider()
    }
    viewModel {
        DreaminaAlbumViewModel(get<AlbumMediaRepository>())
    }
    viewModel {
        LocalMediaPagerViewModel(get<AlbumMediaRepository>())
    }
    viewModel {
        MediaPreviewViewModel()
    }
    viewModel {
        DownloadProgressViewModel()
    }
}
