/*
 * Declares the listener that receives a RegisterVEPluginMessageCallbackRespStruct through its
 * single onCallback method.
 */
package com.mimenix.middlebridge.client.callback.player;

import com.mimenix.middlebridge.swig.RegisterVEPluginMessageCallbackRespStruct;

public interface IRegisterVEPluginMessageCallbackCallback {
    public void onCallback(RegisterVEPluginMessageCallbackRespStruct callbackRespStruct);
}
