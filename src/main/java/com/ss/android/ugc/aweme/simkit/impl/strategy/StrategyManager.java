/*
 * Composite strategy that builds the fixed set of strategies, wires each one to the shared player,
 * UI listener, event bus, page-ID stack and request store, and then fans every lifecycle, playlist
 * and page call out to them. Strategies are called in registration order. Page and scroll
 * callbacks go to the separate list of user behaviors that the strategies supply. After release,
 * every list and collaborator is set to null, and the null checks make later calls do nothing,
 * except that the page-instance stack keeps working.
 */
package com.ss.android.ugc.aweme.simkit.impl.strategy;

import com.ss.android.ugc.aweme.simkit.api.IPlayRequest;
import com.ss.android.ugc.aweme.simkit.api.IPlayerHost;
import com.ss.android.ugc.aweme.simkit.behavior.IUserBehavior;
import com.ss.android.ugc.aweme.simkit.config.player.PlayerParams;
import com.ss.android.ugc.aweme.simkit.impl.player.OnUIPlayListenerImpl;
import com.ss.android.ugc.aweme.simkit.impl.rules.BaseStrategy;
import com.ss.android.ugc.aweme.simkit.impl.rules.ByteVC1RetryPlayHook;
import com.ss.android.ugc.aweme.simkit.impl.rules.EventBus;
import com.ss.android.ugc.aweme.simkit.impl.rules.IStrategy;
import com.ss.android.ugc.aweme.simkit.impl.rules.PlayRequestStore;
import com.ss.android.ugc.aweme.simkit.impl.rules.eventbus.IEventBus;
import com.ss.android.ugc.aweme.simkit.impl.strategy.preload.PreloadInSceneStrategy;
import com.ss.android.ugc.aweme.simkit.impl.strategy.preload.PreloadStrategy;
import com.ss.android.ugc.aweme.simkit.impl.strategy.prerender.PreRenderStrategy;
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayer;
import com.ss.android.ugc.playerkit.radar.SimRadar;
import com.ss.android.ugc.playerkit.radar.UnknownError;

import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.List;
import java.util.Stack;

public class StrategyManager implements IUserBehavior, IStrategy {
    private List<IStrategy> mStrategies = new ArrayList<>();
    private List<IUserBehavior> mUserBehaviors = new ArrayList<>();
    private IEventBus mStrategyEventBus;
    private ISimPlayer mSimPlayer;
    private OnUIPlayListenerImpl mOnUIPlayListenerImpl;

    private PlayRequestStore mPlayRequestStore;

    /**
     * Stack of page instance IDs for nested scenes, with the newest on top. It is shared by
     * reference with every strategy, so they see the same pushes and pops.
     */
    private final Stack<String> mPageInstanceIDStack = new Stack<>();

    /**
     * Returns null instead of throwing when no scene is open.
     */
    private String getCurrentPageInstanceID() {
        String pageInstanceID = null;
        try {
            // Stack.peek throws EmptyStackException on an empty stack, which is caught below.
            pageInstanceID = mPageInstanceIDStack.peek();
        } catch (EmptyStackException e) {
            // no page on the stack: there is no current page instance
        }

        return pageInstanceID;
    }

    /**
     * The event bus, request store and player must be set before any registerStrategy call,
     * because registration binds them into each strategy.
     */
    public StrategyManager(PlayerParams playerParams, ISimPlayer simPlayer, OnUIPlayListenerImpl onUIPlayListener) {
        mOnUIPlayListenerImpl = onUIPlayListener;
        mSimPlayer = simPlayer;
        mStrategyEventBus = new EventBus();
        mPlayRequestStore = new PlayRequestStore();
        // Registration order is dispatch order: SimRadarStrategy first, PreRenderStrategy last.
        registerStrategy(new SimRadarStrategy());
        registerStrategy(new NormalPlayStrategy(onUIPlayListener));
        registerStrategy(new PreloadStrategy(playerParams));
        registerStrategy(new PreloadInSceneStrategy(playerParams));
        registerStrategy(new ByteVC1RetryPlayHook());
        registerStrategy(new PreRenderStrategy());
    }

