/*
 * Extends PlayerConfig.TokenConfigFetcher with a per-video check, given a SimVideoUrlModel, of
 * whether a cookie should be set.
 */
package com.ss.android.ugc.aweme.simkit.config.builder;

import com.ss.android.ugc.playerkit.model.PlayerConfig;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;

public interface ITokenConfigFetcher extends PlayerConfig.TokenConfigFetcher {
    boolean needSetCookie(SimVideoUrlModel origin);

}
