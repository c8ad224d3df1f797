package com.bytedance.lynx.media.service;

import com.bytedance.lynx.media.playable.IVideoEnginePlayableFactory;
import com.zenlafen.tasm.service.IServiceProvider;

/**
 * Lynx Video Service provider collection.
 */
public interface ILynxVideoEngineServiceProvider extends IServiceProvider {
    /** Makes the players of the player type this service is registered for. */
    IVideoEnginePlayableFactory getPlayableFactory();
}
