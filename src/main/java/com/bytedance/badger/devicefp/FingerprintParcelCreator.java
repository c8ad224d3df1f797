/*
 * Parcelable.Creator that rebuilds FingerprintInfo instances from a Parcel and allocates typed
 * arrays of them for the Parcelable machinery.
 */
package com.bytedance.badger.devicefp;

import android.os.Parcel;
import android.os.Parcelable;

final class FingerprintParcelCreator implements Parcelable.Creator<FingerprintInfo> {
    public FingerprintInfo[] newArray(int i) {
        return new FingerprintInfo[i];
    }

    public FingerprintInfo createFromParcel(Parcel parcel) {
        return new FingerprintInfo(parcel);
    }


}
