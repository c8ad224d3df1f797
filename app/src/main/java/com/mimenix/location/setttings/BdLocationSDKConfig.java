/*
 * Holds location SDK settings as a JSON object and serves as a default value provider. create
 * returns a fresh instance whose settingsJson is null, while BdLocationSDKSettingsConverter.parse
 * fills settingsJson from text.
 */
package com.mimenix.location.setttings;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider;

import org.json.JSONObject;

public class BdLocationSDKConfig implements IDefaultValueProvider {
    // Set by the hotfix framework; a patch that handles a method replaces its body.
    public static ChangeQuickRedirect changeQuickRedirect;

    public JSONObject settingsJson;

    public BdLocationSDKConfig() {
        ChangeQuickRedirect redirect = BdLocationSDKConfig.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 176706).a) {
            return;
        }
    }

    @Override
    public Object create() {
        // Returns a new object rather than this, so each default is separate and a caller changing
        // its settingsJson does not affect others.
        return createConfig();
    }

    public BdLocationSDKConfig createConfig() {
        ChangeQuickRedirect redirect = BdLocationSDKConfig.changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 176704);
            if (result.a) {
                return (BdLocationSDKConfig) result.b;
            }
        }
        return new BdLocationSDKConfig();
    }

    @Override
    public String toString() {
        ChangeQuickRedirect redirect = BdLocationSDKConfig.changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 176705);
            if (result.a) {
                return (String) result.b;
            }
        }
        // String concatenation turns a null settingsJson into "LocationSDKConfig:null". Otherwise
        // JSONObject's compact form follows, such as LocationSDKConfig:{"k":1}.
        return "LocationSDKConfig:" + settingsJson;
    }
}
