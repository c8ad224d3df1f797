/*
 * Reacts to a draft resource state by updating the Lyra session and notifying the shot component
 * and the control bar. Success reports every sub-shot segment as loaded and enables playback.
 * PreloadBGMSuccess refreshes the background music paths. Error reports a failure for the shot at
 * the failing index. Progress updates one shot and reports it loaded. Other states are ignored.
 * Success and Error read the draft through context?.session, while Progress reads it through
 * session2.
 */
package com.ralmedor.edit.component

import com.mimenix.container.EditBizComponent
import com.mimenix.container.controlbar.IControlBar
import com.mimenix.log.BLog
import com.ralmedor.edit.component.shots.IShot
import com.ralmedor.edit.component.shots.ShotResLoadResult
import com.ralmedor.edit.component.shots.ShotResLoadState
import com.ralmedor.edit.draft.DraftResourceState
import com.ralmedor.edit.shots.getAdcubeAt
import com.ralmedor.edit.shots.getSubShotSegments
import com.ralmedor.edit.shots.updateBgmPaths
import com.ralmedor.edit.shots.updateShot

internal suspend fun SessionComponent.listenToDraftChanges(
    id: String,
    state: DraftResourceState
) {
    BLog.debug(
        EditBizComponent.TAG,
        "listenToDraftChanges: $id ${state.toString()}"
    )
    when (state) {
        is DraftResourceState.Success -> {
            val shotList =
                context?.session?.draft?.getSubShotSegments()
            shotList?.forEach {
                // A segment whose material draft has no id is skipped, so no success is reported
                // for it.
                val resourceId = it.material.draft.id ?: return@forEach
                getComponent(IShot::class, ShotLoadSuccessAction(resourceId))
            }
            getComponent(IControlBar::class)?.preparedLiveData?.postValue(true)
            BLog.debug(EditBizComponent.TAG, "enablePlayBtn: Success true");
        }

        is DraftResourceState.PreloadBGMSuccess -> {
            session2?.lyraSession?.updateBgmPaths()
            BLog.debug(EditBizComponent.TAG, "enablePlayBtn: PreloadBGMSuccess true");
        }

        is DraftResourceState.Error -> {
            val shot =
                getAdcubeAt(context?.session?.draft, state.index)
            // A missing shot or id gives an empty resource id, and the failure is still reported
            // with that empty id.
            val resourceId = shot?.material?.draft?.id.orEmpty()
            getComponent(IShot::class, ShotLoadFailAction(resourceId, state))
        }

        is DraftResourceState.Progress -> {
            val shotIndex = state.shotIndex
            session2?.lyraSession?.updateShot(shotIndex)

            // The shot is reported as SUCCESS even when its id resolves to empty, but playback is
            // then left unchanged.
            val resourceId =
                getAdcubeAt(session2?.draft, shotIndex)?.material?.draft?.id.orEmpty()
            getComponent(IShot::class)?.onResourceLoaded(
                ShotResLoadResult(
                    shotId = resourceId,
                    state = ShotResLoadState.SUCCESS,
                )
            )

            // Playback is enabled once a loaded shot could be resolved
            if (resourceId.isNotEmpty()) {
                getComponent(IControlBar::class)?.preparedLiveData?.postValue(true)
                BLog.debug(EditBizComponent.TAG, "enablePlayBtn: Progress true");
            }
        }

        else -> {}
    }
}
