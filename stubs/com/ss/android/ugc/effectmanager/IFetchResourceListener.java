// Stand-in for the effect manager SDK's model fetch callback (com.ss.android.ugc.effectmanager.IFetchResourceListener),
// which no registry serves.
package com.ss.android.ugc.effectmanager;

public interface IFetchResourceListener {
    void onSuccess(long effectHandle);

    void onFailure(Exception exception);
}
