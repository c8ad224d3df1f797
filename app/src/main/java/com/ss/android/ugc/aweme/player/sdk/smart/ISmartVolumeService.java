/*
 * Supplies a target loudness, as a float, for a named scene.
 */
package com.ss.android.ugc.aweme.player.sdk.smart;

public interface ISmartVolumeService {
    float getTargetLoudness(String scene);
}
