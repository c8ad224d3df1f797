// Stand-in for the network SDK's QueryFilterEngine (com.bytedance.frameworks.baselib.network.queryfilter),
// which no registry serves: holds the local common-params config (JSON) that decides which common query
// params go on requests.
package com.bytedance.frameworks.baselib.network.queryfilter;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryFilterEngine {
    private static final QueryFilterEngine INSTANCE = new QueryFilterEngine();
    private volatile JSONObject localCommonParamsConfig;

    public static QueryFilterEngine inst() {
        return INSTANCE;
    }

    public void setLocalCommonParamsConfig(String json) throws JSONException {
        localCommonParamsConfig = new JSONObject(json);
    }

    public JSONObject getLocalCommonParamsConfig() {
        return localCommonParamsConfig;
    }
}
