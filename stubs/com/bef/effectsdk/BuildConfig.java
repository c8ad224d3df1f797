// Stand-in for the effect SDK's build constants (com.bef.effectsdk), which no registry serves: no
// effect engine is linked, so its version text is empty.
package com.bef.effectsdk;

public final class BuildConfig {
    public static final String FULL_VERSION = "";

    private BuildConfig() {
    }
}
