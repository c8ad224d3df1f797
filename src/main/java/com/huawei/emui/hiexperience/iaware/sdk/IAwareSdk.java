/*
 * Packs a report into a Parcel as type, current time in milliseconds and data string, then passes
 * it to IAwareSdkCore.a with code 10001 or 1. The two public methods differ only in that async
 * flag.
 */
package com.huawei.emui.hiexperience.iaware.sdk;

import android.os.Parcel;
import android.rms.iaware.IAwareSdkCore;

public class IAwareSdk {
    // the long argument is not used
    public static void asyncReportData(int type, String data, long extra) {
        reportData(type, data, true);
    }

    public static void reportData(int type, String data, long extra) {
        reportData(type, data, false);
    }

    private static void reportData(int type, String data, boolean async) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The field order here is the layout the receiving side must read.
        request.writeInt(type);
        request.writeLong(System.currentTimeMillis());
        request.writeString(data);
        // 10001 for asynchronous reports, 1 otherwise
        IAwareSdkCore.a(async ? 10001 : 1, request, reply, type);
        // The reply is never read; both parcels are recycled once the call returns.
        reply.recycle();
        request.recycle();
    }
}
