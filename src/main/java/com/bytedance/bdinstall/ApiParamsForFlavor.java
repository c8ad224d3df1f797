/*
 * Gathers device identifiers for install requests. It prefetches the OAID when the instance's ad
 * ID config is enabled and the app is the host, appends the build serial and SIM serials to a
 * query string, and puts the MAC address, UUID, Aliyun UUID and OAID into a parameter map. The
 * serials, MAC address and UUID are added only when the install options do not disable sensitive
 * info. The Aliyun UUID does not depend on that switch, and the OAID depends only on useOaid.
 */
package com.bytedance.bdinstall;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.bdinstall.intf.IAdIdConfig;
import com.bytedance.bdinstall.loader.AliYunUUIDHandler;
import com.bytedance.bdinstall.oaid.Oaid;
import com.bytedance.bdinstall.util.SensitiveUtils;

import java.util.Map;

final class ApiParamsForFlavor {

    public static void prefetchOaid(boolean isHostApp, Context context, InstallOptions installOptions) {
        if (installOptions == null) {
            return;
        }
        // Finds the install instance registered under the options' key; when none matches, nothing
        // is prefetched.
        IBDInstallApi apiInstance = BDInstall.getInstanceByKey(installOptions.getInstanceKey());
        if (apiInstance != null) {
            IAdIdConfig adIdConfig = apiInstance.getAdIdConfig();
            boolean enabled = adIdConfig.isEnabled();
            if (isHostApp && enabled) {
                Oaid.instance(context).prefetch();
            }
        }
    }

    static void appendSerialParams(Context context, InstallOptions mInstallOptions, StringBuilder sb) {
        if (!mInstallOptions.isSensitiveInfoDisabled()) {
            Api.appendParam(sb, "build_serial", SensitiveUtils.getBuildSerial(context, mInstallOptions));
            if (mInstallOptions.isSimSerialEnabled()) {
                String[] serials = SensitiveUtils.getSimSerialNumbers(context, mInstallOptions);
                if (serials != null && serials.length > 0) {
                    String serial = serials[0];
                    // Joins every SIM serial with commas, so {"a","b"} becomes "a,b"; a null or
                    // empty array adds no parameter.
                    for (int i = 1; i < serials.length; ++i) {
                        serial += ("," + serials[i]);
                    }
                    Api.appendParam(sb, "sim_serial_number", serial);
                }
            }
        }
        Oaid oaid = Oaid.instance(context);
        oaid.getOaid();
    }

    static void putDeviceParams(Context context, Map<String, String> params, boolean useOaid, InstallOptions installOptions) {
        if (installOptions != null && !installOptions.isSensitiveInfoDisabled()) {
            String mac = SensitiveUtils.getMacAddress(context, installOptions);
            if (!TextUtils.isEmpty(mac)) {
                params.put("mac_address", mac);
            }
            String uuid = SensitiveUtils.getUuid(context, installOptions);
            // A UUID is sent only when Utils.isInvalidId rejects it as invalid-free; an empty MAC
            // address is left out the same way through the emptiness check above.
            if (!Utils.isInvalidId(uuid)) {
                params.put("uuid", uuid);
            }
        }

        final String aliyunUuid = AliYunUUIDHandler.getInstance().getUuid();
        if (!TextUtils.isEmpty(aliyunUuid)) {
            params.put("aliyun_uuid", aliyunUuid);
        }
        if (useOaid) {
            // Any error while reading the OAID is printed and swallowed, so the entries already
            // put in the map stay and the caller continues.
            try {
                final String oaid = Oaid.instance(context).getOaid();
                if (!TextUtils.isEmpty(oaid)) {
                    params.put("oaid", oaid);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

}
