/*
 * Builds a Koin module that registers the editor's view models and repositories, so screens can
 * obtain them through Koin lookup instead of constructing them. Each viewModel entry is tied to
 * the owner that requests it, while factory entries produce a new instance on every resolution.
 * Constructors given get() receive dependencies that Koin resolves from the loaded modules when
 * the object is first created.
 */
package com.ralmedor.edit.di

import com.ralmedor.edit.ability.audio.AudioToneRepository
import com.ralmedor.edit.ability.audio.viewmodel.AudioToneViewModel
import com.ralmedor.edit.ability.materials.promptinput.inputbox.AnyInputBoxViewModel
import com.ralmedor.edit.ability.shotsubtitle.viewmodel.ShotSubtitleViewModel
import com.ralmedor.edit.ability.stickertext.StickerTextViewModel
import com.ralmedor.edit.component.guide.VideoGuideViewModel
import com.ralmedor.edit.draft.DraftResourceRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each call builds a new Module, so it should be loaded into Koin only once.
 */
fun EditModule.editModule(): Module
  = module {
    viewModel { com.ralmedor.edit.export.ExportViewModel() }
    viewModel { com.ralmedor.edit.draft.DraftImportViewModel(get()) }
    viewModel { com.ralmedor.edit.shots.viewmodel.ShotsDraftViewModel() }
    viewModel { com.ralmedor.edit.operation.viewmodel.VideoViewModel() }
    viewModel { com.ralmedor.edit.operation.viewmodel.OperationViewModel() }
    viewModel { com.ralmedor.edit.operation.viewmodel.StickerViewModel() }
    viewModel { com.ralmedor.edit.component.attachment.PippitAttachmentViewModel() }

    // Being a factory, every injection receives a separate repository, so no state is shared
    // through it.
    factory { DraftResourceRepository() }

    viewModel { com.ralmedor.edit.ability.materials.viewmodel.MaterialsViewModel(get()) }
    viewModel { com.ralmedor.edit.digitalman.viewmodel.DigitalHumanViewModelNew(get(), get()) }
    factory { com.ralmedor.edit.digitalman.repository.DigitalHumanFilterRepository() }
    viewModel { com.ralmedor.edit.musicpanel.viewmodel.MusicPanelViewModel() }
    viewModel { com.ralmedor.edit.report.EditorReportViewModel() }

    viewModel { StickerTextViewModel() }
    viewModel { ShotSubtitleViewModel() }
    factory { AudioToneRepository() }
    // The get() argument is resolved by the constructor's parameter type at creation time, so a
    // missing definition fails then, not when the module loads.
    viewModel { AudioToneViewModel(get()) }
    viewModel { VideoGuideViewModel() }
    viewModel { AnyInputBoxViewModel() }
  }
