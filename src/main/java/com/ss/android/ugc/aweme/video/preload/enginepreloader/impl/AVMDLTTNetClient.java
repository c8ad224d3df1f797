/*
 * Adapts a player-side INetClient to the loader's AVMDLNetClient type. Cancel and every startTask
 * overload forward to the wrapped client, and each loader listener is wrapped so that results
 * arrive in the loader's form.
 */
package com.ss.android.ugc.aweme.video.preload.enginepreloader.impl;

import com.ss.android.ugc.aweme.player.sdk.api.INetClient;
import com.ss.mediakit.net.AVMDLNetClient;

import java.util.Map;

import org.json.JSONObject;

public class AVMDLTTNetClient extends AVMDLNetClient {
  private INetClient api;

  public AVMDLTTNetClient(INetClient api) {
    this.api = api;
  }

  @Override
  public void cancel() {
    api.cancel();
  }

  private INetClient.CompletionListener genListener(AVMDLNetClient.CompletionListener l) {
    return new INetClient.CompletionListener() {
      @Override
      public void onCompletion(JSONObject response, INetClient.NetError error) {
        // On error, the response is dropped and a mediakit Error is built with the same code, an
        // empty string and the error's toString. Otherwise the response passes through with a null
        // error.
        if (error != null) {
          l.onCompletion(null, new com.ss.mediakit.net.Error(error.code, "", error.toString()));
        } else {
          l.onCompletion(response, null);
        }
      }
    };
  }

  @Override
  public void startTask(String url, AVMDLNetClient.CompletionListener listener) {
    api.startTask(url, genListener(listener));
  }

  @Override
  public void startTask(
      String url, Map<String, String> headerInfo, AVMDLNetClient.CompletionListener listener) {
    api.startTask(url, headerInfo, genListener(listener));
  }

  @Override
  public void startTask(
      String url,
      Map<String, String> headerInfo,
      JSONObject requestParams,
      int timeoutMills,
      AVMDLNetClient.CompletionListener listener) {
    api.startTask(url, headerInfo, requestParams, timeoutMills, genListener(listener));
  }
}
