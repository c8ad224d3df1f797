// Stand-in for the effect manager SDK's model package kind (com.ss.android.ugc.effectmanager), which no
// registry serves.
package com.ss.android.ugc.effectmanager;

public enum FetchModelType {
    ORIGIN,
    ZIP
}
