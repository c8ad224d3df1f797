/*
 * Routes a PlayerCommand to the TTPlayer: getters go to execGetter and return its value, while
 * setters act on the video engine or its texture surface and return null. Exec commands are
 * accepted but do nothing.
 */
package com.ss.android.ugc.aweme.player.sdk.impl

import android.os.Bundle
import com.ss.android.ugc.aweme.player.sdk.api.PlayerCommand
import com.ss.texturerender.VideoSurface
import com.ss.texturerender.math.Matrix3x3d
import com.ss.texturerender.math.Quaternion

fun <T> TTPlayer.exec(command: PlayerCommand<T>): T? {
    return when (command) {
        is PlayerCommand.Getter<T> -> {
            execGet(command)
        }
        is PlayerCommand.Setter<T> -> {
            execSet(command)
            null
        }
        is PlayerCommand.Exec<T> -> {
            execExec(command)
            null
        }
    }
}

private fun <T> TTPlayer.execGet(getter: PlayerCommand.Getter<T>): T {
    return execGetter(
        player = this,
        getter = getter
    )
}

@Suppress("NOTHING_TO_INLINE")
private inline fun <T> TTPlayer.execSet(
    setter: PlayerCommand.Setter<T>
) {
    when (setter) {
        is PlayerCommand.Setter.FrameCallback -> {
            // If the engine or texture surface is missing, the chain yields null and the callback
            // is called at once with a null frame and zero size, so the caller still hears back.
            this.getTTVideoEngine()?.textureSurface?.saveFrame(Bundle(), object : VideoSurface.SaveFrameCallback {
                override fun onFrame(frame: java.nio.ByteBuffer?, width: Int, height: Int): Int {
                    setter.callback.onFrame(frame, width, height)
                    // The surface receives 0 for every delivered frame, whatever the caller's
                    // callback does.
                    return 0
                }
            }) ?: setter.callback.onFrame(null, 0, 0)
        }

        is PlayerCommand.Setter.SetTouchEvent -> {
            this.getTTVideoEngine()?.textureSurface?.onTouchEvent(setter.event)
        }
        is PlayerCommand.Setter.SetTextureBackground -> {
            this.getTTVideoEngine()?.textureSurface?.setIntOption(106, setter.bg.toInt())
        }
        is PlayerCommand.Setter.VRFreezeDirector -> {
            this.getTTVideoEngine()?.textureSurface?.setIntOption(137, setter.freeze.toInt())
        }
        is PlayerCommand.Setter.VRReCenter -> {
            val effectParam = Bundle()
            effectParam.putInt(
                "action",
                134
            )
            effectParam.putInt("effect_type", 8)
            this.getTTVideoEngine()?.setEffect(effectParam)
        }
        is PlayerCommand.Setter.VRHeadposeChangedCallback -> {
            this.getTTVideoEngine()?.textureSurface?.setOnHeadposeChangedListener(object : VideoSurface.OnHeadposeChangedListener {
                override fun onHeadposeChanged(rotation: Quaternion) {
                    // Each head pose quaternion is turned into a 3x3 rotation matrix, and only its
                    // yaw angle is passed on.
                    setter.callback.accept(Matrix3x3d.rotationMatrix3x3(rotation).toEulerYaw())
                }
            })
            this.getTTVideoEngine()?.textureSurface?.setIntOption(135, setter.interval)
        }
        is PlayerCommand.Setter.BarrageMaskStatus -> {
            this.getTTVideoEngine()?.setIntOption(499, setter.isOpen.toInt())
        }
    }
    return Unit
}

private fun TTPlayer.execExec(exec: PlayerCommand.Exec<*>) {}

/**
 * Null and false both map to 0 and true maps to 1, which is how the setters above pass flags as
 * int options.
 */
fun Boolean?.toInt() = if (this == true) 1 else 0
