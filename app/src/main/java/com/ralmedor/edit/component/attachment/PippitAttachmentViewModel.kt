/*
 * Keeps an attachment's shots, background music and total duration as MVI state and updates it in
 * response to intents. Each intent branch calls setState with a block that copies shotsInfo and
 * passes the result to withShotsInfo. State is replaced as a whole, never changed in place.
 */
package com.ralmedor.edit.component.attachment

import com.mimenix.ui.mvi.BaseNoEventMviViewModel
import com.mimenix.ui.mvi.MviUiIntent
import com.mimenix.ui.mvi.updateAt

class PippitAttachmentViewModel: BaseNoEventMviViewModel<PippitAttachmentState, PippitAttachmentIntent>() {

    // Always hands out a fresh default state
    override fun createInitialState(): PippitAttachmentState {
        return PippitAttachmentState()
    }


    override fun handleIntent(uiIntent: PippitAttachmentIntent) {
        when(uiIntent) {
            is PippitAttachmentIntent.Init -> {
                setState {
                    withShotsInfo(
                        uiIntent.attachment
                    )
                }
            }
            is PippitAttachmentIntent.UpdateShot -> {
              // Total duration is taken from the intent rather than summed from the shots, so the
              // caller must send a value that matches the new shot.
              setState {
                  withShotsInfo(
                      shotsInfo.copy(
                          duration = uiIntent.allDuration,
                          shots = shotsInfo.shots.updateAt(uiIntent.shotIndex) {
                              uiIntent.shot
                          }
                      )
                  )
              }
            }
            is PippitAttachmentIntent.UpdateBgm -> {
                setState {
                    withShotsInfo(
                        shotsInfo.copy(
                            bgm = uiIntent.bgm,
                            duration = uiIntent.allDuration
                        )
                    )
                }
            }
            is PippitAttachmentIntent.UpdateBgmVolume -> {
              // Only the music volume changes; the shots and duration are kept.
              setState {
                  withShotsInfo(
                      shotsInfo.copy(
                          bgm = shotsInfo.bgm.copy(volume = uiIntent.volume)
                      )
                  )
              }
            }
        }

    }

    /**
     * The distinct JVM name lets callers holding a plain MviUiIntent reach the typed handler; a
     * non-attachment intent throws ClassCastException at the cast.
     */
    @JvmName("handleAnyIntent")
    fun handleIntent(uiIntent: MviUiIntent) {
        handleIntent(uiIntent as PippitAttachmentIntent)
    }

    companion object
}
