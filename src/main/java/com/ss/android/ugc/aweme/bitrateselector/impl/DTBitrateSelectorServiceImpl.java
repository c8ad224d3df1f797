/*
 * Supplies the selector service: every build call returns a new BitrateSelectorImpl.
 */
package com.ss.android.ugc.aweme.bitrateselector.impl;

import com.ss.android.ugc.aweme.bitrateselector.api.BitrateSelector;
import com.ss.android.ugc.aweme.bitrateselector.api.IBitrateSelectorService;

public class DTBitrateSelectorServiceImpl implements IBitrateSelectorService {
    @Override
    public BitrateSelector build() {
        return new BitrateSelectorImpl();
    }
}
