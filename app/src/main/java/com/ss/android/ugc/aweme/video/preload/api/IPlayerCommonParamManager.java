/*
 * Adds shared player fields to a log JSON object and exposes two validation switches.
 */
package com.ss.android.ugc.aweme.video.preload.api;

import org.json.JSONException;
import org.json.JSONObject;

public interface IPlayerCommonParamManager {
    JSONObject add2Log(JSONObject logExtra) throws JSONException;
    boolean isBreakResumeCheckEnabled();
    boolean isForceRequestValidation();
}
