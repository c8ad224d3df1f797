/*
 * Turns a settings string into a BdLocationSDKConfig by parsing it as a JSON object.
 */
package com.mimenix.location.setttings;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import org.json.JSONException;
import org.json.JSONObject;

public class BdLocationSDKSettingsConverter {
    // Set by the hotfix framework; a patch that handles a method replaces its body.
    public static ChangeQuickRedirect changeQuickRedirect;

    public BdLocationSDKSettingsConverter() {
        ChangeQuickRedirect redirect = BdLocationSDKSettingsConverter.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 176708).a) {
            return;
        }
    }

    /**
     * Unless a patch handles it, this never returns null. For {"k":1}, settingsJson holds key k.
     * Text that is not a JSON object is reported through printStackTrace and leaves settingsJson
     * null on the returned config.
     */
    public BdLocationSDKConfig parse(String string) {
        ChangeQuickRedirect redirect = BdLocationSDKSettingsConverter.changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(string, this, redirect, false, 176707);
            if (result.a) {
                return (BdLocationSDKConfig) result.b;
            }
        }
        // The config is created before parsing so a failed parse still yields an object to return.
        BdLocationSDKConfig config = new BdLocationSDKConfig();
        try {
            config.settingsJson = new JSONObject(string);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return config;
    }
}
