// Stands in for the Douyin open SDK's request base: the fields every request carries and their
// bundle form.
package com.bytedance.sdk.open.aweme.common.model;

import android.os.Bundle;

public abstract class BaseReq {
    public Bundle extras;
    public String callerPackage;
    public String callerLocalEntry;

    public abstract int getType();

    public boolean checkArgs() {
        return true;
    }

    public String getCallerPackage() {
        return callerPackage;
    }

    public void toBundle(Bundle bundle) {
        bundle.putInt("_bytedance_params_type", getType());
        bundle.putBundle("_bytedance_params_extra", extras);
        bundle.putString("_aweme_open_sdk_params_caller_package", callerPackage);
        bundle.putString("_aweme_open_sdk_params_caller_local_entry", callerLocalEntry);
    }

    public void fromBundle(Bundle bundle) {
        extras = bundle.getBundle("_bytedance_params_extra");
        callerPackage = bundle.getString("_aweme_open_sdk_params_caller_package");
        callerLocalEntry = bundle.getString("_aweme_open_sdk_params_caller_local_entry");
    }
}
