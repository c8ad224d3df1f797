/*
 * Factory contract for bitrate selectors. The static get looks up an implementation by type
 * through ServiceManager, and build turns that service into a BitrateSelector.
 */
package com.ss.android.ugc.aweme.bitrateselector.api;

import com.ss.android.ugc.aweme.playkit.common.ServiceManager;

public interface IBitrateSelectorService {
    static IBitrateSelectorService get(int type) {
        switch (type) {
            case 2:
                return (IBitrateSelectorService) ServiceManager.getCompatService("com.ss.android.ugc.aweme.bitrateselector.impl.simbitrateselecotr_impl_cloud.CloudBitrateSelectorServiceImpl");
            case 1:
                return (IBitrateSelectorService) ServiceManager.getCompatService("com.ss.android.ugc.aweme.bitrateselector.impl.DTBitrateSelectorServiceImpl");
            // Any type other than 1 or 2 gives null, so callers need to check the result before
            // calling build.
            default:
                return null;
        }
    }

    BitrateSelector build();
}
