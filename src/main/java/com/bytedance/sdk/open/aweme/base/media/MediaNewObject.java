/*
 * Media payload that carries a show type and a list of MediaResource entries across a Bundle, with
 * the list stored as one JSON string through Gson.
 */
package com.bytedance.sdk.open.aweme.base.media;

import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.base.IMediaObject;
import com.bytedance.sdk.open.aweme.utils.GsonUtil;
import com.bytedance.sdk.open.aweme.utils.LogUtils;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class MediaNewObject implements IMediaObject {
    
    
    public ResourceShowType showType = null;
    
    
    public List<MediaResource> resources = null;
    
    public MediaNewObject() {
    }
    
    @Override
    public int type() {
        return 11;
    }
    
    @Override
    public void serialize(Bundle bundle) {
        // A null show type writes no key, so reading it back later yields getShowType(0).
        if (showType != null) {
            bundle.putInt("_aweme_open_sdk_params_resource_show_type", showType.type);
        }
        if (resources != null) {
            // An empty list is skipped like a null one, so a round trip into a new object leaves
            // resources null rather than an empty list.
            if (!resources.isEmpty()) {
                bundle.putString("_aweme_open_sdk_params_media_resources", GsonUtil.toJson(resources));
            }
        }
        
    }
    
    @Override
    public void unserialize(Bundle bundle) {
        showType = ResourceShowType.getShowType(bundle.getInt("_aweme_open_sdk_params_resource_show_type", 0));
        String val = bundle.getString("_aweme_open_sdk_params_media_resources");
        if (!TextUtils.isEmpty(val)) {
            try {
                Type list = new TypeToken<List<MediaResource>>() {}.getType();
                // On malformed JSON the exception is only logged, and resources keeps whatever it
                // held before.
                resources = (List<MediaResource>) GsonUtil.fromJson(val, list);
            } catch (JsonSyntaxException e) {
                LogUtils.w("MediaNewObject", e.getMessage());
            }
        }
    }
    
    @Override
    public boolean checkArgs() {
        // Accepts every state, including both fields null.
        return true;
    }
    
}
