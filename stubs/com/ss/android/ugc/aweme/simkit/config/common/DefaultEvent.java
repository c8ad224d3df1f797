package com.ss.android.ugc.aweme.simkit.config.common;

import com.ss.android.ugc.playerkit.simapicommon.reporter.IEvent;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The kit's event sink drops every event when the host sets no reporter.
public class DefaultEvent implements IEvent {
}
