package app.guard;

import com.bytedance.frameworks.baselib.network.http.NetworkParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SecurityFactorCallback
        implements NetworkParams.AddSecurityFactorProcessCallback {

    public final AppStateTracker owner;

    public SecurityFactorCallback(AppStateTracker tracker) {
        this.owner = tracker;
    }

    @Override
    public final Map onCallToAddSecurityFactor(String url, Map data) {
        HashMap result = new HashMap();
        if (url == null || data == null)
            return result;

        String lowerUrl = url.toLowerCase();

        if (!lowerUrl.contains((String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0]))
                && !lowerUrl.contains((String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0]))
                && !lowerUrl.contains((String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0]))) {
            throw new RuntimeException((String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0]));
        }

        ThrowableHolder holder = ThrowableHolder.getInstance();
        synchronized (holder) {
            Throwable currentThrowable = holder.throwable;
            if (currentThrowable == null) {
                if (holder.counter++ >= 0x1E) {
                    holder.counter = 0;
                    holder.throwable = new Throwable();
                }
            }
        }

        // Flatten the first value of each header into alternating key/value entries
        ArrayList keyValuePairs = new ArrayList();
        for (Iterator iter = data.entrySet().iterator(); iter.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iter.next();
            String key = (String) entry.getKey();
            String value = null;
            if (entry.getValue() != null && ((List) entry.getValue()).size() > 0) {
                value = (String) ((List) entry.getValue()).get(0);
            }
            if (key != null && value != null) {
                keyValuePairs.add(key);
                keyValuePairs.add(value);
            }
        }

        String[] signData = null;
        if (lowerUrl.startsWith((String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0]))) {
            signData = (String[]) keyValuePairs.toArray(new String[0]);
            signData = (String[]) NativeBridge2.invoke(0x3000001, 0, (long) ((AppStateTracker) owner).key,
                    (String) url, signData);
        } else if (lowerUrl.startsWith((String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0]))) {
            keyValuePairs.add((String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0]));
            keyValuePairs.add((String) url);
            signData = (String[]) keyValuePairs.toArray(new String[0]);
            signData = (String[]) NativeBridge2.invoke(0x6000001, 0, (long) ((AppStateTracker) owner).key,
                    null, signData);
        }

        if (signData != null) {
            HashMap securityMap = new HashMap();
            for (int i = 0; i < signData.length; i += 2) {
                securityMap.put(signData[i], signData[i + 1]);
            }
            return securityMap;
        }
        return result;
    }
}
