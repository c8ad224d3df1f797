// Stands in for the account SDK's one-key bind adapter (sign-in service), which no registry serves:
// a(ticket, unbindExist, extras) sets up the bind of the device's own number; the one-key service
// answers the bind through a(response) on success or a(error) on failure.
package com.bytedance.sdk.account.platform;

import android.content.Context;
import com.bytedance.sdk.account.api.call.MobileApiResponse;
import com.bytedance.sdk.account.mobile.query.OneBindMobileQueryObj;
import com.bytedance.sdk.account.platform.base.AuthorizeErrorResponse;
import java.util.Map;

public abstract class OnekeyBindAdapter {
    protected final Context context;
    public String ticket;
    public int unbindExist;
    public Map<String, String> extras;

    public OnekeyBindAdapter(Context context) {
        this.context = context;
    }

    public void a(String ticket, int unbindExist, Map<String, String> extras) {
        this.ticket = ticket;
        this.unbindExist = unbindExist;
        this.extras = extras;
    }

    public abstract void a(MobileApiResponse<OneBindMobileQueryObj> response);

    public abstract void a(AuthorizeErrorResponse error);
}
