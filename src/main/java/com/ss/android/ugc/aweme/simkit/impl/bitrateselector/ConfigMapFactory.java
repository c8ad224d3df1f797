/*
 * Builds the extra parameter map passed to the bitrate selector for one video. The selector type
 * comes from the bitrate model threshold in Config: a threshold of -1 chooses SHIFT, and any other
 * value chooses INTELLIGENT. The shift map is built from the truncated speed and tagged with the
 * source id, plus an auto-bitrate set when one is configured. The intelligent map is built by
 * IntelligentMapBuilder alone.
 */
package com.ss.android.ugc.aweme.simkit.impl.bitrateselector;

import com.ss.android.ugc.aweme.bitrateselector.api.IAutoBitrateSetStrategy;
import com.ss.android.ugc.aweme.bitrateselector.api.SelectorType;
import com.ss.android.ugc.aweme.bitrateselector.api.mapbuilder.IntelligentMapBuilder;
import com.ss.android.ugc.aweme.bitrateselector.api.mapbuilder.ShiftMapBuilder;
import com.ss.android.ugc.aweme.simkit.SimKitService;
import com.ss.android.ugc.aweme.video.preload.VideoPreloadManagerService;
import com.ss.android.ugc.lib.video.bitrate.regulator.bean.IAutoBitrateSet;
import com.ss.android.ugc.playerkit.model.Config;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;

import java.util.Map;

public class ConfigMapFactory {

    private SelectorType getSelectorType() {
        // For example, a threshold of -1 gives SHIFT, while 0 or 500 gives INTELLIGENT.
        if ((Config.getInstance().getBitrateModelThreshold() == -1)) {
            return SelectorType.SHIFT;
        }
        return SelectorType.INTELLIGENT;
    }

    private int getCacheSize(String tag) {
        int size = 0;
        // Converts bytes to whole kilobytes, rounding down. For example, 5000 bytes gives 4, and
        // anything under 1024 bytes, or a negative size, gives 0.
        long fileSize = VideoPreloadManagerService.get().getCacheFileSize(tag);
        long k = fileSize / 1024;
        if (k > 0) {
            size = (int) k;
        }
        return size;
    }

    private Map<String, Object> buildIntelligentMap(SimVideoUrlModel videoModel, int speed) {
        return new IntelligentMapBuilder()
                .build();
    }

    public Map<String, Object> createExtraMap(SimVideoUrlModel videoModel, double speed) {
        return createExtraMap(videoModel, speed, getSelectorType());
    }

    private Map<String, Object> buildShiftMap(SimVideoUrlModel videoModel, int speed) {
        Map<String, Object> extraMap = new ShiftMapBuilder().speed(speed).build();
        // videoModel must be non-null here, because getSourceId is called on it directly.
        extraMap.put("source_id", videoModel.getSourceId());
        IAutoBitrateSetStrategy autoBitrateSetStrategy = SimKitService.INSTANCE().getConfig().getCommonConfig().getAutoBitrateSetStrategy();
        // KEY_AUTO_BITRATE_SET is added only when both the strategy and the set it returns for
        // this source are non-null. Otherwise the map has no such key.
        if (autoBitrateSetStrategy != null) {
            IAutoBitrateSet autoBitrateSet = autoBitrateSetStrategy.getAutoBitrateSet(videoModel.getSourceId());
            if (autoBitrateSet != null) {
                extraMap.put("KEY_AUTO_BITRATE_SET", autoBitrateSet);
            }
        }
        return extraMap;
    }

    /**
     * The double speed is cast to int, which truncates toward zero. For example, 1234.9 becomes
     * 1234.
     */
    public Map<String, Object> createExtraMap(SimVideoUrlModel videoModel, double speed, SelectorType selectorType) {
        if (selectorType == SelectorType.INTELLIGENT) {
            return buildIntelligentMap(videoModel, (int) speed);
        } else {
            return buildShiftMap(videoModel, (int) speed);
        }
    }

}
