package com.ss.android.ugc.playerkit.videoview.urlselector;

import com.ss.android.ugc.playerkit.model.PlayerConfig;
import com.ss.android.ugc.playerkit.model.ProcessAudioUrlData;
import com.ss.android.ugc.playerkit.simapicommon.model.SimAudio;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// Turns an audio track's address into the address a player opens, with or without processing it.
public interface IAudioUrlProcessor {
    ProcessAudioUrlData processUrl(SimAudio simAudio, PlayerConfig.Type playerType);

    ProcessAudioUrlData noProcessUrl(SimAudio simAudio, PlayerConfig.Type playerType);
}
