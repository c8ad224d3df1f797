/*
 * Maps a speed in KBps to a refresh interval; the Integer return allows null.
 */
package com.ss.android.ugc.aweme.video.preload.api;

public interface IMLServiceSpeedModel {
     Integer getRefreshInterval(int speedInKBps);
     
}
