// Stand-in for the config tool's SettingsManagerProxy (com.ss.android.saitama.settings), which no registry
// serves: the settings manager the tool is given; the tool's pages, which would read it, are not part of
// this build, so it holds nothing.
package com.ss.android.saitama.settings;

public class SettingsManagerProxy {
}
