// Stand-in for the AnyDoor debug tool SDK's manager (com.ss.android.anywheredoor_api.core), which no
// registry serves: init keeps the app's depend; no debug panel or mock server is offered, so it hands out no service.
package com.ss.android.anywheredoor_api.core;

public final class AnyDoorManager {
    private static volatile IAnyDoorDepend depend;

    private AnyDoorManager() {
    }

    public static void init(IAnyDoorDepend anyDoorDepend) {
        depend = anyDoorDepend;
    }

    public static IAnyDoorDepend getDepend() {
        return depend;
    }

    /** The AnyDoor panel is not in this build (the SDK is not served), so there is no service. */
    public static com.ss.android.anywheredoor_api.service.IAnyDoorService getAnyDoorService() {
        return null;
    }
}
