package com.bytedance.lynx.media.service;

import com.zenlafen.tasm.service.IServiceProvider;

/**
 * Lynx Video Service provider collection.
 */
public interface ILynxVideoEngineServiceProvider extends IServiceProvider {

}
