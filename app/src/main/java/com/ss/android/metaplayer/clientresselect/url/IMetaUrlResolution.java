/*
 * Read-only view of one playable resolution: codec, bitrate, definition, loudness data, hash, main
 * URL, expiry and extras. It also has a tag naming the implementation.
 */
package com.ss.android.metaplayer.clientresselect.url;

import java.util.HashMap;

public interface IMetaUrlResolution {

    String getCodecType();

    int getBitrate();

    String getDefinition();

    MetaUrlResolution.Volume getVolume();

    HashMap<String, Object> getExtraMap();

    String getFileHash();

    String getMainUrl();

    String getTag();
    long getUrlExpireTime();
}
