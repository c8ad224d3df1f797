package com.bytedance.sdk.bridge.js.auth;

import java.util.ArrayList;
import java.util.List;

/** The bridges a page's configuration lets it call and subscribe to. */
public class JSConfigItem {
    public final List<String> callList = new ArrayList<>();
    public final List<String> eventList = new ArrayList<>();
}
