package com.bytedance.ralmedor

import com.bytedance.ralmedor.inspiration.explore.InspirationExplorePageViewModel
import com.bytedance.ralmedor.inspiration.list.InspirationListSource
import com.bytedance.ralmedor.inspiration.model.InspirationBadgeRepositoryImpl
import com.bytedance.ralmedor.inspiration.model.InspirationDataFetchService
import com.bytedance.ralmedor.inspiration.model.InspirationDataParser
import com.bytedance.ralmedor.inspiration.model.InspirationRepositoryProvider
import com.bytedance.ralmedor.inspiration.video.InspirationVideoPlayerProvider
import com.bytedance.ralmedor.skilldetail.SkillDetailRepository
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.ralmedor.viewmodel.ProducerViewModel
import com.bytedance.dreamina.storyapi.repository.IInspirationBadgeRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * 制作者模块Koin配置
 * 提供制作者相关的依赖注入
 */
val moduleProducer: Module = module {
    single { ProducerDataSource() }
    // viewModelOf resolves constructor arguments from this module, such as the ProducerDataSource
    // single.
    viewModelOf(::ProducerViewModel)
    single { InspirationRepositoryProvider() }
    single { InspirationDataParser() }
    single { InspirationVideoPlayerProvider() }
    single { SkillDetailRepository() }
    single { ProducerDownloadManager() }
    // Bound to the interface so callers inject IInspirationBadgeRepository. The parser is the
    // singleton declared above, and InspirationDataFetchService is passed directly instead of
    // being resolved from the container.
    single<IInspirationBadgeRepository> { 
        InspirationBadgeRepositoryImpl(
            InspirationDataFetchService, 
            get<InspirationDataParser>()
        ) 
    }
    // Callers must pass an Int parameter. The list source is optional and becomes null when none
    // is passed.
    viewModel { parameters ->
        InspirationExplorePageViewModel(
            parameters.get<Int>(),
            // first non-null parameter that is an InspirationListSource, if any
            parameters.values.firstNotNullOfOrNull { it as? InspirationListSource }
        )
    }
}
