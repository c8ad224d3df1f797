/*
 * Registers the producer and inspiration screens' view models and shared services in one Koin
 * module, which must be loaded into the running Koin container before any of them can be injected.
 * Most view models are built from constructor references whose arguments Koin resolves from the
 * container, so each constructor dependency must be declared here or in another loaded module. The
 * explore page view model instead reads caller-supplied parameters. The services below are
 * singletons, created lazily on first request and shared by everything that asks for them
 * afterwards.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.htmlimage.Html5ImageViewModel
import com.bytedance.ralmedor.inspiration.explore.InspirationExplorePageViewModel
import com.bytedance.ralmedor.inspiration.explore.InspirationHotTieredPageViewModel
import com.bytedance.ralmedor.inspiration.list.InspirationListSource
import com.bytedance.ralmedor.inspiration.model.InspirationBadgeRepositoryImpl
import com.bytedance.ralmedor.inspiration.model.InspirationDataFetchService
import com.bytedance.ralmedor.inspiration.model.InspirationDataParser
import com.bytedance.ralmedor.inspiration.model.InspirationRepositoryProvider
import com.bytedance.ralmedor.inspiration.search.InspirationSearchViewModel
import com.bytedance.ralmedor.inspiration.video.InspirationVideoPlayerProvider
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationImageViewModel
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationLikeViewModel
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationReviewStatusViewModel
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationVideoPlayerViewModel
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationVideoViewModel
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationViewModel
import com.bytedance.ralmedor.skilldetail.SkillDetailRepository
import com.bytedance.ralmedor.skilldetail.SkillDetailViewModel
import com.bytedance.ralmedor.viewmodel.ImageVM
import com.bytedance.ralmedor.viewmodel.ImageViewerViewModel
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.ralmedor.viewmodel.ProducerImageFragmentModel
import com.bytedance.ralmedor.viewmodel.ProducerImageModel
import com.bytedance.ralmedor.viewmodel.ProducerViewModel
import com.bytedance.ralmedor.viewmodel.VideoVM
import com.bytedance.dreamina.storyapi.repository.IInspirationBadgeRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val moduleProducer = module {
    viewModelOf(::ProducerViewModel)
    viewModelOf(::ProducerImageModel)
    viewModelOf(::ProducerImageFragmentModel)
    viewModelOf(::ProducerDraftPreviewViewModel)
    viewModelOf(::VideoVM)
    viewModelOf(::ImageVM)
    viewModelOf(::ImageViewerViewModel)
    viewModelOf(::InspirationViewModel)
    // Callers must pass an Int through parametersOf, and may also pass a list source in any
    // position. For example, parametersOf(3) yields a null source, while parametersOf(3, source)
    // hands that source to the view model.
    viewModel { parameters ->
        InspirationExplorePageViewModel(
            parameters.get<Int>(),
            // first non-null parameter that is an InspirationListSource, if any
            parameters.values.firstNotNullOfOrNull { it as? InspirationListSource }
        )
    }
    viewModelOf(::InspirationHotTieredPageViewModel)
    viewModelOf(::InspirationSearchViewModel)
    viewModelOf(::SkillDetailViewModel)
    viewModelOf(::InspirationImageViewModel)
    viewModelOf(::InspirationVideoViewModel)
    viewModelOf(::InspirationVideoPlayerViewModel)
    viewModelOf(::InspirationLikeViewModel)
    viewModelOf(::InspirationReviewStatusViewModel)
    viewModelOf(::Html5ImageViewModel)

    // Each single block runs once per container, on first resolution, so every consumer shares the
    // same instance and its state.
    single {
        ProducerDataSource()
    }
    single {
        InspirationRepositoryProvider()
    }
    single {
        InspirationVideoPlayerProvider()
    }
    single {
        SkillDetailRepository()
    }
    single {
        ProducerDownloadManager()
    }
    single {
        InspirationDataParser()
    }
    // Registered under the interface type, so injection requests for IInspirationBadgeRepository
    // get this implementation. The fetch service is passed as a direct object reference rather
    // than resolved from the container. The parser comes from the single declared just above.
    single<IInspirationBadgeRepository> {
        InspirationBadgeRepositoryImpl(
            InspirationDataFetchService,
            get<InspirationDataParser>()
        )
    }
}