    /**
     * Binds a strategy to the shared collaborators and adds it to the dispatch list, collecting
     * its user behavior if it has one.
     */
    private void registerStrategy(BaseStrategy strategy) {
        // Disabled strategies are skipped entirely and never bound or called.
        if (!strategy.strategyEnabled()) return;
        // The contains check uses equals, so a strategy equal to one already registered is not
        // bound a second time.
        if (mStrategies.contains(strategy)) return;

        SimRadar.keyScan("StrategyManager", "registerStrategy", strategy.getClass().getSimpleName());
        // The player is bound before the play listener, which NormalPlayStrategy needs to build
        // its handler.
        strategy.bindPlayer(mSimPlayer);
        strategy.bindPlayListener(mOnUIPlayListenerImpl);
        strategy.bindEventBus(mStrategyEventBus);

        strategy.bindPageInstanceIDStack(mPageInstanceIDStack);
        strategy.bindRequestManager(mPlayRequestStore);
        // A behavior shared by several strategies is added only once, so it gets each page
        // callback a single time.
        if (strategy.getUserBehavior() != null && !mUserBehaviors.contains(strategy.getUserBehavior())) {
            mUserBehaviors.add(strategy.getUserBehavior());
        }
        mStrategies.add(strategy);
    }


    /**
     * Each host call goes to every registered strategy in order; after release the list is null
     * and the call does nothing.
     */
    @Override
    public void attach(IPlayerHost playerHost) {
        if (mStrategies == null) return;
        for (IStrategy strategy : mStrategies) {
            strategy.attach(playerHost);
        }
    }

    @Override
    public void detach(IPlayerHost playerHost) {
        if (mStrategies == null) return;
        for (IStrategy strategy : mStrategies) {
            strategy.detach(playerHost);
        }
    }

    @Override
    public void changePlayerHost(IPlayerHost block) {
        if (mStrategies == null) return;
        for (IStrategy strategy : mStrategies) {
            strategy.changePlayerHost(block);
        }
    }

    @Override
    public void pause() {
        if (mStrategies == null) return;
        for (IStrategy strategy : mStrategies) {
            strategy.pause();
        }
    }

    @Override
    public void resume() {
        if (mStrategies == null) return;
        for (IStrategy strategy : mStrategies) {
            strategy.resume();
        }
    }

    @Override
    public void stop() {
        if (mStrategies == null) return;
        for (IStrategy strategy : mStrategies) {
            strategy.stop();
            // Each strategy's play listener is unhooked once playback stops; play adds it back.
            if (strategy.getPlayListener() != null && mOnUIPlayListenerImpl != null) {
                mOnUIPlayListenerImpl.removePlayListener(strategy.getPlayListener());
            }
        }
    }

    /**
     * Releases the store, then each strategy, then drops every reference, so later calls return
     * early.
     */
    @Override
    public void release() {
        // The request store is released before the strategies, so it is already cleared when their
        // release methods run.
        if (mPlayRequestStore != null) {
            mPlayRequestStore.release();
        }
        if (mStrategies == null) return;
        for (IStrategy strategy : mStrategies) {
            strategy.release();
            if (strategy.getPlayListener() != null) {
                mOnUIPlayListenerImpl.removePlayListener(strategy.getPlayListener());
            }
        }
        // The lists are cleared before being set to null, so any other holder of them sees them
        // empty.
        mStrategies.clear();
        mUserBehaviors.clear();
        mUserBehaviors = null;
        mStrategies = null;
        mOnUIPlayListenerImpl = null;
        mSimPlayer = null;
        mPlayRequestStore = null;
        mStrategyEventBus = null;
    }

    @Override
    public void onPageNew() {
        if (mUserBehaviors == null) return;
        for (IUserBehavior userBehavior : mUserBehaviors) {
            userBehavior.onPageNew();
        }
    }


