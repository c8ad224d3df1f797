// Stand-in for the Lynx renderer SDK's LynxModuleManager (not served by any registry); the native modules of one page, by name.
package com.zenlafen.jsbridge;

public class LynxModuleManager {
}
