/*
 * Answers PlayerCommand getters against a TTPlayer: execGetter matches the getter subtype, reads
 * the value from the player, its video engine or the engine's texture surface, and casts it to the
 * getter's result type. The helpers above it turn raw integer codes into readable strings or copy
 * the player's maps. A null result or anything thrown while reading is replaced by the getter's
 * default result, so the call hands back a default value instead of null or an exception.
 */
package com.ss.android.ugc.aweme.player.sdk.impl

import com.ss.android.ugc.aweme.player.sdk.api.PlayerCommand

/**
 * Prefixes the raw code to the profile name, so 1 gives "1_FF_PROFILE_AAC_LOW", 99 gives
 * "99_Unknown" and null gives "null_Unknown".
 */
fun audioCodecProfileStr(profile: Int?): String {
    val profileName = when (profile) {
        0 -> "FF_PROFILE_AAC_MAIN"
        1 -> "FF_PROFILE_AAC_LOW"
        2 -> "FF_PROFILE_AAC_SSR"
        3 -> "FF_PROFILE_AAC_LTP"
        4 -> "FF_PROFILE_AAC_HE"
        22 -> "FF_PROFILE_AAC_LD"
        38 -> "FF_PROFILE_AAC_ELD"
        28 -> "FF_PROFILE_AAC_HE_V2"
        128 -> "FF_PROFILE_MPEG2_AAC_LOW"
        131 -> "FF_PROFILE_MPEG2_AAC_HE"
        else -> "Unknown"
    }

    return "${profile}_${profileName}"
}

/**
 * Maps a format code to a short lowercase name; null or any code outside 1..11 gives "NotInEnum".
 */
fun getMediaFileFormat(format: Int?): String {
    val formatName = when (format) {
        1 -> "mp4"
        2 -> "flv"
        3 -> "cmaf"
        4 -> "hls"
        5 -> "dash"
        6 -> "bash"
        7 -> "mp3"
        8 -> "avph"
        9 -> "llash"
        10 -> "webrtc"
        11 -> "live"
        else -> "NotInEnum"
    }
    return formatName
}

/**
 * Both return null when the player has no video engine, which execGetter then turns into the
 * getter's default result.
 */
fun TTPlayer.intOption(option: Int): Int? = this.ttVideoEngine?.getIntOption(option)

fun TTPlayer.longOption(option: Int): Long? = this.ttVideoEngine?.getLongOption(option)

/**
 * Each of these helpers copies one player map into a fresh HashMap, giving an empty map when the
 * player's map is null.
 */
private fun getVideoDebugInfoMap(player: TTPlayer): HashMap<String, String> {
    val debugDataMap = HashMap<String, String>()
    debugDataMap.putAll(player.debugInfoMap ?: HashMap())
    return debugDataMap
}

private fun getVideoPlayQualityExtMocMap(player: TTPlayer): Map<String, String> {
    val qualityDataMap = HashMap<String, String>()
    qualityDataMap.putAll(player.mocMapOnVideoPlayQuality ?: HashMap())
    return qualityDataMap
}

private fun getVideoBlockExtMocMap(player: TTPlayer): Map<String, String> {
    val statusData = HashMap<String, String>()
    statusData.putAll(player.mocMapOnVideoBlock ?: HashMap())
    return statusData
}

private fun getVideoPlayEndExtMocMap(player: TTPlayer): Map<String, String> {
    val statusData = HashMap<String, String>()
    statusData.putAll(player.mocMapOnVideoPlayEnd ?: HashMap())
    return statusData
}

private fun getVideoFailExtMocMap(player: TTPlayer): Map<String, String> {
    val statusData = HashMap<String, String>()
    statusData.putAll(player.mocMapOnVideoFail ?: HashMap())
    return statusData
}


