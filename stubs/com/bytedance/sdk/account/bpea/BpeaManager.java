// Stand-in for the account SDK's BpeaManager (com.bytedance.sdk.account.bpea), which no registry
// serves: the privacy-policy check that guards sensitive calls is not rebuilt, so a guarded
// activity start under its policy token goes straight to startActivityForResult.
package com.bytedance.sdk.account.bpea;

import android.app.Activity;
import android.content.Intent;

public final class BpeaManager {
    private BpeaManager() {
    }

    public static void a(String token, Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
