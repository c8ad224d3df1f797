/*
 * Builds a Koin module that binds one shared prompt-suggestion repository and creates new view
 * models on each request.
 */
package com.bytedance.pippit.homepage.di

import com.bytedance.pippit.homepage.sug.FreeForkSkillEntryViewModel
import com.bytedance.pippit.homepage.sug.IPromptSugRepository
import com.bytedance.pippit.homepage.sug.PromptSugRepository
import com.bytedance.pippit.homepage.widget.HomeViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun HomePageModule.buildKoinModule(): Module {
    return module {
        single<IPromptSugRepository> {
            PromptSugRepository()
        }

        factory {
            FreeForkSkillEntryViewModel()
        }

        factory {
            // The repository is resolved by its interface type, so every HomeViewModel gets the
            // same single instance.
            HomeViewModel(get(IPromptSugRepository::class))
        }
    }
}
