// Stand-in for the network SDK's ITTNetDepend (com.bytedance.ttnet), which no registry serves: what
// the app supplies to the network stack (context, ids, hosts, logging), in the SDK's obfuscated names.
package com.bytedance.ttnet;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

public interface ITTNetDepend {
    Context a();

    boolean b();

    String[] c();

    String d();

    String e();

    String f();

    void g();

    ArrayList<String> h();

    int i();

    Map<String, String> j();

    void a(String hosts);

    void a(Context context, Map<String, ?> result);

    void a(Context context, JSONObject data);

    int a(Context context, String key, int defValue);

    String a(Context context, String key, String defValue);

    void a(Context context, String eventName, String label, JSONObject data);

    void a(String logType, JSONObject json);
}
