/*
 * Decides when to pre-render the item next to the one playing and posts a TriggerPreRenderEvent
 * that names it. Playlists are kept per scene: setPlayList chooses the current scene, and play
 * records the current request and registers the player listener. Four sources call
 * triggerPreRender: first frame, buffered percent and play progress from the player listener;
 * preload completion from the preload listener; and drag scrolling from the behavior observer,
 * which also tracks the selected page and the scroll direction. triggerPreRender finds the current
 * request in the scene list, picks its neighbour in the predicted direction, and for scroll
 * triggers may first require enough cached data.
 */
package com.ss.android.ugc.aweme.simkit.impl.rules;

import android.text.TextUtils;

import com.ss.android.ugc.aweme.player.sdk.util.LimitSizeLinkedHashMap;
import com.ss.android.ugc.aweme.simkit.DebugLog;
import com.ss.android.ugc.aweme.simkit.ISimKitService;
import com.ss.android.ugc.aweme.simkit.api.IPlayItem;
import com.ss.android.ugc.aweme.simkit.api.IPlayListener;
import com.ss.android.ugc.aweme.simkit.api.IPlayRequest;
import com.ss.android.ugc.aweme.simkit.impl.SimHelper;
import com.ss.android.ugc.aweme.simkit.impl.player.OnUIPlayListenerImpl;
import com.ss.android.ugc.aweme.simkit.impl.player.PlayerListenerAdapter;
import com.ss.android.ugc.aweme.simkit.impl.preload.OnPreloadListener;
import com.ss.android.ugc.aweme.simkit.impl.rules.eventbus.IBehaviorObserver;
import com.ss.android.ugc.aweme.simkit.impl.rules.eventbus.NewPageEvent;
import com.ss.android.ugc.aweme.simkit.impl.rules.eventbus.TriggerPreRenderEvent;
import com.ss.android.ugc.aweme.video.preload.IVideoPreloadManager;
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayer;
import com.ss.android.ugc.playerkit.model.PlayerFirstFrameEvent;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * PreRenderHook
 * 预渲染的策略，包括注册UI播放监听者，监听预加载的进度和状态变化，并在合适的时刻触发预渲染
 */
@Deprecated
public class PreRenderHook extends BaseStrategy {

    /**
     * Play requests per scene, created with a size of 8; setPlayList creates the entry for a new
     * scene, and every other list method acts on the entry for currentScene.
     */
    private final Map<String, List<IPlayRequest>> playRequestMap = new LimitSizeLinkedHashMap<>(8);
    private final Trigger trigger = new Trigger();
    /**
     * Set by play; pickTarget looks for this request's key in the scene list, and triggerPreRender
     * returns early while it is null.
     */
    private IPlayRequest currentPlayRequest;
    private OnUIPlayListenerImpl mOnUIPlayListenerImpl;
    private String currentScene;
    private ISimPlayer simPlayer;

    // 触发类型: 0 首帧, 1 滑动, 2 缓冲, 3 下载完成, 5 播放进度
    private class Trigger {
        /**
         * The page last used for a scroll trigger, or -1 after a new page; together with the
         * direction flag below, it stops repeated scroll callbacks from triggering again for the
         * same page and direction.
         */
        public int lastScrollPosition = -1;
        public int currentPosition;
        public int currentScrollState;

        /**
         * Direction of the last scroll trigger, below by default; non-scroll triggers reuse it
         * through isPredictPositionBelowCurrent.
         */
        public boolean isLastPreRenderPositionBelowCurrent = true;
        public PlayProgressTrigger playProgressTrigger = new PlayProgressTrigger();

        // 1 表示正在拖动
        public boolean isDragging() {
            return currentScrollState == 1;
        }

        /**
         * Shared by both preload callbacks; it uses the last scroll direction because a download
         * gives none.
         */
        public void handleDownloadDone() {
            triggerPreRender(3,
                    isPredictPositionBelowCurrent());
        }

