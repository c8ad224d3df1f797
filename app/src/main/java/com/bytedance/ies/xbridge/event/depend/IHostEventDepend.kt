package com.bytedance.ies.xbridge.event.depend

/**
 * The host's event dependency that XEventRuntime holds.
 */
interface IHostEventDepend
