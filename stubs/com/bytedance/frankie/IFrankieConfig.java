// Stand-in for the Frankie patch SDK (com.bytedance.frankie), which no registry serves: what the
// host tells the patch loader about itself, and how it asks the server for patches.
package com.bytedance.frankie;

import android.app.Application;

import org.json.JSONObject;

public interface IFrankieConfig {
    Application getApplication();

    String getChannel();

    boolean isMainProcess();

    String getAppId();

    String getDeviceId();

    String getUpdateVersionCode();

    JSONObject getLibraPatches();

    String executePatchRequest(int maxSize, String pluginConfigServerUrl, byte[] localPatchInfoBytes, String contentType);
}