        @SuppressWarnings("unused")
        public final IPlayListener playListener = new PlayerListenerAdapter() {

            @Override
            public void onRenderFirstFrame(String sourceId, PlayerFirstFrameEvent event) {
                // Each first frame starts a new item, so the progress thresholds are re-armed
                // here. This happens before the switch check, so play-progress triggers still work
                // when the first-frame switch is off.
                playProgressTrigger.reset();
                if (!ISimKitService.get().getConfig().getSimPlayerConfig()
                        .getPreRenderConfig().isEnableFirstFrameTrigger()) {
                    DebugLog.d("PreRenderHook", "triggered by onRenderFirstFrame. switch not open, return. sourceId:" + sourceId);
                    return;
                }
                // While dragging, the scroll trigger decides the direction and target, so
                // player-driven triggers are skipped.
                if (isDragging()) {
                    DebugLog.d("PreRenderHook", "triggered by onRenderFirstFrame. dragging, return. sourceId:" + sourceId);
                    return;
                }
                DebugLog.d("PreRenderHook", "triggered by onRenderFirstFrame. sourceId:" + sourceId);
                triggerPreRender(0,
                        isPredictPositionBelowCurrent());
            }

            @Override
            public void onBufferedPercent(String sourceId, long playTime, int bufferPercent) {
                // Below the configured percent nothing is triggered; for example, with a
                // configured value of 80, a callback at 79 returns here.
                if (bufferPercent < ISimKitService.get().getConfig()
                        .getSimPlayerConfig().getPreRenderConfig().getPrerenderBufferedPercent()) {
                    DebugLog.d("PreRenderHook", "triggered by onBufferedPercent. percent not enough, return. sourceId:" + sourceId + " percent:" + bufferPercent);
                    return;
                }
                if (isDragging()) {
                    DebugLog.d("PreRenderHook", "triggered by onBufferedPercent. dragging, return. sourceId:" + sourceId);
                    return;
                }
                triggerPreRender(2,
                        isPredictPositionBelowCurrent());
            }

            @Override
            public void onPlayProgressChange(String sourceId, long currentPosition, long duration) {

                if (!ISimKitService.get().getConfig().getSimPlayerConfig()
                        .getPreRenderConfig().isEnablePlayProgressTrigger()) {
                    DebugLog.d("PreRenderHook", "triggered by onPlayProgressChange. switch not open, return. sourceId:" + sourceId);
                    return;
                }
                // shouldTrigger marks a threshold as used, so each configured position fires at
                // most once per item.
                if (playProgressTrigger.shouldTrigger(currentPosition)) {
                    DebugLog.d("PreRenderHook", "triggered by onPlayProgressChange. position:"
                            + currentPosition + ", sourceId:" + sourceId);
                    triggerPreRender(5,
                            isPredictPositionBelowCurrent());
                }
            }

        };

        @SuppressWarnings("unused")
        public final OnPreloadListener onPreloadListener = new OnPreloadListener() {
            @Override
            public void onCompleteLoaded(String sourceId, boolean hit) {
                handleDownloadDone();
            }

            @Override
            public void onDownloadProgress(String sourceId, long progress, long preloadSize) {
                // A progress equal to the preload size is treated as a completed download, the
                // same as onCompleteLoaded.
                if (progress == preloadSize) {
                    handleDownloadDone();
                }
            }
        };
        public final IBehaviorObserver eventObserver = new IBehaviorObserver() {
            @Override
            public void onPageNew() {
                // A new page resets the paging state to its defaults, so a stale
                // lastScrollPosition or direction from the old page cannot suppress or skew the
                // first scroll trigger.
                currentPosition = 0;
                currentScrollState = 0;
                isLastPreRenderPositionBelowCurrent = true;
                lastScrollPosition = -1;
                post(new NewPageEvent());
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                currentScrollState = state;
            }

            @Override
            public void onPageScrolled(int position, float offset) {
                // Only drag state 1 can trigger; scroll callbacks in any other state are ignored.
                if (currentScrollState != 1) {
                    return;
                }
                if (!ISimKitService.get().getConfig().getSimPlayerConfig()
                        .getPreRenderConfig().isEnableScrollTrigger()) {
                    DebugLog.d("PreRenderHook", "triggered by onPageScrolled. switch not open, return. position:" + position);
                    return;
                }

                boolean isBelowCurrent;
                // Moving to the next item reports the current page with a positive offset, and
                // moving back reports a lower page. For example, with current 4: position 4 at
                // offset 0.3 gives below, position 3 gives above, and position 4 at offset 0 or
                // position 5 returns.
                if (position == currentPosition && offset > 0) {
                    isBelowCurrent = true;
                } else if (position < currentPosition) {
                    isBelowCurrent = false;
                } else {
                    DebugLog.e("PreRenderHook", "triggered by onPageScrolled. unknown direction, return. position:" + position);
                    return;
                }

                // Fires once per change of position or direction; for example, repeated callbacks
                // at position 4 moving down trigger only on the first one.
                if (lastScrollPosition != position || isLastPreRenderPositionBelowCurrent != isBelowCurrent) {
                    lastScrollPosition = position;
                    isLastPreRenderPositionBelowCurrent = isBelowCurrent;
                    triggerPreRender(1, isBelowCurrent);
                }
            }
        };
    }

    /**
     * Fires play-progress triggers at most once per configured position in milliseconds; each
     * first frame calls reset to clear the record.
     */
    private static class PlayProgressTrigger {
        private List<Double> targetProgressList;
        private boolean[] progressTriggerRecordTable;

