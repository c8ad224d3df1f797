package com.bytedance.pippit.inputbox.di

import com.bytedance.pippit.inputbox.widget.InputBoxViewModel

internal object InputBoxViewModelFactory :
    (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> InputBoxViewModel {
    override fun invoke(
        _scope: org.koin.core.scope.Scope,
        _parameters: org.koin.core.parameter.ParametersHolder,
    ): InputBoxViewModel {
        // Seven dependencies resolved in constructor order: the first five are the same types
        // AssetLibraryFileServiceFactory uses, then commerce auth and speech ASR config. Any
        // missing definition makes resolution throw.
        return InputBoxViewModel(
            _scope.get<com.bytedance.pippit.inputbox.upload.IUploadManager>(),
            _scope.get<com.bytedance.pippit.inputbox.upload.pipeline.MaterialUploadMapper>(),
            _scope.get<com.bytedance.pippit.inputbox.upload.MaterialValidator>(),
            _scope.get<com.bytedance.pippit.inputbox.upload.review.MaterialReviewService>(),
            _scope.get<com.bytedance.pippit.inputbox.upload.config.MaterialUploadConfigResolver>(),
            _scope.get<com.bytedance.pippit.inputbox.commerce.CommerceAuthInfoRepository>(),
            _scope.get<com.bytedance.pippit.inputbox.speech.SpeechAsrAccessConfigRepository>(),
        )
    }
}