    @Override
    public void onPageScrolled(int index, float positionOffset) {
        if (mUserBehaviors == null) return;
        for (IUserBehavior userBehavior : mUserBehaviors) {
            userBehavior.onPageScrolled(index, positionOffset);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mUserBehaviors == null) return;
        for (IUserBehavior userBehavior : mUserBehaviors) {
            userBehavior.onPageScrollStateChanged(state);
        }
    }


    @Override
    public void onPageSelected(int position) {
        if (mUserBehaviors == null) return;
        for (IUserBehavior userBehavior : mUserBehaviors) {
            userBehavior.onPageSelected(position);
        }
    }

    @Override
    public void onSceneCreate(String sceneName, String pageInstanceID) {
        // The ID is pushed before the null check, so the stack keeps tracking scenes even after
        // release.
        mPageInstanceIDStack.push(pageInstanceID);
        if (mUserBehaviors == null) return;
        for (IUserBehavior userBehavior : mUserBehaviors) {
            userBehavior.onSceneCreate(sceneName, pageInstanceID);
        }
    }

    @Override
    public void onSceneDestroy(String sceneName, String pageInstanceID) {
        if (mUserBehaviors != null) {
            for (IUserBehavior userBehavior : mUserBehaviors) {
                userBehavior.onSceneDestroy(sceneName, pageInstanceID);
            }
        }
        // Pops only when the ID is on top. Example: with stack [A, B], destroying A finds B on
        // top, so an error is reported and the stack stays [A, B]. On an empty stack the top is
        // null, so it is also reported.
        if (!pageInstanceID.equals(getCurrentPageInstanceID())) {
            SimRadar.errorScan("StrategyManager", "onSceneDestroy", new UnknownError("PageInstanceID not match."), pageInstanceID, getCurrentPageInstanceID());
        } else {
            mPageInstanceIDStack.pop();
        }
    }

    @Override
    public void setPlayList(String sceneName, List<IPlayRequest> list) {
        // The store is updated before the strategies are told, in the same way for each playlist
        // method.
        if (mPlayRequestStore != null) {
            mPlayRequestStore.setPlayList(sceneName, list);
        }
        if (mStrategies == null) return;
        for (IStrategy strategy : mStrategies) {
            strategy.setPlayList(sceneName, list);
        }
    }

    @Override
    public void appendPlayList(List<IPlayRequest> list) {
        if (mPlayRequestStore != null) {
            mPlayRequestStore.appendPlayList(list);
        }
        if (mStrategies == null) return;
        for (IStrategy strategy : mStrategies) {
            strategy.appendPlayList(list);
        }
    }

    @Override
    public void clearPlayList(String sceneName) {
        if (mPlayRequestStore != null) {
            mPlayRequestStore.clearPlayList(sceneName);
        }
        if (mStrategies == null) return;
        for (IStrategy strategy : mStrategies) {
            strategy.clearPlayList(sceneName);
        }
    }

    @Override
    public void play(IPlayRequest playRequest) {
        // The request is recorded in the store, then each strategy plays it and its play listener
        // is registered.
        if (mPlayRequestStore != null) {
            mPlayRequestStore.play(playRequest);
        }
        if (mStrategies == null) return;
        for (IStrategy strategy : mStrategies) {
            strategy.play(playRequest);
            // The listener is added again on every play; stop and release remove it.
            if (strategy.getPlayListener() != null && mOnUIPlayListenerImpl != null) {
                mOnUIPlayListenerImpl.addPlayListener(strategy.getPlayListener());
            }
        }
    }

    @Override
    public void removePlayList(List<IPlayRequest> list) {
        if (mPlayRequestStore != null) {
            mPlayRequestStore.removePlayList(list);
        }
        if (mStrategies == null) return;
        for (IStrategy strategy : mStrategies) {
            strategy.removePlayList(list);
        }
    }

    /**
     * Returns the manager itself, so callers reach every collected behavior through its fan-out
     * methods.
     */
    @Override
    public IUserBehavior getUserBehavior() {
        return this;
    }
}
