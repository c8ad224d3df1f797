/*
 * Registers a custom header service whose anonymous body is empty, so only the interface's own
 * behaviour applies, then initialises the app log header.
 */
package com.bytedance.crash.applog;

import com.bytedance.crash.NpthCustomHeaderApi;

/** Npth applog相关的代码都抽到这里。
 * */
public class NpthApplog {
    public static void init() {
        NpthCustomHeaderApi.registerCustomHeaderService(new NpthCustomHeaderApi.ICustomHeaderService() {
        });
        NpthAppLogHeader.init();
    }
}
