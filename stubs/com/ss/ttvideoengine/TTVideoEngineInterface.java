// Stand-in for ByteDance's TTVideoEngine SDK (com.ss.ttvideoengine), a native video player no registry
// serves: the engine's region constants.
package com.ss.ttvideoengine;

public interface TTVideoEngineInterface {
    String REGION_CN = "china";
    String REGION_SG = "singapore";
    String REGION_US = "us";
}
