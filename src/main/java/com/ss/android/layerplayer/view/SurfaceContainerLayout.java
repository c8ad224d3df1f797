/*
 * Hosts one SurfaceVideoView, centered and filling the layout, beneath an opaque black cover view,
 * and passes layout mode, video size and texture translation on to it. Each constructor runs init,
 * which builds the video view, sets its alpha by platform level and device model, adds it hidden,
 * and then adds the cover so that the cover draws on top. The cover stays until
 * removeBlackCoverView runs while both settings flags are on. Layout mode and video size are
 * stored here as well as forwarded.
 */
package com.ss.android.layerplayer.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.android.standard.tools.ui.UIUtils;
import com.ss.android.layerplayer.widget.VideoViewAnimator;
import com.ss.android.metaplayer.player.MetaVideoPlayerLog;
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager;

/**
 * Video View 容器，负责初始化管理View，处理View的各种操作
 */
public class SurfaceContainerLayout extends FrameLayout implements IVideoViewContainer {

    /**
     * Last layout mode passed to setTextureLayout; starts at 0.
     */
    private int textureLayout;
    /**
     * Cached size, used to skip repeated setVideoSize calls with the same values.
     */
    private int videoWidth = 0;
    private int videoHeight = 0;
    private SurfaceVideoView textureVideoView;
    /**
     * Null once removed; getBlackCoverView then returns null.
     */
    private View blackCoverView;

    @Override
    public View getBlackCoverView() {
        return blackCoverView;
    }

    @Override
    public int getTextureLayout() {
        return textureLayout;
    }

    @Override
    public IVideoView getVideoView() {
        return textureVideoView;
    }

    /**
     * Acts only when both settings flags are on and a cover exists. Off the main thread, the
     * removal is posted through the cover view so that it runs on the UI thread; on the main
     * thread it runs at once.
     */
    @Override
    public void removeBlackCoverView() {
        if (MetaLibraSettingsManager.Companion.getInstance().getMetaUseInMix() && MetaLibraSettingsManager.Companion.getInstance().getFixScrollBlackScreen()) {
            if (blackCoverView != null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    blackCoverView.post(() -> {
                        removeView(blackCoverView);
                        blackCoverView = null;
                    });
                } else {
                    removeView(blackCoverView);
                    blackCoverView = null;
                }
            }
        }
    }

    private void adjustAlpha() {
        // On platform level 29, the listed device models keep full opacity; every other device at
        // level 26 or higher gets 0.99, and older levels keep the default.
        if (Build.VERSION.SDK_INT == 29) {
            if (Build.MODEL.equals("TAH-AN00")
                    || Build.MODEL.equals("TAH-N29")
                    || Build.MODEL.equals("RLI-AN00")
                    || Build.MODEL.equals("RLI-N29")
                    || Build.MODEL.equals("TAH-AN00m")
                    || Build.MODEL.equals("RHA-AN00m")
                    || Build.MODEL.equals("MRX-AL09")
                    || Build.MODEL.equals("MRX-AL19")
                    || Build.MODEL.equals("MRX-AN19")
                    || Build.MODEL.equals("MRX-W09")
                    || Build.MODEL.equals("IN2010")
                    || Build.MODEL.equals("MRX-W19")
            ) {
                textureVideoView.setAlpha(1f);
                return;
            }
        }
        if (Build.VERSION.SDK_INT >= 26) { // 8.0
            textureVideoView.setAlpha(0.99f);
        }
    }

    public SurfaceContainerLayout(Context context) {
        super(context);
        init(context);
    }

    @Override
    public void setTextureLayout(int textureLayout) {
        setTextureLayout(textureLayout, null);
    }

    private void addBlackCoverView(Context context) {
        blackCoverView = new View(context);
        blackCoverView.setBackgroundColor(Color.BLACK);
        // Added after the video view, so the frame layout draws it above the video.
        addView(blackCoverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void init(Context context) {
        // Lets the video view draw outside this layout's bounds, for example when scaled up.
        setClipChildren(false);
        textureVideoView = new SurfaceVideoView(context);
        adjustAlpha();
        setBackgroundColor(Color.BLACK);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        addView(textureVideoView, layoutParams);

        /**
         * 默认不显示
         */
        UIUtils.a(textureVideoView, View.GONE);

        addBlackCoverView(context);
    }

    /**
     * Passes the offset straight through to the video view.
     */
    public void textureTranslateXY(int dx, int dy) {
        if (textureVideoView != null) {
            textureVideoView.textureTranslateXY(dx, dy);
        }
    }

    public SurfaceContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    public void setTextureLayout(int textureLayout, VideoViewAnimator videoViewAnimator) {
        // The mode is stored even if no video view exists, then forwarded with the optional
        // animator; the one-argument form passes null.
        this.textureLayout = textureLayout;
        if (textureVideoView != null) {
            textureVideoView.setTextureLayout(textureLayout, videoViewAnimator);
        }
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // A repeated size is ignored entirely, including the log line and the forward. Example:
        // calling with 1280x720 twice forwards only the first call.
        if (this.videoWidth != videoWidth || this.videoHeight != videoHeight) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            MetaVideoPlayerLog.debug("SurfaceContainerLayout", "setVideoSize videoWidth:" + videoWidth + " videoHeight:" + videoHeight);
            if (textureVideoView != null) {
                textureVideoView.setVideoSize(videoWidth, videoHeight);
            }
        }
    }

    public SurfaceContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
