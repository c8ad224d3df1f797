// Stand-in for the account SDK's session message (sign-in service, no registry serves it): what the
// server says when it ends a session (kicked out, expired), read from its JSON. The one-letter
// members are the call forms the callers use: a() the JSON, b() the message, c() the protocol
// type, g() whether the user may log in again, h() whether the message is the dialog's title,
// i() the reason.
package com.bytedance.sdk.account.impl;

import org.json.JSONObject;

public class SessionMessage {
    private final JSONObject json;

    public SessionMessage(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public JSONObject a() {
        return json;
    }

    public String getMessage() {
        return json.optString("message");
    }

    public String b() {
        return getMessage();
    }

    public int c() {
        return json.optInt("protocol_type");
    }

    public boolean g() {
        return json.optBoolean("can_relogin");
    }

    public boolean useMessageAsTitle() {
        return json.optBoolean("message_as_title");
    }

    public boolean h() {
        return useMessageAsTitle();
    }

    public String i() {
        return json.optString("reason");
    }
}
