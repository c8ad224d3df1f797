/*
 * Adapts an INetClient to the video engine's TTVNetClient interface. Each startTask overload
 * forwards its arguments unchanged to the wrapped client, with the engine's callback wrapped by
 * genListener so the result is translated back. cancel goes straight to the same wrapped client.
 */
package com.ss.android.ugc.aweme.player.sdk.impl;

import com.ss.android.ugc.aweme.player.sdk.api.INetClient;
import com.ss.ttvideoengine.net.TTVNetClient;

import java.util.Map;

import org.json.JSONObject;

public class TTNetClient extends TTVNetClient {
    private INetClient mNetClientImpl;

    @Override
    public void cancel() {
        mNetClientImpl.cancel();
    }

    public TTNetClient(final INetClient netClient) {
        mNetClientImpl = netClient;
    }

    /**
     * Any non-null NetError becomes an engine Error built from an empty string, code -9994 and the
     * NetError's toString(), and the data is null. Without an error, the JSON data passes through
     * with a null error.
     */
    private INetClient.CompletionListener genListener(final TTVNetClient.CompletionListener listener) {
        return new INetClient.CompletionListener(){

            @Override
            public void onCompletion(JSONObject data, INetClient.NetError error) {
                if (error != null) {
                    listener.onCompletion(null, new com.ss.ttvideoengine.utils.Error("", -9994, error.toString()));
                } else {
                    listener.onCompletion(data, null);
                }
            }
        };
    }


    @Override
    public void startTask(String url, CompletionListener listener) {
        mNetClientImpl.startTask(url, genListener(listener));
    }

    @Override
    public void startTask(String url, Map<String, String> params, CompletionListener listener) {
        mNetClientImpl.startTask(url, params, genListener(listener));
    }

    @Override
    public void startTask(String url, Map<String, String> Params, JSONObject headers, int type, CompletionListener listener) {
        mNetClientImpl.startTask(url, Params, headers, type, genListener(listener));
    }
}
