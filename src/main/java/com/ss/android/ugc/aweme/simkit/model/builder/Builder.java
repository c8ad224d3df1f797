/*
 * Turns a filled-in SimDataBuilder into an IPlayRequest, or into a PlayRequest by passing that
 * request through IInnerServiceDispatcher. The request and its items are anonymous views over the
 * builder objects. Fields such as sourceID, ratio and the player options are read each time a
 * getter runs. Only the split of items into plain and selectable lists is fixed when
 * buildIPlayRequest runs. Validation happens at build time: a source ID is required, plus at least
 * one plain play item or a dash item.
 */
package com.ss.android.ugc.aweme.simkit.model.builder;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.ss.android.ugc.aweme.simkit.IInnerServiceDispatcher;
import com.ss.android.ugc.aweme.simkit.api.IPlayItem;
import com.ss.android.ugc.aweme.simkit.api.IPlayRequest;
import com.ss.android.ugc.aweme.simkit.api.IVideoModel;
import com.ss.android.ugc.aweme.simkit.api.PlayerOptions;
import com.ss.android.ugc.aweme.video.PlayRequest;
import com.ss.android.ugc.playerkit.simapicommon.model.SimPlayTokenAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Builder {
    public SimDataBuilder simDataBuilder;

    /**
     * Builds the IPlayRequest first, so the same validation exceptions apply, then hands it to the
     * dispatcher for conversion.
     */
    public PlayRequest buildPlayRequest() {
        return IInnerServiceDispatcher.get().convertToPlayRequest(buildIPlayRequest());
    }

    /**
     * Checks for a missing or empty source ID before looking at any items.
     */
    public IPlayRequest buildIPlayRequest() {
        if (TextUtils.isEmpty(simDataBuilder.sourceID)) {
            throw new IllegalArgumentException("SourceID is required.");
        }
        final List<IPlayItem> playItems = new ArrayList<>();
        final List<IPlayItem> selectablePlayItems = new ArrayList<>();
        // Sorts each registered item by whether bitrate info was attached. For example, with two
        // items where only the second called setUpToPlayItem, each list ends up with one entry.
        for (final PlayItemBuilder builder : simDataBuilder.mPlayItemBuilders) {
            IPlayItem item = createPlayItem(builder);
            if (builder.bitRateBuilder == null) {
                playItems.add(item);
            } else {
                selectablePlayItems.add(item);
            }
        }
        // Selectable items alone do not pass this check. There must be a plain item, or a dash
        // builder attached through setUpToBuilder, even if its video model string is empty.
        if (playItems.size() == 0 && simDataBuilder.mDashItemBuilder == null) {
            throw new IllegalArgumentException("PlayItem or DashItem is required.");
        }
        return new IPlayRequest() {
            @Override
            public String getKey() {
                return simDataBuilder.sourceID;
            }

            @Override
            public String getRatio() {
                return simDataBuilder.ratio;
            }

            @Override
            public List<IPlayItem> getPlayItems() {
                // Empty lists are reported as null rather than as empty lists; the selectable list
                // is treated the same way.
                return playItems.size() > 0 ? playItems : null;
            }

            @Override
            public List<IPlayItem> getSelectablePlayItems() {
                return selectablePlayItems.size() > 0 ? selectablePlayItems : null;
            }

            @Override
            public long getDuration() {
                // Returns 0 when no player options were set up.
                return simDataBuilder.mPlayOptionsBuilder != null
                        ? simDataBuilder.mPlayOptionsBuilder.duration : 0;
            }

            @Override
            public String getLogLabel() {
                return simDataBuilder.mPlayOptionsBuilder == null
                        ? null : simDataBuilder.mPlayOptionsBuilder.logLabel;
            }

            @Override
            public HashMap<String, Object> getMobCommonParams() {
                // The PlayerOptions object always exists once a PlayerOptionsBuilder has been
                // constructed, so only a missing options builder yields null here. The map is
                // whatever setPerfEventParams stored.
                return simDataBuilder.mPlayOptionsBuilder == null
                        ? null : simDataBuilder.mPlayOptionsBuilder.playerOptions.getCommonMobParameters();
            }

            @Override
            public PlayerOptions getPlayerOptions() {
                return simDataBuilder.mPlayOptionsBuilder == null
                        ? null : simDataBuilder.mPlayOptionsBuilder.playerOptions;
            }

            @Override
            public IVideoModel getVideoModel() {
                // A video model is produced only when a dash item was attached and its string is
                // non-empty. Each call creates a new wrapper object.
                return simDataBuilder.mDashItemBuilder != null
                        && !TextUtils.isEmpty(simDataBuilder.mDashItemBuilder.videoModelStr)
                        ? new IVideoModel() {
                    @Override
                    public String getVideoModelString() {
                        return simDataBuilder.mDashItemBuilder.videoModelStr;
                    }

                    @Override
                    public List<JsonElement> getVideoThumbs() {
                        return simDataBuilder.mPlayOptionsBuilder == null
                                ? null : simDataBuilder.mPlayOptionsBuilder.videoThumbs;
                    }

                    @Override
                    public SimPlayTokenAuth getPlayToken() {
                        // No play token is ever supplied through this builder.
                        return null;
                    }
                } : null;
            }

            @Override
            public List<JsonElement> getVideoThumbs() {
                return simDataBuilder.mPlayOptionsBuilder == null
                        ? null : simDataBuilder.mPlayOptionsBuilder.videoThumbs;
            }

            @Override
            public String getVolumeLoudMeta() {
                return simDataBuilder.mPlayOptionsBuilder != null ? simDataBuilder.mPlayOptionsBuilder.meta : null;
            }
        };
    }

    /**
     * Package-private, so it is reached through SimDataBuilder.toBuild, which passes its own
     * instance without copying it.
     */
    Builder(SimDataBuilder simDataBuilder) {
        this.simDataBuilder = simDataBuilder;
    }

    /**
     * Wraps one PlayItemBuilder. Its getters read the builder's current fields, so later setter
     * calls on that item change what they return.
     */
    private IPlayItem createPlayItem(final PlayItemBuilder builder) {
        return new IPlayItem() {
            @Override
            public int getCodecType() {
                return builder.codeType;
            }

            @Override
            public String getKey() {
                return builder.key;
            }

            @Override
            public long getSize() {
                return builder.size;
            }

            @Override
            public String getUri() {
                return builder.uri;
            }

            @Override
            public List<String> getUrls() {
                return builder.urls;
            }

            @Override
            public String getVideoKey() {
                // Every item reports the request's source ID as its video key, not its own key.
                return simDataBuilder.sourceID;
            }

            @Override
            public int getBitRate() {
                // Items without bitrate info report 0 for bitrate and quality type, and null for
                // gear name.
                return builder.bitRateBuilder == null ? 0 : builder.bitRateBuilder.bitRate;
            }

            @Override
            public String getGearName() {
                return builder.bitRateBuilder == null ? null : builder.bitRateBuilder.gearName;
            }

            @Override
            public int getQualityType() {
                return builder.bitRateBuilder == null ? 0 : builder.bitRateBuilder.qualityType;
            }

            @Override
            public long getDuration() {
                return simDataBuilder.mPlayOptionsBuilder != null
                        ? simDataBuilder.mPlayOptionsBuilder.duration : 0;
            }
        };
    }
}