fun <T> execGetter(
    player: TTPlayer,
    getter: PlayerCommand.Getter<T>
): T {
    try {
        val result: T? = when (getter) {
            is PlayerCommand.Getter.AidPlaying -> {
                // True only when the player's source id equals the requested aid and the player is
                // currently playing.
                val matchAid = player.sourceId == getter.aid
                (matchAid && player.isPlaying) as T
            }
            is PlayerCommand.Getter.MediaFileFormat -> {
                val formatInt = player.intOption(1403)
                getMediaFileFormat(formatInt) as T
            }
            is PlayerCommand.Getter.AudioBitrate -> {
                val audioBitrate = player.longOption(64)
                audioBitrate as T
            }
            is PlayerCommand.Getter.AudioCodecType -> {
                val audioCodecType = player.intOption(44)
                audioCodecType as T
            }

            is PlayerCommand.Getter.AudioCodecName -> {
                // 4096 is the AAC codec type
                val audioCodecName = when (player.intOption(44)) {
                    // Any other code, including null when there is no engine, falls through to the
                    // getter's default result.
                    4096 -> "AAC"
                    else -> getter.getDefResult()
                }
                audioCodecName as T
            }

            is PlayerCommand.Getter.AudioCodecProfile -> {
                val audioCodecProfile = player.intOption(59)
                audioCodecProfile as T
            }
            is PlayerCommand.Getter.AudioCodecProfileName -> {
                // Reads the same option as AudioCodecProfile but returns its string form from
                // audioCodecProfileStr.
                val audioCodecProfile = player.intOption(59)
                val audioCodecProfileStr = audioCodecProfileStr(audioCodecProfile)
                audioCodecProfileStr as T
            }
            is PlayerCommand.Getter.Looping -> {
                val isLooping = player.getTTVideoEngine().isLooping
                isLooping as T
            }
            is PlayerCommand.Getter.SRPerEffectAverageTime -> {
                (player.getTTVideoEngine()?.textureSurface?.getFloatOption(125))?.let {
                    // A missing engine or texture surface leaves this branch null, which the
                    // fallback below replaces with the default.
                    it as T
                }
            }
            is PlayerCommand.Getter.SREffectErrorCode -> {
                (player.getTTVideoEngine()?.textureSurface?.getIntOption(126, 5))?.let {
                    it as T
                }
            }
            is PlayerCommand.Getter.SREffectErrorStr -> {
                (player.getTTVideoEngine()?.textureSurface?.getStringOption(127, 5))?.let {
                    it as T
                }
            }
            is PlayerCommand.Getter.SRAlgorithmType -> {
                player.getInfo(12) as T
            }
            is PlayerCommand.Getter.DebugInfoMap -> {
                getVideoDebugInfoMap(player) as T
            }
            is PlayerCommand.Getter.VideoPlayQualityExtMocMap -> {
                getVideoPlayQualityExtMocMap(player) as T
            }
            is PlayerCommand.Getter.VideoBlockExtMocMap -> {
                getVideoBlockExtMocMap(player) as T
            }
            is PlayerCommand.Getter.VideoPlayEndExtMocMap -> {
                getVideoPlayEndExtMocMap(player) as T
            }
            is PlayerCommand.Getter.VideoPlayFailExtMocMap -> {
                getVideoFailExtMocMap(player) as T
            }
            is PlayerCommand.Getter.VRFreezeDirector -> {
                // Reads as false rather than null when the engine or surface is absent, since null
                // compared with 1 is false.
                val ret = player.getTTVideoEngine()?.textureSurface?.getIntOption(137) == 1
                ret as T
            }
            else -> {
                // Unhandled getter types return their default result tagged with a reason string.
                getter.getDefResult("No Such Getter Impl")
            }
        }
        // A missing value falls back to the getter's default result
        return result ?: getter.getDefResult("Result is Null")
    } catch (throwable: Throwable) {
        // Anything thrown while reading returns the default result carrying the throwable's text.
        return getter.getDefResult(throwable.toString())
    }
}
