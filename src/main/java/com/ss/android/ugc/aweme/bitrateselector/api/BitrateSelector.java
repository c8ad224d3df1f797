/*
 * Contract for choosing a bitrate: init receives a SelectorConfig, and select returns a
 * SelectedBitrate from candidate IBitRate entries plus an extra map.
 */
package com.ss.android.ugc.aweme.bitrateselector.api;

import com.ss.android.ugc.aweme.bitrateselector.api.bean.IBitRate;
import com.ss.android.ugc.aweme.bitrateselector.api.bean.SelectedBitrate;

import java.util.List;
import java.util.Map;

public interface BitrateSelector {
    void init(SelectorConfig abrConfig);

    SelectedBitrate select(List<? extends IBitRate> list, Map<String, Object> map);
}
