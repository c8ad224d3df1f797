/*
 * Reports whether the player PGO plugin is installed.
 */
package com.ss.android.ugc.aweme.video.preload.api;

public interface IPlayerPgoPlugin {
	boolean isPlayerPgoPluginInstalled();
}