        public void reset() {
            // The target list is read from config only once and then kept, while the record table
            // is recreated on every reset.
            if (targetProgressList == null) {
                targetProgressList = ISimKitService.get().getConfig()
                        .getSimPlayerConfig().getPreRenderConfig().getPlayProgressListInMS();
            }

            // With no targets the table is null, so shouldTrigger always returns false.
            if (targetProgressList == null || targetProgressList.size() == 0) {
                progressTriggerRecordTable = null;
            } else {
                progressTriggerRecordTable = new boolean[targetProgressList.size()];
            }
            DebugLog.d("PreRenderHook", "PlayProgressTrigger reset, target:" + targetProgressList
                    + ", record:" + (progressTriggerRecordTable == null ? "null" : progressTriggerRecordTable));
        }

        public boolean shouldTrigger(long progress) {
            if (progressTriggerRecordTable == null || progressTriggerRecordTable.length == 0) { // 无需记录
                return false;
            }
            if (progressTriggerRecordTable[progressTriggerRecordTable.length - 1]) {
                // 已经全部显示预渲染，直接return，不进行预渲染了
                return false;
            }

            // Scans backwards from the last target and marks only the first target that is passed
            // and unmarked, so one call fires at most once. With targets 1000 and 3000: progress
            // 1500 marks 1000 and fires, then progress 3500 marks 3000 and fires, after which the
            // check above stops all further triggers. If the first callback is already at 3500,
            // 3000 is marked and 1000 never fires.
            for (int i = progressTriggerRecordTable.length - 1; i >= 0; i--) {
                if (progress > targetProgressList.get(i) && !progressTriggerRecordTable[i]) {
                    progressTriggerRecordTable[i] = true;
                    DebugLog.d("PreRenderHook", "PlayProgressTrigger shouldTrigger at progress:"
                            + progress + ", match target:" + targetProgressList.get(i));
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public IBehaviorObserver getEventObserver() {
        return trigger.eventObserver;
    }

    public OnPreloadListener getOnPreloadListener() {
        return trigger.onPreloadListener;
    }

    /**
     * 是否滑动到下面了
     *
     * @return true下 false上
     */
    public boolean isPredictPositionBelowCurrent() {
        // Direction of the last scroll trigger, true by default and after a new page; every
        // non-scroll trigger uses it.
        return trigger.isLastPreRenderPositionBelowCurrent;
    }

    public PreRenderHook() {
    }

    @Override
    public void stop() {
        // If no play listener is bound, nothing was registered. Otherwise the player listener is
        // removed, so no player-driven trigger fires until the next play.
        if (mOnUIPlayListenerImpl == null) {
            return;
        }
        mOnUIPlayListenerImpl.removePlayListener(trigger.playListener);
    }

    /**
     * Returns the stored list for currentScene, so changes made through it change the map entry;
     * when the scene has no entry, a new empty list is returned that is not stored.
     */
    List<IPlayRequest> getCurrentScenePlayRequests() {
        List<IPlayRequest> playRequests = playRequestMap.get(currentScene);
        if (playRequests == null) {
            return new ArrayList<>();
        }
        return playRequests;
    }

    @Override
    public void release() {
        super.release();
        if (mOnUIPlayListenerImpl != null) {
            mOnUIPlayListenerImpl.removePlayListener(trigger.playListener);
        }
        mOnUIPlayListenerImpl = null;
        simPlayer = null;
    }

    @Override
    public boolean strategyEnabled() {
        // Checked by PlayerHookManager.addStrategy; when it is false this hook is never bound or
        // added.
        return ISimKitService.get().getConfig()
                .getSimPlayerConfig().getPreRenderConfig().isEnabled();
    }

    @Override
    public void bindPlayListener(OnUIPlayListenerImpl onUIPlayListenerImpl) {
        mOnUIPlayListenerImpl = onUIPlayListenerImpl;
    }

    @Override
    public void bindPlayer(ISimPlayer simPlayer) {
        this.simPlayer = simPlayer;
    }

    @Override
    public void clearPlayList(String scene) {
        // Clears the current scene's list whatever scene is passed.
        getCurrentScenePlayRequests().clear();
    }

    @Override
    public void appendPlayList(List<IPlayRequest> playList) {
        if (playList.size() == 0)
            return;
        // Appends to the current scene's list; an empty input changes nothing.
        getCurrentScenePlayRequests().addAll(playList);
    }

    @Override
    public void play(IPlayRequest playRequest) {
        // Registers the player listener so that first-frame, buffer and progress events of this
        // playback can trigger pre-rendering.
        currentPlayRequest = playRequest;
        if (mOnUIPlayListenerImpl != null)
            mOnUIPlayListenerImpl.addPlayListener(trigger.playListener);
    }

    @Override
    public void removePlayList(List<IPlayRequest> playList) {
        // Each request is removed by equals, one occurrence per request.
        for (IPlayRequest p : playList) {
            getCurrentScenePlayRequests().remove(p);
        }
    }

    // 根据当前执行的预渲染信息取得需要预渲染的target
    private IPlayRequest pickTarget(List<IPlayRequest> allPlayRequests, boolean isBelowCurrent) {
        // Finds the current request by key using TextUtils.equals, then steps one index in the
        // predicted direction. For example, current at index 2 of 5 gives index 3 when below and 1
        // when above, while index 0 going up or index 4 going down yields null.
        int currentIndex = -1;
        for (int i = 0; i < allPlayRequests.size(); i++) {
            if (TextUtils.equals(allPlayRequests.get(i).getKey(), currentPlayRequest.getKey())) {
                currentIndex = i;
                break;
            }
        }
        if (currentIndex < 0) {
            return null;
        }
        int preRenderTargetIndex;
        if (isBelowCurrent) {
            preRenderTargetIndex = currentIndex + 1;
        } else {
            preRenderTargetIndex = currentIndex - 1;
        }
        if (preRenderTargetIndex < 0 || preRenderTargetIndex >= allPlayRequests.size()) {
            return null;
        }
        return allPlayRequests.get(preRenderTargetIndex);
    }

    @Override
    public void setPlayList(String scene, List<IPlayRequest> playList) {
        // Empty scene names and empty lists leave the current scene unchanged. Otherwise the
        // scene's entry is created if missing, made current, and its contents are replaced by the
        // given list.
        if (TextUtils.isEmpty(scene) || playList.size() == 0)
            return;
        if (playRequestMap.get(scene) == null) {
            playRequestMap.put(scene, new ArrayList<>());
        }
        currentScene = scene;
        getCurrentScenePlayRequests().clear();
        getCurrentScenePlayRequests().addAll(playList);
    }

    public void triggerPreRender(int preRenderType, boolean isBelowCurrent) {
        List<IPlayRequest> playRequests = getCurrentScenePlayRequests();
        // Each early return below logs the trigger type and direction and posts nothing.
        if (playRequests == null || playRequests.size() == 0) {
            DebugLog.d("PreRenderHook", String.format("triggerPreRender. playRequests null, return. type:%s, isBelowCurrent:%s",
                    preRenderType, isBelowCurrent));
            return;
        }

        if (currentPlayRequest == null) {
            DebugLog.d("PreRenderHook", String.format("triggerPreRender. currentPlayRequest null, return. type:%s, isBelowCurrent:%s",
                    preRenderType, isBelowCurrent));
            return;
        }

        // 判断预渲染的target
        IPlayRequest preRenderTarget = pickTarget(playRequests, isBelowCurrent);
        if (preRenderTarget == null) {
            DebugLog.d("PreRenderHook", String.format("triggerPreRender. preRenderTarget null, return. type:%s, isBelowCurrent:%s",
                    preRenderType, isBelowCurrent));
            return;
        }

        // 判断是否需要判断缓存区间
        boolean needCacheCheck = preRenderType == 1
                && ISimKitService.get().getConfig().getSimPlayerConfig()
                .getPreRenderConfig().isScrollNeedCheckCacheSize();

        List<IPlayItem> allPLayItem = preRenderTarget.getPlayItems();
        if (allPLayItem == null || allPLayItem.size() == 0) {
            DebugLog.d("PreRenderHook", String.format("triggerPreRender. playItems null, return. type:%s, isBelowCurrent:%s",
                    preRenderType, isBelowCurrent));
            return;
        }

        // Only the first play item is converted to a video model for the cache lookup.
        IPlayItem playItem = allPLayItem.get(0);
        SimVideoUrlModel videoModel = SimHelper.convertVideoUrlModel(preRenderTarget, playItem);
        int checkCacheSize = ISimKitService.get().getConfig()
                .getSimPlayerConfig().getPreRenderConfig().checkCacheSize();
        // Only scroll triggers (type 1) with the config flag set are checked. They post when the
        // cached size reaches the configured threshold or the video is fully cached. For example,
        // with a threshold of 500, a target with 300 cached and not complete posts nothing and
        // logs nothing.
        if (!needCacheCheck
                || IVideoPreloadManager.get().cacheSize(videoModel) >= checkCacheSize
                || IVideoPreloadManager.get().isCacheCompleted(videoModel)) {
            // The posted event carries the target, the direction and the type, so receivers know
            // what to pre-render and why.
            post(new TriggerPreRenderEvent(new PreRenderParams(preRenderTarget, isBelowCurrent, preRenderType)));
            DebugLog.d("PreRenderHook", String.format("triggerPreRender. trigger successfully. type:%s, isBelowCurrent:%s, aid:%s, current:%s",
                    preRenderType, isBelowCurrent, preRenderTarget.getKey(), currentPlayRequest.getKey()));
        }
    }
}
