package com.bytedance.dreamina.storyimpl

import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class StoryViewModelInitData3 internal constructor(
    private val job: Job,
    private val viewModel: StoryViewModel
) {

    // Reserved for the hotfix runtime.
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    // Waits for the job to finish, then loads the profile.
    suspend operator fun invoke(scope: CoroutineScope) {
        // join returns once the job completes for any reason, so the profile load also runs after
        // the job fails or is cancelled.
        job.join()
        viewModel.fetchProfileData(ProfileLoadMode.INITIAL)
    }

    companion object {
        // Hotfix redirect, set at runtime when a patch is loaded.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
