// Stand-in for the video engine SDK's TTVideoEngineLogListener (com.ss.ttvideoengine.utils), which
// no registry serves: receives the engine's console log lines.
package com.ss.ttvideoengine.utils;

public interface TTVideoEngineLogListener {
    void consoleLog(String log);
}
