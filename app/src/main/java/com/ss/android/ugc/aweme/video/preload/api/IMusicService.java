/*
 * Supplies the number of retries allowed for music playback.
 */
package com.ss.android.ugc.aweme.video.preload.api;

public interface IMusicService {
    int getMusicPlayRetryCount();
}
