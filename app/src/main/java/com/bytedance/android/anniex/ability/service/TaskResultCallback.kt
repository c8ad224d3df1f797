package com.bytedance.android.anniex.ability.service

/**
 * The callback a Pitaya snapshot task is handed; the default provider never invokes it.
 */
interface TaskResultCallback
