// Stand-in for the account SDK's small helpers (com.bytedance.sdk.account.utils.Utils), which no
// registry serves: JSON value equality and handing an SMS to the system's messaging app.
package com.bytedance.sdk.account.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

public final class Utils {
    private Utils() {
    }

    /** Deep equality of JSON values: objects key by key, arrays item by item, others by equals. */
    public static boolean isJsonEqual(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a instanceof JSONObject && b instanceof JSONObject) {
            JSONObject x = (JSONObject) a;
            JSONObject y = (JSONObject) b;
            if (x.length() != y.length()) {
                return false;
            }
            Iterator<String> keys = x.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!y.has(key) || !isJsonEqual(x.opt(key), y.opt(key))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof JSONArray && b instanceof JSONArray) {
            JSONArray x = (JSONArray) a;
            JSONArray y = (JSONArray) b;
            if (x.length() != y.length()) {
                return false;
            }
            for (int i = 0; i < x.length(); i++) {
                if (!isJsonEqual(x.opt(i), y.opt(i))) {
                    return false;
                }
            }
            return true;
        }
        return a.equals(b);
    }

    /** Opens the messaging app with the message to mobile filled in; the user sends it. */
    public static void sendSms(Context context, String mobile, String content) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mobile));
        intent.putExtra("sms_body", content);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
