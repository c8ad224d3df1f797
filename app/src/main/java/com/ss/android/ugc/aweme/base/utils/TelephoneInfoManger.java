/*
 * Reads carrier codes from the system TelephonyManager and sorts SIM operator codes into small
 * integers. Methods that take a Cert pass it, with the manager, to TelephonyManagerEntry. The
 * deprecated Context-only path goes through getSimOperatorWithHook instead, which reports each
 * read to a hook dispatcher before and after it. Failures never propagate: a null context or
 * manager, or any exception, yields a fallback ("" for the network operator, "-1" for the SIM
 * operator), and any unmatched code classifies as 0.
 */
package com.ss.android.ugc.aweme.base.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.bytedance.bpea.basics.Cert;
import com.bytedance.bpea.entry.api.device.info.TelephonyManagerEntry;
import com.bytedance.helios.statichook.api.ExtraInfo;
import com.bytedance.helios.statichook.api.HeliosApiHook;
import com.bytedance.helios.statichook.api.Result;
import com.bytedance.ies.ugc.aha.util.app.AppInfo;

public class TelephoneInfoManger {
    private static final String TAG = "TelephoneInfoManger";

    /**
     * Uses the application context from AppInfo rather than a caller's. mccMnc is only overwritten
     * when the lookup succeeds, so a missing manager or a thrown exception returns "".
     */
    public static String getMcc_Mnc(Cert cert) {
        TelephonyManager manager;
        String mccMnc = "";
        try {
            Context context = AppInfo.INSTANCE.getContext();
            manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager == null) {
                return "";
            }
            mccMnc = TelephonyManagerEntry.Companion.getNetworkOperator(manager, cert);


        } catch (Exception e) {
            e.printStackTrace();
        }
        return mccMnc;
    }

    @Deprecated
    private static String getSimOperation(Context context) {
        return getSimOperation(context, "-1");
    }

    /**
     * return
     * 0 off
     * 1 tel
     * 2 wo
     * 3 mobile
     */
    public static int getInternalSimOperationName(Context context, Cert cert) {
        // The groups are checked in order and the first match wins. Any other code, including the
        // "-1" fallback or null, keeps 0: "46001" gives 2, "46004" gives 0.
        int result = 0;//off
        String code = getSimOperation(context, cert);

        if ("46000".equals(code) || "46002".equals(code) || "46007".equals(code)) {
            result = 3;//mobile
        } else if ("46001".equals(code) || "46006".equals(code) || "46009".equals(code)) {
            result = 2;//wo
        } else if ("46003".equals(code) || "46005".equals(code) || "46011".equals(code)) {
            result = 1;//tel
        }
        return result;
    }

    @Deprecated
    public static int getInternalSimOperationName(Context context) {
        int result = 0;//off
        String code = getSimOperation(context);

        if ("46000".equals(code) || "46002".equals(code) || "46007".equals(code)) {
            result = 3;//mobile
        } else if ("46001".equals(code) || "46006".equals(code) || "46009".equals(code)) {
            result = 2;//wo
        } else if ("46003".equals(code) || "46005".equals(code) || "46011".equals(code)) {
            result = 1;//tel
        }
        return result;
    }

    private static String getSimOperation(Context context, Cert cert) {
        return getSimOperation(context, "-1", cert);
    }

    @Deprecated
    private static String getSimOperation(Context context, String defaultOperation) {
        String result = defaultOperation;
        if (context == null)
            return result;

        try {
            final TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (mTelephonyManager == null) {
                return result;
            }
            result = getSimOperatorWithHook(mTelephonyManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static String getSimOperatorWithHook(final TelephonyManager mTelephonyManager) {
        String sim;
        HeliosApiHook dispatcher = new HeliosApiHook();
        Object[] args = new Object[]{};
        ExtraInfo extraInfo = new ExtraInfo(false, "()Ljava/lang/String;");
        Result result = dispatcher.dispatch(102021, "android/telephony/TelephonyManager",
                "getSimOperator", mTelephonyManager, args, "java.lang.String", extraInfo);
        // When dispatch succeeds, the hook's value is returned and the real getSimOperator is
        // never called. dispatchAfter runs in both branches: here it gets null and false, and in
        // the other branch the real string and true.
        if (result.getSuccess()) {
            dispatcher.dispatchAfter(102021, "android/telephony/TelephonyManager",
                    "getSimOperator", mTelephonyManager, args, null, extraInfo, false);
            // If the hook's value is not a String, the cast throws; the deprecated getSimOperation
            // catches that and keeps its "-1" default.
            sim = (String) result.getValue();
        } else {
            sim = mTelephonyManager.getSimOperator();
            dispatcher.dispatchAfter(102021, "android/telephony/TelephonyManager",
                    "getSimOperator", mTelephonyManager, args,
                    sim, extraInfo, true);
        }
        return sim;
    }

    private static String getSimOperation(Context context, String defaultOperation, Cert cert) {
        String result = defaultOperation;
        if (context == null) {
            return result;
        }

        try {
            final TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (mTelephonyManager == null) {
                return result;
            }
            result = TelephonyManagerEntry.Companion.getSimOperator(mTelephonyManager, cert);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
