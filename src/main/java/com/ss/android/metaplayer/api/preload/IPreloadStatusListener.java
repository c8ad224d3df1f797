/*
 * Callback interface for preload progress. It has one call when a batch of preload infos is
 * submitted, one when a single info starts, and one when it ends with a status code and a cost in
 * milliseconds.
 */
package com.ss.android.metaplayer.api.preload;

import com.ss.android.metaplayer.preload.MetaVideoPreloadInfo;

import java.util.List;

public interface IPreloadStatusListener {

    void onPreloadSubmit(List<MetaVideoPreloadInfo> preloadInfoList);

    void onPreloadStart(MetaVideoPreloadInfo preloadInfo);

    void onPreloadEnd(int status, long costTimeMs, MetaVideoPreloadInfo preloadInfo);

    /**
     * Gives empty bodies for all three callbacks, so a listener can extend Stub and override only
     * the ones it needs.
     */
    class Stub implements IPreloadStatusListener {

        @Override
        public void onPreloadSubmit(List<MetaVideoPreloadInfo> preloadInfoList) {
            // stub override
        }

        @Override
        public void onPreloadStart(MetaVideoPreloadInfo preloadInfo) {
            // stub override
        }

        @Override
        public void onPreloadEnd(int status, long costTimeMs, MetaVideoPreloadInfo preloadInfo) {
            // stub override
        }
    }
}
