// Stand-in for the settings framework's DebugTeller (com.bytedance.news.common.settings.api), which no
// registry serves: tells the framework whether it runs in debug mode (null: not known).
package com.bytedance.news.common.settings.api;

public interface DebugTeller {
    Boolean isDebug();
}
