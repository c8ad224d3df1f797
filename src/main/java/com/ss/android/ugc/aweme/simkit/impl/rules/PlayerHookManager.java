/*
 * Fans every playback lifecycle and playlist call out to a list of strategies, so that one object
 * can stand in for all of them as a single IStrategy. The constructor builds a shared behavior
 * service and event bus, then registers six strategies in a fixed order, and each forwarded call
 * reaches them in that order. addStrategy drops disabled and duplicate strategies. Before adding a
 * strategy, it hands it the player, the UI play listener and the event bus, and subscribes its
 * behavior observer if it has one. The preload strategy's listener is linked to the pre-render
 * strategy so that preload progress can trigger pre-rendering.
 */
package com.ss.android.ugc.aweme.simkit.impl.rules;

import com.ss.android.ugc.aweme.simkit.api.IPlayRequest;
import com.ss.android.ugc.aweme.simkit.api.IPlayerHost;
import com.ss.android.ugc.aweme.simkit.behavior.IUserBehavior;
import com.ss.android.ugc.aweme.simkit.config.player.PlayerParams;
import com.ss.android.ugc.aweme.simkit.impl.behavior.UserBehaviorServiceImpl;
import com.ss.android.ugc.aweme.simkit.impl.player.OnUIPlayListenerImpl;
import com.ss.android.ugc.aweme.simkit.impl.preload.PreloadHook;
import com.ss.android.ugc.aweme.simkit.impl.rules.eventbus.IEventBus;
import com.ss.android.ugc.aweme.simkit.impl.strategy.SimRadarStrategy;
import com.ss.android.ugc.aweme.simkit.impl.strategy.preload.PreloadInSceneStrategy;
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayer;
import com.ss.android.ugc.playerkit.radar.SimRadar;

import java.util.ArrayList;
import java.util.List;

/**
 * PlayerHookManager
 * 对外的插件管理。对插件的调度、设置、事件分发
 */
@Deprecated
public class PlayerHookManager implements IStrategy {
    /**
     * Registered strategies in registration order; every forwarding method walks this list, and
     * release empties it.
     */
    private final List<IStrategy> playerHooks = new ArrayList<>();
    private final IEventBus strategyEventBus;
    /**
     * Behavior events given to this service reach every strategy whose observer was subscribed in
     * addStrategy; getUserBehavior exposes it to callers.
     */
    private final UserBehaviorServiceImpl userBehaviorService;
    /**
     * Kept so that strategies added later can be bound to them; release nulls both, so a strategy
     * added afterwards is bound to null.
     */
    private OnUIPlayListenerImpl mOnUIPlayListenerImpl;
    private ISimPlayer mSimPlayer;

    @Override
    public IUserBehavior getUserBehavior() {
        return userBehaviorService;
    }

    @Override
    public void pause() {
        for (IStrategy s : playerHooks) {
            s.pause();
        }
    }

    @Override
    public void resume() {
        for (IStrategy s : playerHooks) {
            s.resume();
        }
    }

    @Override
    public void stop() {
        for (IStrategy s : playerHooks) {
            s.stop();
        }
    }

    @Override
    public void strategyPause() {
        for (IStrategy s : playerHooks) {
            s.strategyPause();
        }
    }

    @Override
    public void strategyResume() {
        for (IStrategy s : playerHooks) {
            s.strategyResume();
        }
    }

    /**
     * Releases each strategy first, then clears the list, so later forwarded calls reach no
     * strategy.
     */
    @Override
    public void release() {
        for (IStrategy s : playerHooks) {
            s.release();
        }
        playerHooks.clear();
        mOnUIPlayListenerImpl = null;
        mSimPlayer = null;
    }

    @Override
    public void appendPlayList(List<IPlayRequest> playList) {
        for (IStrategy s : playerHooks) {
            s.appendPlayList(playList);
        }
    }

    @Override
    public void attach(IPlayerHost playerHost) {
        for (IStrategy s : playerHooks) {
            s.attach(playerHost);
        }
    }

    @Override
    public void changePlayerHost(IPlayerHost newHost) {
        for (IStrategy s : playerHooks) {
            s.changePlayerHost(newHost);
        }
    }

    @Override
    public void clearPlayList(String scene) {
        for (IStrategy s : playerHooks) {
            s.clearPlayList(scene);
        }
    }

    @Override
    public void detach(IPlayerHost playerHost) {
        for (IStrategy s : playerHooks) {
            s.detach(playerHost);
        }
    }

    @Override
    public void play(IPlayRequest request) {
        for (IStrategy s : playerHooks) {
            s.play(request);
        }
    }

    @Override
    public void removePlayList(List<IPlayRequest> playList) {
        for (IStrategy s : playerHooks) {
            s.removePlayList(playList);
        }
    }

    /**
     * Returns this so registrations can be chained. A strategy whose strategyEnabled is false is
     * never bound or added, and one already in the list by equals is skipped, so binding and
     * subscribing happen once per instance.
     */
    public PlayerHookManager addStrategy(BaseStrategy hook) {
        if (!hook.strategyEnabled()) {
            return this;
        }
        if (!playerHooks.contains(hook)) {
            SimRadar.keyScan("PlayerHookManager", "addStrategy", hook.getClass().getSimpleName());
            // Binding happens before adding, so a strategy never receives a forwarded call before
            // its player, listener and bus are set.
            hook.bindPlayer(mSimPlayer);
            hook.bindPlayListener(mOnUIPlayListenerImpl);
            hook.bindEventBus(strategyEventBus);
            if (hook.getEventObserver() != null) {
                userBehaviorService.subscribe(hook.getEventObserver());
            }
            playerHooks.add(hook);

        }
        return this;
    }

    @Override
    public void setPlayList(String scene, List<IPlayRequest> playList) {
        for (IStrategy s : playerHooks) {
            s.setPlayList(scene, playList);
        }
    }

    public PlayerHookManager(PlayerParams config, ISimPlayer simPlayer,
                             OnUIPlayListenerImpl onUIPlayListenerImpl) {
        // These fields are set before any addStrategy call because addStrategy reads the player,
        // the listener, the behavior service and the event bus to bind each strategy.
        mOnUIPlayListenerImpl = onUIPlayListenerImpl;
        mSimPlayer = simPlayer;
        userBehaviorService = new UserBehaviorServiceImpl();
        strategyEventBus = new EventBus();

        PreloadHook preloadHook = new PreloadHook();
        PreRenderHook preRenderHook = new PreRenderHook();
        // Wires preload callbacks into the pre-render strategy before either one is registered.
        preloadHook.setOnPreloadListener(preRenderHook.getOnPreloadListener());
        // Registration order is the order in which every forwarded call reaches the strategies;
        // for example, play reaches the radar strategy first and the pre-render strategy last.
        this.addStrategy(new SimRadarStrategy())
                .addStrategy(new NormalPlayHook())
                .addStrategy(preloadHook)
                .addStrategy(new PreloadInSceneStrategy(config))
                .addStrategy(new ByteVC1RetryPlayHook())
                .addStrategy(preRenderHook);
    }
}
