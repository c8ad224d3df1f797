/*
 * Default playback strategy that forwards host lifecycle and play calls to a PlayerHostBinder
 * built around the bound player. bindPlayer must run before bindPlayListener, because the
 * hardware-decode handler is built from the player and binder set by bindPlayer. StrategyManager
 * calls them in that order. Until bindPlayer has run, every delegating method returns without
 * doing anything. Bus events either trigger a pre-render or start a new page on the binder.
 */
package com.ss.android.ugc.aweme.simkit.impl.strategy;

import com.ss.android.ugc.aweme.player.sdk.api.OnPreRenderListener;
import com.ss.android.ugc.aweme.simkit.api.IPlayRequest;
import com.ss.android.ugc.aweme.simkit.api.IPlayerHost;
import com.ss.android.ugc.aweme.simkit.impl.player.OnUIPlayListenerImpl;
import com.ss.android.ugc.aweme.simkit.impl.rules.BaseStrategy;
import com.ss.android.ugc.aweme.simkit.impl.rules.eventbus.IStrategyEvent;
import com.ss.android.ugc.aweme.simkit.impl.rules.eventbus.NewPageEvent;
import com.ss.android.ugc.aweme.simkit.impl.rules.eventbus.TriggerPreRenderEvent;
import com.ss.android.ugc.aweme.simkit.impl.strategy.prerender.PlayerHostBinder;
import com.ss.android.ugc.aweme.simkit.impl.strategy.prerender.fix.HardwareDecodeAfterSoftwareBlockIssue;
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayer;

public class NormalPlayStrategy extends BaseStrategy {
    /**
     * Kept from the constructor and handed to the binder only in bindPlayListener, because the
     * binder does not exist earlier.
     */
    private OnPreRenderListener onPreRenderListener;
    private PlayerHostBinder playerHostBinder;

    /**
     * Play listener registered on the UI listener in bindPlayListener and removed again in
     * release.
     */
    private HardwareDecodeAfterSoftwareBlockIssue hardwareDecodeAfterSoftwareBlockIssue;

    private OnUIPlayListenerImpl mOnUIPlayListenerImpl;

    @Override
    public void attach(IPlayerHost playerHost) {
        // A null binder means bindPlayer has not run yet, so the call is dropped.
        if (playerHostBinder == null) return;
        playerHostBinder.attach(playerHost);
    }

    @Override
    public void detach(IPlayerHost playerHost) {
        if (playerHostBinder == null) return;
        playerHostBinder.detach(playerHost);
    }

    @Override
    public void changePlayerHost(IPlayerHost playerHost) {
        if (playerHostBinder == null) return;
        playerHostBinder.changePlayerHost(playerHost);
    }

    @Override
    public void preAttach(IPlayerHost playerHost) {
        if (playerHostBinder == null) return;
        playerHostBinder.preAttach(playerHost);
    }

    @Override
    public void play(IPlayRequest request) {
        if (playerHostBinder == null) return;
        playerHostBinder.play(request);
    }

    @Override
    public void resume() {
        if (playerHostBinder == null) return;
        playerHostBinder.resume();
    }

    @Override
    public void release() {
        // Base cleanup runs first, then the play listener is unhooked before the binder is
        // released.
        super.release();
        if (mOnUIPlayListenerImpl != null) {
            // Removes the same instance that bindPlayListener added, so the UI listener holds no
            // reference to it afterwards.
            mOnUIPlayListenerImpl.removePlayListener(hardwareDecodeAfterSoftwareBlockIssue);
        }
        if (playerHostBinder != null) {
            playerHostBinder.release();
        }
    }

    /**
     * Always true, so StrategyManager always registers this strategy.
     */
    @Override
    public boolean strategyEnabled() {
        return true;
    }

    /**
     * StrategyManager passes its OnUIPlayListenerImpl here, so that object also serves as the
     * pre-render listener.
     */
    public NormalPlayStrategy(OnPreRenderListener onPreRenderListener) {
        this.onPreRenderListener = onPreRenderListener;
    }

    /**
     * Stores the player in the inherited simPlayer field and creates a fresh binder, replacing any
     * earlier one.
     */
    @Override
    public void bindPlayer(ISimPlayer player) {
        this.simPlayer = player;
        playerHostBinder = new PlayerHostBinder(player);
    }

    @Override
    public void bindPlayListener(OnUIPlayListenerImpl onUIPlayListener) {
        mOnUIPlayListenerImpl = onUIPlayListener;
        // Built from simPlayer and playerHostBinder, so it depends on bindPlayer having run first.
        hardwareDecodeAfterSoftwareBlockIssue = new HardwareDecodeAfterSoftwareBlockIssue(simPlayer, playerHostBinder);
        onUIPlayListener.addPlayListener(hardwareDecodeAfterSoftwareBlockIssue);
        if (playerHostBinder != null) {
            // The binder is only created in bindPlayer, so without that call the pre-render
            // listener is never set.
            playerHostBinder.setOnPreRenderListener(this.onPreRenderListener);
        }
    }

    @Override
    public void onReceiveEvent(IStrategyEvent event) {
        // Other event types fall through both checks and are ignored.
        if (playerHostBinder == null) return;
        // TriggerPreRenderEvent passes its params to the binder; NewPageEvent only starts a new
        // page.
        if (event instanceof TriggerPreRenderEvent) {
            playerHostBinder.preRender(((TriggerPreRenderEvent) event).getParams());
        } else if (event instanceof NewPageEvent) {
            playerHostBinder.beginNewPage();
        }
    }
}
