/*
 * Answers the strategy center's portrait queries from two sources, chosen by the config's "from"
 * key. "smart" delegates to the player IPortraitService, while "video" parses the meta JSON of a
 * media looked up through SceneManager in the current scene. getPortraits checks the config and
 * dispatches to fillPortraitsFromSmart or fillPortraitsFromVideo, which add entries to a fresh map
 * that is returned even when empty. addGroupConfig registers named key groups, either with the
 * player service or in videoPortraitGroup.
 */
package com.ss.android.ugc.aweme.video.preload.enginepreloader.impl;

import android.text.TextUtils;

import com.ss.android.ugc.aweme.video.preload.enginepreloader.SceneManager;
import com.ss.android.ugc.playerkit.model.MetaInfo;
import com.ss.android.ugc.playerkit.model.meta.PlayTimeInfo;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;
import com.ss.ttvideoengine.strategrycenter.IPortraitService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class StrategyCenterPortraitServiceImpl implements IPortraitService {

    private com.ss.android.ugc.aweme.player.sdk.api.IPortraitService portraitService;

    /**
     * Groups registered with from=video, keyed by group name; each value is a copy of the caller's
     * list.
     */
    private Map<String, List<String>> videoPortraitGroup = new HashMap<>();

    public StrategyCenterPortraitServiceImpl(com.ss.android.ugc.aweme.player.sdk.api.IPortraitService portraitService) {
        this.portraitService = portraitService;
    }

    /**
     * Returns null for an empty vid, a media not found in the current scene, empty meta, or any
     * exception from JSON parsing or MetaInfo construction.
     */
    private MetaInfo getMetaInfoByVid(String vid) {
        if (TextUtils.isEmpty(vid)) return null;
        MetaInfo metaInfo = null;
        String curSceneId
                = SceneManager.getInstance().getCurrentSceneId();
        SimVideoUrlModel simVideoUrlModel
                = SceneManager.getInstance().getMedia(curSceneId, vid);
        if (simVideoUrlModel == null) return null;
        String meta = simVideoUrlModel.getMeta();
        if (TextUtils.isEmpty(meta)) return null;
        try {
            JSONObject jsonObject = new JSONObject(meta);
            metaInfo = new MetaInfo(jsonObject);
        } catch (Exception ignored) {}
        return metaInfo;
    }

    @Override
    public Map<String, String> getPortraits(Map<String, String> config) {
        Map<String, String> portraits = new HashMap<>();
        // Requires non-empty from, type and name keys. Example: {from=video, type=one,
        // name=play_time_prob_dist, video_id=v1} takes the video branch and may return gamma, beta
        // and eta.
        if (config == null || config.isEmpty()) return portraits;
        String from = config.get("from");
        String type = config.get("type");
        String name = config.get("name");
        if (TextUtils.isEmpty(from) || TextUtils.isEmpty(type) || TextUtils.isEmpty(name)) return portraits;
        // With from=smart but no service, the video check below also fails, so an empty map is
        // returned.
        if ("smart".equals(from) && portraitService != null) {
            fillPortraitsFromSmart(type, name, portraits);
        } else if ("video".equals(from)) {
            // Only the video branch needs video_id; without it the result is empty.
            String vid = config.get("video_id");
            if (TextUtils.isEmpty(vid)) return portraits;
            fillPortraitsFromVideo(type, name, vid, portraits);
        }
        for (Map.Entry<String, String> entry : portraits.entrySet()) {
        }
        return portraits;
    }

    @Override
    public void addGroupConfig(Map<String, String> config, List<String> group) {
        // Ignores a null or empty config or group, and any config lacking from or name; type is
        // not consulted here.
        if (config == null || config.isEmpty() || group == null || group.isEmpty()) return;
        String from = config.get("from");
        String name = config.get("name");
        if (TextUtils.isEmpty(from) || TextUtils.isEmpty(name)) return;
        // Copies the group so that later edits to the caller's list do not change what is stored.
        List<String> newGroup = new ArrayList<>(group);
        for (String str : group) {
        }
        // With from=smart and no service, neither branch runs and the group is not stored.
        if (portraitService != null && "smart".equals(from)) {
            portraitService.addGroupConfig(name, newGroup);
        } else if ("video".equals(from)) {
            // Registering the same name again replaces the earlier group.
            videoPortraitGroup.put(name, newGroup);
        }
    }

    private void fillPortraitsFromSmart(
            String type,
            String name,
            Map<String, String> portraitsData
    ) {
        if (portraitService == null
                || TextUtils.isEmpty(type)
                || TextUtils.isEmpty(name)
                || portraitsData == null) return;
        // "one" stores a single value under the requested name, skipping empty values. "group"
        // merges every entry the service returns for that group, overwriting keys already present.
        // Other types add nothing.
        if ("one".equals(type)) {
            String portraitValue = portraitService.getPortrait(name);
            if (!TextUtils.isEmpty(portraitValue)) {
                portraitsData.put(name, portraitValue);
            }
        } else if (type.equals("group")) {
            Map<String, String> groupPortraits = portraitService.getGroupPortraits(name);
            if (groupPortraits != null && !groupPortraits.isEmpty()) {
                portraitsData.putAll(groupPortraits);
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void fillPortraitsFromVideo(
            String type,
            String name,
            String vid,
            Map<String, String> portraitsData
    ) {
        if (
                TextUtils.isEmpty(type)
                || TextUtils.isEmpty(name)
                || TextUtils.isEmpty(vid)
                || portraitsData == null) return;
        MetaInfo metaInfo = getMetaInfoByVid(vid);
        if (metaInfo == null) return;
        if ("one".equals(type)) {
            // Only this name is handled for type one. It adds three entries, gamma, beta and eta,
            // from the play-time info rather than an entry under the name, and adds nothing when
            // that info is absent.
            if ("play_time_prob_dist".equals(name)) {
                PlayTimeInfo playTimeInfo = metaInfo.getPlayTimeInfo();
                if (null != playTimeInfo) {
                    portraitsData.put("gamma", playTimeInfo.getGamma());
                    portraitsData.put("beta", playTimeInfo.getBeta());
                    portraitsData.put("eta", playTimeInfo.getEta());
                }
            }
        } else if ("group".equals(type)) {
            if (videoPortraitGroup.containsKey(name)) {

            }
        }
    }
}
