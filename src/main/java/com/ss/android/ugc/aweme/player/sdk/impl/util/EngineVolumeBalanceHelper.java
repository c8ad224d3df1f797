/*
 * Pushes loudness-balance settings into the MTTVideoEngine at two points in the player lifecycle
 * and records the loudness values it applied, for reporting. onAfterEnsurePlayer sets option 329
 * and, on the non-opt path, options 325 to 328 from the provider's option arrays.
 * onPrepareBeforePlay combines per-video values from the context map with global values from
 * PlayerSettingCenter and takes one of three strategy branches. Both hooks return early when there
 * is no player or when Cbof.INSTANCE.shouldVolumeBalanceDegrade() is true. The mocMap field is
 * shared by both map getters and is rewritten on each prepare.
 */
package com.ss.android.ugc.aweme.player.sdk.impl.util;

import android.text.TextUtils;
import android.util.SparseArray;

import com.ss.android.ugc.aweme.player.sdk.impl.MTTVideoEngine;
import com.ss.android.ugc.aweme.player.sdk.impl.Utils;
import com.ss.android.ugc.aweme.player.sdk.smart.ISmartVolumeService;
import com.ss.android.ugc.aweme.player.sdk.smart.SmartServiceProviderHolder;
import com.ss.android.ugc.playerkit.coldboot.Cbof;
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;
import com.ss.android.ugc.playerkit.model.DashPlayInfo;
import com.ss.android.ugc.playerkit.model.MetaInfo;
import com.ss.android.ugc.playerkit.model.meta.VolumeInfo;
import com.ss.android.ugc.playerkit.radar.SimRadar;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EngineVolumeBalanceHelper extends BaseTTPlayerHelper implements
        ITTPlayerInfoProvider.TTPlayerObserver {
    public EngineVolumeBalanceHelper(ITTPlayerInfoProvider playerInfoProvider) {
        super(playerInfoProvider);
    }

    /**
     * getDebugInfoMap and getMocMapOnVideoPlayQuality both return this live map rather than a
     * copy, so callers see it change on the next onPrepareBeforePlay. It only ever holds the
     * "loudness" and "target_loudness" keys.
     */
    private final Map<String, String> mocMap = new HashMap<>();

    @Override
    public Map<String, String> getDebugInfoMap() {
        return mocMap;
    }

    @Override
    public Map<String, String> getMocMapOnVideoPlayQuality() {
        return mocMap;
    }

    @Override
    public void onAfterEnsurePlayer() {
        MTTVideoEngine player = playerInfo.getPlayer();
        if (player == null) {
            return;
        }

        if (Cbof.INSTANCE.shouldVolumeBalanceDegrade()) {
            SimRadar.keyScan("CBOF", "[VolumeBalance] EngineVolumeBalanceHelper onAfterEnsurePlayer skip");
            return;
        }

        // isEnsurePlayerOpt is inherited. When it is true, balancing is switched on
        // unconditionally and the provider's per-option values are never read.
        boolean isEnsurePlayerOpt = isEnsurePlayerOpt();
        if (isEnsurePlayerOpt) {
            ensureOpt(player);
        } else {
            ensureNormal(player);
        }
    }

    private void ensureOpt(MTTVideoEngine player) {
        // 329: loudness balance enable
        player.setIntOption(329, 1);
    }

    /**
     * Copies int option 28 to engine option 329. SparseIntArray.get yields 0 for a missing key, so
     * an unset option turns balancing off. The four floats from object options 29 to 32 default to
     * 0.0f and are sent to options 325 to 328 only when the flag is exactly 1, so a value of 2
     * sets 329 but sends no floats.
     */
    private void ensureNormal(MTTVideoEngine player) {
        int isEnable = playerInfo.getOptions().get(28);
        player.setIntOption(329, isEnable);
        SparseArray<Object> objectOptions = playerInfo.getObjectOptions();
        float loudnessTarget = (float) objectOptions.get(29, 0.0f);
        float loudnessSrc = (float) objectOptions.get(30, 0.0f);
        float loudnessPeak = (float) objectOptions.get(31, 0.0f);
        float globalSpl = (float) objectOptions.get(32, 0.0f);
        if (isEnable == 1) {
            player.setFloatOption(325, loudnessTarget);
            player.setFloatOption(326, loudnessSrc);
            player.setFloatOption(327, loudnessPeak);
            player.setFloatOption(328, globalSpl);
        }
    }

    @Override
    public void onPrepareBeforePlay(Map<String, Object> contextMap) {
        MTTVideoEngine player = playerInfo.getPlayer();
        if (player == null) {
            return;
        }
        // Only a DashPlayInfo stored under "header_dashinfo" counts; any other value is passed to
        // Utils.isDashOrVidDash as null.
        Object dashInfo = contextMap.get("header_dashinfo");
        boolean isDashPlayInfo = Utils.isDashOrVidDash(dashInfo instanceof DashPlayInfo ? (DashPlayInfo) dashInfo : null);

        // The "-1" defaults are written before any early return, so a skipped or degraded prepare
        // reports both keys instead of the previous video's values.
        mocMap.clear();
        mocMap.put("loudness", "-1");
        mocMap.put("target_loudness","-1");
        if (Cbof.INSTANCE.shouldVolumeBalanceDegrade()) {
            SimRadar.keyScan("CBOF", "[VolumeBalance] EngineVolumeBalanceHelper onPrepareBeforePlay skip");
            return;
        }

        // The target starts at 0.0f and is taken from "volume_loud_target" only when that entry is
        // a Float. playbackAbility likewise stays -1 unless "playback_ability" holds an Integer.
        float mTargetDbFS = 0.0f;
        if (contextMap.get("volume_loud_target") != null && contextMap.get("volume_loud_target") instanceof Float) {
            mTargetDbFS = (float) contextMap.get("volume_loud_target");
        }
        int playbackAbility = -1;
        if (contextMap.get("playback_ability") != null && contextMap.get("playback_ability") instanceof Integer) {
            playbackAbility = (int) contextMap.get("playback_ability");
        }
        // These two entries are unboxed directly, so the context map must hold Float values under
        // both keys.
        float loudnessSrc = (float) contextMap.get("volume_loud_src");
        float loudnessPeak = (float) contextMap.get("volume_loud_peak");

        int strategyMode = PlayerSettingCenter.INSTANCE.getAudioEffectType();
        float releaseTime = PlayerSettingCenter.INSTANCE.getAudioEffectReleaseTime();
        float lookAheadTime = PlayerSettingCenter.INSTANCE.getAudioEffectLookAheadTime();
        String configJson = PlayerSettingCenter.INSTANCE.getAudioEffectConfigJson();

        // When the smart volume service exists and the context has a "group_id", the service's
        // target loudness for that id replaces the value from "volume_loud_target".
        if (SmartServiceProviderHolder.getSmartServiceProvider() != null &&
                SmartServiceProviderHolder.getSmartServiceProvider().getSmartVolumeService() != null) {
            ISmartVolumeService mgr = SmartServiceProviderHolder.getSmartServiceProvider().getSmartVolumeService();
            if (contextMap.get("group_id") != null) {
                mTargetDbFS = mgr.getTargetLoudness(contextMap.get("group_id").toString());
            }
        }

        int strategyType = PlayerSettingCenter.INSTANCE.getAudioEffectStrategyType();
        // Strategy 0 needs a nonzero target: with 0.0f it returns before touching the engine, so
        // the "-1" defaults stay. Dash sources get only the mode, target and timing options; other
        // sources also get source loudness and peak.
        if (strategyType == 0) {
            if (mTargetDbFS == 0.0f) {
                return;
            }

            if (isDashPlayInfo) {
                player.setIntOption(343, strategyMode);
                player.setFloatOption(344, mTargetDbFS);
                player.setFloatOption(348, releaseTime);
                player.setFloatOption(349, lookAheadTime);

                if (!TextUtils.isEmpty(configJson)) {
                    player.setStringOption(355, configJson);
                }
            } else {
                // A source loudness equal to Float.MIN_VALUE ends the non-dash path before any
                // engine option or report value is set.
                if (loudnessSrc == Float.MIN_VALUE) {
                    return;
                }

                mocMap.put("loudness", loudnessSrc + "");
                mocMap.put("target_loudness", mTargetDbFS + "");

                player.setIntOption(343, strategyMode);
                player.setFloatOption(345, loudnessSrc);
                player.setFloatOption(346, loudnessPeak);
                player.setFloatOption(344, mTargetDbFS);
                player.setFloatOption(348, releaseTime);
                player.setFloatOption(349, lookAheadTime);
                if (!TextUtils.isEmpty(configJson)) {
                    player.setStringOption(355, configJson);
                }
            }
        } else if (strategyType == 1) {
            // Strategy 1 sends the mode for dash sources, and the mode plus source loudness and
            // peak for other sources. It then takes the target from the config JSON instead of
            // from mTargetDbFS.
            if (isDashPlayInfo) {
                player.setIntOption(343, strategyMode);
            } else {
                if (loudnessSrc == Float.MIN_VALUE) {
                    return;
                }

                mocMap.put("loudness", loudnessSrc + "");
                mocMap.put("target_loudness", mTargetDbFS + "");

                player.setIntOption(343, strategyMode);
                player.setFloatOption(345, loudnessSrc);
                player.setFloatOption(346, loudnessPeak);
            }

            if (!isDashPlayInfo && loudnessSrc == Float.MIN_VALUE) {
                return;
            }

            // The target is chosen by playbackAbility. For example, ability 2 with config
            // {"medium_spl_target_LU": -14} sends -14.0 to option 344, while ability -1, or a
            // missing key, sends 0.0. With an empty config neither 344 nor 355 is set. A parse
            // failure is only printed, and the options already set stay in place.
            if (!TextUtils.isEmpty(configJson)) {
                try {
                    JSONObject jsonObject = new JSONObject(configJson);
                    // target loudness depends on the device's playback ability
                    float targetLoudness = 0.0f;
                    switch (playbackAbility) {
                        case 1:
                            targetLoudness = (float) jsonObject.optDouble("small_spl_target_LU", 0.0);
                            break;
                        case 2:
                            targetLoudness = (float) jsonObject.optDouble("medium_spl_target_LU", 0.0);
                            break;
                        case 3:
                            targetLoudness = (float) jsonObject.optDouble("large_spl_target_LU", 0.0);
                            break;
                    }

                    player.setFloatOption(344, targetLoudness);
                    player.setStringOption(355, configJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (strategyType == 2) {
            // Strategy 2 sends the same mode and loudness options as strategy 1, then the config
            // JSON, then the loudness range values from the MetaInfo stored under "meta_info".
            if (isDashPlayInfo) {
                player.setIntOption(343, strategyMode);
            } else {
                if (loudnessSrc == Float.MIN_VALUE) {
                    return;
                }

                mocMap.put("loudness", loudnessSrc + "");
                mocMap.put("target_loudness", mTargetDbFS + "");

                player.setIntOption(343, strategyMode);
                player.setFloatOption(345, loudnessSrc);
                player.setFloatOption(346, loudnessPeak);
            }

            if (!isDashPlayInfo && loudnessSrc == Float.MIN_VALUE) {
                return;
            }

            MetaInfo metaInfo = null;
            if (contextMap != null && contextMap.get("meta_info") != null) {
                metaInfo = (MetaInfo) contextMap.get("meta_info");
            }
            VolumeInfo volumeInfo = null;
            if (metaInfo != null) {
                volumeInfo = metaInfo.getVolumeInfo();
            }

            if (!TextUtils.isEmpty(configJson)) {
                player.setStringOption(355, configJson);
            }

            // The range, momentary and short-term values, the version and playbackAbility are sent
            // only for VolumeInfo version 1. Any other strategy type matches no branch and sets
            // nothing.
            if (volumeInfo != null && volumeInfo.getVersion() == 1) {
                player.setFloatOption(350, volumeInfo.getLoudnessRange());
                player.setFloatOption(351, volumeInfo.getLoudnessRangeStart());
                player.setFloatOption(352, volumeInfo.getLoudnessRangeEnd());
                player.setFloatOption(353, volumeInfo.getMaximumMomentaryLoudness());
                player.setFloatOption(354, volumeInfo.getMaximumShortTermLoudness());
                player.setIntOption(356, volumeInfo.getVersion());
                player.setIntOption(357, playbackAbility);
            }
        }
    }
}
