/*
 * Narrows a list of bitrates using dimension filters that a config matcher selects for the current
 * source and play session. The public filter passes the list to doFilter. When the list is null or
 * empty, or the dimension filter config is missing or disabled, doFilter records the unchanged
 * list with SessionManager and returns it. Otherwise it builds matcher Params, fetches the
 * matching Filter objects and applies them in order, keeping only the results that leave at least
 * one bitrate.
 */
package com.ss.android.ugc.aweme.simkit.impl.bitrateselector;

import com.google.gson.reflect.TypeToken;
import com.ss.android.ugc.aweme.playerkit.configpicker.IConfigMatcher;
import com.ss.android.ugc.aweme.playerkit.configpicker.IConfigPickerService;
import com.ss.android.ugc.aweme.playerkit.configpicker.Params;
import com.ss.android.ugc.aweme.simkit.ISimKitService;
import com.ss.android.ugc.aweme.simkit.api.IDimensionBitrateFilterConfig;
import com.ss.android.ugc.lib.video.bitrate.regulator.bean.IBitRate;
import com.ss.android.ugc.playerkit.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class BitrateFilter {

    private final IConfigMatcher configMatcher;

    public BitrateFilter() {
        // The matcher is built once, from the dimension pick config version read at construction.
        // An existing instance keeps that matcher even if the configured version changes later.
        configMatcher = IConfigPickerService.get(ISimKitService.get().getConfig().getDimensionPickConfig().getVersion()).buildMatcher();
    }

    /**
     * Returns whatever doFilter returns. A null input therefore comes back as null, not as an
     * empty list.
     */
    public <T extends IBitRate> List<T> filter(List<T> list, String sourceId) {
        long s = System.currentTimeMillis();
        list = doFilter(list, sourceId);
        long e = System.currentTimeMillis();
        return list;
    }

    /**
     * Filters run in sequence, each on the previous survivor list. For example, with [A,B,C], a
     * first filter keeping [A,B], a second keeping none and a third keeping [B], the result is
     * [B]. With no filters the caller's own list object is returned. Otherwise the work starts on
     * a copy.
     */
    private <T extends IBitRate> List<T> filter(List<T> list, List<Filter> filterList) {
        if (list == null || list.size() == 0) {
            return new ArrayList<>();
        }
        if (filterList == null || filterList.size() == 0) {
            return list;
        }
        List<T> result = new ArrayList<>(list);
        // A filter that would remove every bitrate is skipped
        for (Filter filter : filterList) {
            List<T> temp = filter.filter(result);
            if (!temp.isEmpty()) {
                result = temp;
            }
        }
        return result;
    }

    private <T extends IBitRate> List<T> doFilter(List<T> rawBitrates, String sourceId) {
        if (rawBitrates == null || rawBitrates.size() == 0) {
            SessionManager.getInstance().putBitrateFilterResult(sourceId, rawBitrates, rawBitrates, null);
            return rawBitrates;
        }
        IDimensionBitrateFilterConfig config = ISimKitService.get().getConfig().getDimensionBitrateFilterConfig();
        if (config == null || !config.enable()) {
            SessionManager.getInstance().putBitrateFilterResult(sourceId, rawBitrates, rawBitrates, null);
            return rawBitrates;
        }

        // Params come from the config and are tagged with the source id and the session's play
        // session id, which the matcher uses to pick filters.
        Params params = config.config().setSourceId(sourceId).setBusinessRelatedId(SessionManager.getInstance().getPlaySessionId(sourceId));
        List<Filter> matchedFilters = configMatcher.match(params, new TypeToken<Filter>() {
        }.getType());

        // On this path nothing is recorded with SessionManager in this method.
        return filter(rawBitrates, matchedFilters);
    }

}
