/*
 * Defines what helpers can read from a player host: the source id, listener, config, engine,
 * dubbed-info list and two int-keyed option arrays, plus the observer contract they implement.
 * TTPlayerObserver extends TTPlayerMocProvider, so one helper object can both react to lifecycle
 * hooks and contribute report maps. Every hook and getter has a default, so implementers override
 * only what they need.
 */
package com.ss.android.ugc.aweme.player.sdk.impl.util;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Surface;

import com.ss.android.ugc.aweme.player.sdk.api.IPlayer;
import com.ss.android.ugc.aweme.player.sdk.api.PlayerCommand;
import com.ss.android.ugc.aweme.player.sdk.impl.MTTVideoEngine;
import com.ss.android.ugc.aweme.player.sdk.model.DubbedInfoModel;
import com.ss.android.ugc.playerkit.model.PlayerConfig;

import java.util.List;
import java.util.Map;

public interface ITTPlayerInfoProvider {

    String getSourceId();

    IPlayer.IPlayerListener getPlayerListener();

    PlayerConfig getPlayerConfig();

    MTTVideoEngine getPlayer();

    List<DubbedInfoModel> getDubbedInfoModelList();

    SparseArray<Object> getObjectOptions();

    SparseIntArray getOptions();

    <T> T execCommand(PlayerCommand<T> command);

    /**
     * Each getter defaults to null, and PlayerObservers skips null maps when merging.
     */
    interface TTPlayerMocProvider {
        default Map<String, String> getDebugInfoMap() {
            return null;
        }

        default Map<String, String> getMocMapOnVideoPlayEnd() {
            return null;
        }

        default Map<String, String> getMocMapOnVideoPlayQuality() {
            return null;
        }

        default Map<String, String> getMocMapOnVideoFail() {
            return null;
        }

        default Map<String, String> getMocMapOnVideoBlock() {
            return null;
        }
    }

    interface TTPlayerObserver extends TTPlayerMocProvider {
        /**
         * PlayerObservers.sort puts higher values first. Observers left at 0 keep their add order
         * among themselves.
         */
        default int getOrder() {
            return 0;
        }

        default void onAfterEnsurePlayer() {

        }

        default void onAfterPause() {

        }

        default void onAfterRelease() {

        }

        default void onAfterReset(boolean isRecreate) {

        }

        default void onAfterSetSurface(Surface surface) {

        }

        default void onAfterStart() {

        }

        default void onAfterStop() {

        }

        default void onBeforeEnsurePlayer() {

        }

        default void onBeforePause() {

        }

        default void onBeforeRelease() {

        }

        default void onBeforeReset(boolean isRecreate) {

        }

        default void onBeforeSetSurface(Surface surface) {

        }

        default void onBeforeStart() {

        }

        default void onBeforeStop() {

        }

        default void onPrepareAfterPlay(Map<String, Object> contextMap) {

        }

        /**
         * PlayerObservers always passes a non-null map here and hands the same map instance to
         * each observer in turn.
         */
        default void onPrepareBeforePlay(Map<String, Object> contextMap) {

        }

        default void onPrepareImmediately() {

        }

        default void onPreCreatePlayer() {

        }

        default void onSeekStart() {

        }
    }
}
