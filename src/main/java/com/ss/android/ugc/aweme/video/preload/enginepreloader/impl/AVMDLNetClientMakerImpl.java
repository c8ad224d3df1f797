/*
 * Supplies the media data loader with network clients. Each getNetClient call asks the injected
 * INetClientApi for a player INetClient and wraps it in a new AVMDLTTNetClient.
 */
package com.ss.android.ugc.aweme.video.preload.enginepreloader.impl;

import com.ss.android.ugc.aweme.player.sdk.api.INetClient;
import com.ss.mediakit.net.AVMDLNetClient;
import com.ss.mediakit.net.AVMDLNetClientMaker;

public class AVMDLNetClientMakerImpl implements AVMDLNetClientMaker {

  private final INetClientApi api;

  @Override
  public AVMDLNetClient getNetClient() {
    return new AVMDLTTNetClient(api.getNetClient());
  }

  public AVMDLNetClientMakerImpl(INetClientApi api) {
    this.api = api;
  }

  public interface INetClientApi {
    INetClient getNetClient();
  }
}
