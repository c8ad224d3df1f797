/*
 * Keeps SimVideoUrlModel lists grouped by scene id in one shared instance and tracks a current
 * scene id. addMediaList fills the groups, getMedia finds a model by scene and source id, and
 * destroyScene drops a group. DASH models are matched through the id mapping that
 * PreloaderUtils.buildVideoModel registers in SessionManager.
 */
package com.ss.android.ugc.aweme.video.preload.enginepreloader;

import android.text.TextUtils;

import com.ss.android.ugc.playerkit.session.SessionManager;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SceneManager {
    private String mCurrentSceneId;
    private Map<String, List<SimVideoUrlModel>> mMediaData = new HashMap<>();

    /**
     * Holder idiom: the instance is built when getInstance first loads Holder.
     */
    private static class Holder {
        public static final SceneManager mInstance = new SceneManager();
    }

    public static SceneManager getInstance() {
        return Holder.mInstance;
    }

    public String getCurrentSceneId() {
        return mCurrentSceneId;
    }

    private SceneManager() {
    }

    /**
     * Only empty ids are rejected; the scene need not hold any media.
     */
    public boolean moveToScene(String sceneId) {
        if (TextUtils.isEmpty(sceneId)) {
            return false;
        }
        mCurrentSceneId = sceneId;
        return true;
    }

    /**
     * Searches every scene in HashMap order, which is unspecified, and returns the first match, so
     * a source id stored under two scenes may resolve to either.
     */
    private SimVideoUrlModel getMediaById(String sourceId) {
        SimVideoUrlModel videoUrlModel = null;
        if (!TextUtils.isEmpty(sourceId) && !mMediaData.isEmpty()) {
            Set<String> sceneIds = mMediaData.keySet();
            for (String s : sceneIds) {
                List<SimVideoUrlModel> mediaList = mMediaData.get(s);
                videoUrlModel = getMediaInList(mediaList, sourceId);
                if (videoUrlModel != null) {
                    break;
                }
            }
        }
        return videoUrlModel;
    }

    public void destroyScene(String scene) {
        if (TextUtils.isEmpty(scene)) return;
        mMediaData.remove(scene);
        if (!TextUtils.isEmpty(mCurrentSceneId) && mCurrentSceneId.equals(scene)) {
            // The current id is reset to an empty string only when the destroyed scene was
            // current.
            mCurrentSceneId = "";
        }
    }

    public SimVideoUrlModel getMedia(String sceneId, String sourceId) {
        SimVideoUrlModel videoUrlModel = null;
        if (!TextUtils.isEmpty(sourceId) && !mMediaData.isEmpty()) {
            // An empty or unknown scene id falls back to searching all scenes; a known scene that
            // lacks the source returns null without checking the others.
            if (TextUtils.isEmpty(sceneId) || !mMediaData.containsKey(sceneId)) {
                videoUrlModel = getMediaById(sourceId);
            } else {
                List<SimVideoUrlModel> mediaList = mMediaData.get(sceneId);
                videoUrlModel = getMediaInList(mediaList, sourceId);
            }
        }
        return videoUrlModel;
    }

    private SimVideoUrlModel getMediaInList(List<SimVideoUrlModel> mediaList, String sourceId) {
        if (!TextUtils.isEmpty(sourceId) && mediaList != null && !mediaList.isEmpty()) {
            for (SimVideoUrlModel videoUrlModel : mediaList) {
                if (videoUrlModel == null) {
                    continue;
                }
                String id = videoUrlModel.getSourceId();
                // DASH models match by their registered dash video id. Before registration they
                // match by the origin URI, or by the source id when that URI is empty; with no
                // mapping and origin URI "u", the lookup key is "u".
                if (!TextUtils.isEmpty(videoUrlModel.getDashVideoModelStr())) {
                    String dashVideoID = SessionManager.getInstance().getDashVideoID(id);
                    if (TextUtils.isEmpty(dashVideoID)) {
                        id = TextUtils.isEmpty(videoUrlModel.getOriginUri()) ? id : videoUrlModel.getOriginUri();
                    } else {
                        id = dashVideoID;
                    }
                }
                if (sourceId.equals(id)) {
                    return videoUrlModel;
                }
            }
        }
        return null;
    }

    public void addMediaList(String sceneId, boolean clear, List<SimVideoUrlModel> medias) {
        // A null or empty list does nothing, even when clear is true, so it cannot empty a scene.
        if (!TextUtils.isEmpty(sceneId) && medias != null && !medias.isEmpty()) {
            if (mMediaData.containsKey(sceneId)) {
                List<SimVideoUrlModel> mediaList = mMediaData.get(sceneId);
                if (clear) {
                    mediaList.clear();
                }
                // Appends without removing duplicates; a new scene gets a copy of the caller's
                // list.
                mediaList.addAll(medias);
            } else {
                List<SimVideoUrlModel> mediaList = new ArrayList<>(medias);
                mMediaData.put(sceneId, mediaList);
            }
        }
    }

}
