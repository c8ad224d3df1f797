// Stand-in for the AnyDoor debug tool SDK's host contract (com.ss.android.anywheredoor_api.core),
// which no registry serves: what the host hands the tool at init; the stand-in asks nothing of it.
package com.ss.android.anywheredoor_api.core;

public interface IAnyDoorDepend {
}
