/*
 * Extends ILynxAdEventEmitter with no members of its own, so it is a separate type.
 */
package com.lm.components.lynx.view.ad.banner;

import com.lm.components.lynx.view.ad.ILynxAdEventEmitter;

public interface ICutSameBannerAdEventEmitter extends ILynxAdEventEmitter {
}
