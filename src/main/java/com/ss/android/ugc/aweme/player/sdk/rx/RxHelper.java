/*
 * Turns a null video info, media meta or string into a new empty object or an empty string.
 * Callers can then use these values without null checks.
 */
package com.ss.android.ugc.aweme.player.sdk.rx;

import com.ss.android.ugc.aweme.player.sdk.api.IPlayer;

public class RxHelper {

    public static IPlayer.VideoInfo wrapVideoInfo(IPlayer.VideoInfo videoInfo) {
        return videoInfo != null ? videoInfo : new IPlayer.VideoInfo();
    }

    public static IPlayer.VideoMediaMeta wrapVideoMediaMeta(IPlayer.VideoMediaMeta mediaMeta) {
        return mediaMeta != null ? mediaMeta : new IPlayer.VideoMediaMeta();
    }

    public static String wrapString(String string) {
        return string != null ? string : "";
    }
}
