package com.branevan.runtime.gen;

import com.branevan.relaxframework.RelaxInstance;

/**
 * Static bridge to the media query of whichever RelaxInstance is current when a call runs, as
 * RendererFunctionProxy is to its renderer function.
 */
public class MediaQueryProxy {
    public static GlobalState getState(String schema) {return (GlobalState) RelaxInstance.Companion.getCurrentInstance().getMediaQuery().getState(schema);}
    public static void onStateChange(OnSystemInfoStateCallback callback, String schema) {RelaxInstance.Companion.getCurrentInstance().getMediaQuery().onStateChange(callback, schema);}
    public static void offStateChange(OnSystemInfoStateCallback callback) {RelaxInstance.Companion.getCurrentInstance().getMediaQuery().offStateChange(callback);}
}
