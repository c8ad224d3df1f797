/*
 * Supplies TT-specific video details to the shared VideoInfoProvider base. The thumbnail methods
 * convert the player wrapper's video model and thumb info into TT engine types and pass them,
 * together with getVideoInfo(), to VideoThumbHelper. The helper prefers the model inside that
 * video info whenever one is present. The bitrate lookup reads from the current video info's model
 * alone.
 */
package com.ss.android.ugc.aweme.video.simplayer.tt;

import android.graphics.Bitmap;

import com.ss.android.ugc.aweme.player.sdk.api.IPlayer;
import com.ss.android.ugc.aweme.player.sdk.api.ISimplifyPlayer;
import com.ss.android.ugc.aweme.player.sdk.impl.ResolutionUtil;
import com.ss.android.ugc.aweme.player.sdk.impl.VideoModelUtil;
import com.ss.android.ugc.aweme.player.sdk.model.IResolution;
import com.ss.android.ugc.aweme.video.simplayer.KeepState;
import com.ss.android.ugc.aweme.video.simplayer.SimPlayer;
import com.ss.android.ugc.aweme.video.simplayer.VideoInfoProvider;
import com.ss.android.ugc.aweme.video.simplayer.model.BitmapThumbResult;
import com.ss.ttvideoengine.model.VideoInfo;

import java.util.concurrent.Callable;

public class TTVideoInfoProvider extends VideoInfoProvider {

    public TTVideoInfoProvider(ISimplifyPlayer simplifyPlayer, SimPlayer simPlayer, KeepState keepState) {
        super(simplifyPlayer, simPlayer, keepState);
    }

    @Override
    public void startLoadProgressThumbRx() {
        // Starts caching the thumbnail image files; a later getProgressThumb can only decode tiles
        // whose file is already cached.
        VideoThumbHelper.startLoadThumbs(getVideoInfo(),
                VideoModelUtil.toVideoModel(mPlayerWrapper.getVideoModel()),
                TTVideoThumbInfoHelper.from(mPlayerWrapper.getVideoThumbInfo()));
    }

    @Override
    public Bitmap getProgressThumb(float pos) {
        // Runs synchronously on the calling thread and returns null when the file for the needed
        // slice is not cached yet.
        return VideoThumbHelper.getProgressThumb(pos, getVideoInfo(), VideoModelUtil.toVideoModel(mPlayerWrapper.getVideoModel()), TTVideoThumbInfoHelper.from(mPlayerWrapper.getVideoThumbInfo()));
    }

    @Override
    public Callable<BitmapThumbResult> getProgressThumbRx(float pos) {
        // Nothing is read or decoded until the caller invokes the returned Callable, so the caller
        // can choose the thread it runs on.
        return VideoThumbHelper.getProgressThumbRx(pos, getVideoInfo(),
                VideoModelUtil.toVideoModel(mPlayerWrapper.getVideoModel()),
                TTVideoThumbInfoHelper.from(mPlayerWrapper.getVideoThumbInfo()));
    }

    @Override
    public int getResolutionBitrate(IResolution resolution) {
        IPlayer.VideoInfo videoInfo = getVideoInfo();
        // A missing video info, model or model tag returns 0 without any resolution lookup.
        if (videoInfo != null && videoInfo.videoModel != null && videoInfo.videoModel.getTag() != null) {
            VideoInfo info = VideoModelUtil.toVideoModel(videoInfo.videoModel).getVideoInfo(ResolutionUtil.INSTANCE.getResolution(resolution), null);
            // The result is also 0 when the engine model has no VideoInfo for the resolution
            // mapped from the caller's IResolution.
            return info != null ? info.getValueInt(3) : 0;
        }
        return 0;
    }
}
