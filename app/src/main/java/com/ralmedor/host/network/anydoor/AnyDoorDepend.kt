package com.ralmedor.host.network.anydoor

import com.ss.android.anywheredoor_api.core.IAnyDoorDepend

/**
 * What the host hands the AnyDoor debug tool when AnyDoorTask runs.
 */
class AnyDoorDepend : IAnyDoorDepend
