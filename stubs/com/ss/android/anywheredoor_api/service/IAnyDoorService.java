// Stand-in for the AnyDoor debug tool SDK's service type (com.ss.android.anywheredoor_api.service), which no
// registry serves: the members the developer page's AnyDoor row calls. AnyDoorManager hands out none.
package com.ss.android.anywheredoor_api.service;

import android.content.Context;

public interface IAnyDoorService {
    boolean getAnywhereSwitch(Context context);

    void switchEnable(Context context, boolean enable);

    void openAnyWhereDoorPage(Context context);
}
