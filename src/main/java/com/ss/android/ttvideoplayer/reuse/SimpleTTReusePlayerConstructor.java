/*
 * Chooses the reuse player class for a pool: a MetaReusePlayer when the engine factory type is 2
 * and meta reuse is on, otherwise a plain TTReusePlayer.
 */
package com.ss.android.ttvideoplayer.reuse;

import com.ss.android.metaplayer.settings.MetaLibraSettingsManager;
import com.ss.android.ttvideoplayer.api.IEngineFactory;
import com.ss.android.ttvideoplayer.reuse.api.ITTReusePlayerConstructor;

class SimpleTTReusePlayerConstructor implements ITTReusePlayerConstructor {
    @Override
    public TTReusePlayer createPlayer(IReuseEngineListener listener, int playerType, IEngineFactory engineFactory) {
        boolean isMetaReuse = MetaLibraSettingsManager.Companion.getInstance().getMetaReusePlayer();
        // Meta reuse counts as on if any of three settings holds; for example, only the new
        // seamless switch being on still gives true.
        isMetaReuse = (MetaLibraSettingsManager.Companion.getInstance().isReusePlayerByExtend() ||
                MetaLibraSettingsManager.Companion.getInstance().getMetaNewSeamlessSwitch())
                ? true : isMetaReuse;

        if(engineFactory.getFactoryType() == 2 && isMetaReuse) {
            return new MetaReusePlayer(listener, playerType, engineFactory);
        }
        return new TTReusePlayer(listener, playerType, engineFactory);
    }
}
