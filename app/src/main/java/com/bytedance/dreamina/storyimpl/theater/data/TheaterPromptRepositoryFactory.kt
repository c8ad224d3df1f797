package com.bytedance.dreamina.storyimpl.theater.data

/**
 * 剧场 prompt 仓库工厂。
 *
 * 提供 [ITheaterPromptRepository] 的全局单例，内部使用 [TheaterPromptRepositoryImpl]
 * 组合 [TheaterPromptDataFetchService]（数据获取）与 [TheaterPromptDataParser]（数据解析）。
 *
 * 用法：[TheaterPromptRepositoryFactory.getRepository]
 */
object TheaterPromptRepositoryFactory {

    /** 全局单例仓库实例。 */
    private val repositoryLazy = lazy {
        // lazy is synchronized by default, so one instance is built on the first getRepository
        // call, even with concurrent callers.
        TheaterPromptRepositoryImpl(
            dataFetchService = TheaterPromptDataFetchService,
            dataParser = TheaterPromptDataParser()
        )
    }

    /** 获取全局 [ITheaterPromptRepository] 单例。 */
    fun getRepository(): ITheaterPromptRepository = repositoryLazy.value
}
