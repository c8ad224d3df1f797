/*
 * Keeps a bounded set of reusable players in two lists, idle and active, and passes itself as the
 * IReuseEngineListener to each player it creates. Its callback overrides (play, prepare, reset,
 * release, quit) move a player between the lists by status through transformPlayerState. Callers
 * look up playing or prepared players by unique key and take idle or newly built players from
 * getIdlePlayer, which can reclaim a prepared player once the pool is full. The FixReusePoolType
 * setting switches to a stricter idle path and enables class checks, so a caller asking for the
 * meta or non-meta kind never gets the other.
 */
package com.ss.android.ttvideoplayer.reuse;

import android.text.TextUtils;

import com.ss.android.metaplayer.player.MetaVideoPlayerLog;
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager;
import com.ss.android.ttvideoplayer.TTReusePlayerConfig;
import com.ss.android.ttvideoplayer.api.IEngineFactory;
import com.ss.android.ttvideoplayer.reuse.api.ITTReusePlayerConstructor;
import com.ss.android.ttvideoplayer.utils.VideoPlayerLog;

import java.util.ArrayList;
import java.util.Iterator;

public class TTReuseEnginePool extends IReuseEngineListener {
    private static final String TAG = "TTReUseEnginePool";
    ArrayList<TTReusePlayer> mIdlePlayerPool;//empty or release
    ArrayList<TTReusePlayer> mActivePlayerPool;//active or prepared
    /**
     * Cap on idle plus active players: getIdlePlayer creates players freely only while the total
     * is below it, and release or reset quit players while the total is above it.
     */
    int mMaxPoolPlayerCount = 3;
    /**
     * Defaults to SimpleTTReusePlayerConstructor; setPlayerConstructor affects only players
     * created afterwards.
     */
    ITTReusePlayerConstructor mPlayerConstructor;
    int mPlayerType;// sync or async
    /**
     * Handed unchanged to every player this pool creates.
     */
    IEngineFactory mEngineFactory;

    public TTReuseEnginePool(int playerType, IEngineFactory engineFactory) {
        MetaVideoPlayerLog.info(TAG,"[TTReuseEnginePool] mPlayerType = " + playerType);
        mIdlePlayerPool = new ArrayList<>();
        mActivePlayerPool = new ArrayList<>();
        mPlayerConstructor = new SimpleTTReusePlayerConstructor();
        mPlayerType = playerType;
        mEngineFactory = engineFactory;
    }

    public void setPlayerConstructor(ITTReusePlayerConstructor playerConstructor) {
        this.mPlayerConstructor = playerConstructor;
    }

    public int getMaxPoolPlayerCount() {
        return mMaxPoolPlayerCount;
    }

    public int getActivePoolPlayerCount() {
        return mActivePlayerPool.size();
    }

    /**
     * Total across both lists; this is the count compared with mMaxPoolPlayerCount.
     */
    public int getPoolPlayerCount() {
        return mIdlePlayerPool.size() + mActivePlayerPool.size();
    }

    public TTReusePlayer getActivePlayer(String key) {
        return getActivePlayer(key, false);
    }

    /**
     * Returns a player only if it is playing (status 2); if the first player with the key has
     * another status, the result is null.
     */
    public TTReusePlayer getActivePlayer(String key, boolean isUseMetaType) {
        MetaVideoPlayerLog.debug(TAG,"[getActivePlayer] uniqueKey = " + key);
        // A null key can never match, so null is returned at once.
        if(key == null) return null;
        TTReusePlayer result = null;
        Iterator<TTReusePlayer> it = mActivePlayerPool.iterator();
        while(it.hasNext()) {
            TTReusePlayer player = it.next();
            if(key.equals(player.getUniqueKey())){
                MetaVideoPlayerLog.debug(TAG,"[getActivePlayer] status = " + player.getStatus());
                if(player.getStatus() == 2) {
                    result = player;
                }
                // the first player with a matching key decides the result
                break;
            }
        }

        // With the class check active, a player of the wrong kind is hidden as if absent.
        if(checkPlayerClassError(result, isUseMetaType)) {
            return null;
        }

        return result;
    }


    public TTReusePlayer getPreparedPlayer(String key) {
        return getPreparedPlayer(key, false);
    }
    /**
     * @param isUseMetaType 只在fixReusePoolType
     */
    public TTReusePlayer getPreparedPlayer(String key, boolean isUseMetaType) {
        // Unlike getActivePlayer, this keeps scanning past players with the key that are not in
        // status 3 and returns the first status-3 match.
        MetaVideoPlayerLog.debug(TAG,"[getPreparedPlayer] uniqueKey = " + key + " isUseMetaType=" +isUseMetaType);
        if(key == null) return null;
        TTReusePlayer result = null;
        Iterator<TTReusePlayer> it = mActivePlayerPool.iterator();
        while(it.hasNext()) {
            TTReusePlayer player = it.next();

            if(key.equals(player.getUniqueKey())) {
                if (player.getStatus() == 3) {
                    result = player;
                    break;
                }
            }
        }
        if(checkPlayerClassError(result, isUseMetaType)) {
            MetaVideoPlayerLog.debug(TAG," result player " + result + " ,check class fail, return null!!!");
            return null;
        }
        return result;
    }

    public TTReusePlayer getIdlePlayer(boolean withPrepare) {
       return getIdlePlayer(withPrepare, false);
    }

    //true : if idle pool is empty, get a prepared player
    public TTReusePlayer getIdlePlayer(boolean withPrepare, boolean isUseMetaType) {
        // The FixReusePoolType setting picks the class-checked path; otherwise the older path
        // below runs and ignores isUseMetaType.
        if(MetaLibraSettingsManager.Companion.getInstance().getFixReusePoolType()) {
            return getIdlePlayerNew(withPrepare, isUseMetaType);
        }else {
            MetaVideoPlayerLog.debug(TAG,"[getIdlePlayer] curr count = " + getPoolPlayerCount() +
                    ", idle count = " + mIdlePlayerPool.size() +
                    ", max count = " + mMaxPoolPlayerCount);
            TTReusePlayer result = null;
            ArrayList<TTReusePlayer> readyArray = mIdlePlayerPool;

            // Below the cap a new player is always built and put in the idle list, even when idle
            // players exist; for example, with one idle and one active player (total 2 < 3) a
            // third is created.
            if (getPoolPlayerCount() < mMaxPoolPlayerCount) {
                result = mPlayerConstructor.createPlayer(this, mPlayerType, mEngineFactory);
                readyArray.add(result);
            } else {
                if (readyArray.size() > 0) {
                    // With the pool full, the first idle player is handed out and stays in the
                    // idle list.
                    result = readyArray.get(0);
                } else {
                    // With no idle player and withPrepare false, result stays null.
                    if (withPrepare) {
                        // Reclaims a prepared player to make room; a MetaReusePlayer has its stash
                        // cleared first.
                        result = popPreparedPlayer();
                        if (result != null) {
                            if (result instanceof MetaReusePlayer) {
                                ((MetaReusePlayer) result).forceClearStash();
                            }
                            // With engine reuse on the player is reset; otherwise its registered
                            // listener, if any, gets onReset(2) and the player is released.
                            if (TTReusePlayerConfig.isEnableEngineReuse()) {
                                result.reset();
                            } else {
                                if (result.getRegisterPlayerListener() != null) {
                                    result.getRegisterPlayerListener().onReset(2);
                                }
                                result.release();
                            }
                            // If the idle list is still empty afterwards, a new player is added so
                            // that get(0) below has an element.
                            if (readyArray.size() <= 0) {
                                readyArray.add(mPlayerConstructor.createPlayer(this, mPlayerType, mEngineFactory));
                            }
                        } else {
                            // With no prepared player, a new one is added anyway, so the total can
                            // exceed the cap; for example, 3 active players plus this one gives 4.
                            readyArray.add(mPlayerConstructor.createPlayer(this, mPlayerType, mEngineFactory));
                        }
                        result = readyArray.get(0);
                    }
                }
            }

            return result;
        }
    }


    /**
     * Class-checked counterpart of the older path: idle players of the wrong kind are dropped, and
     * a remaining idle player is returned.
     */
    private TTReusePlayer getIdlePlayerNew(boolean withPrepare, boolean isUseMetaType) {

        MetaVideoPlayerLog.debug(TAG, "[getIdlePlayer] curr count = " + getPoolPlayerCount() +
                ", idle count = " + mIdlePlayerPool.size() +
                ", max count = " + mMaxPoolPlayerCount);
        TTReusePlayer result = null;
        ArrayList<TTReusePlayer> readyArray = mIdlePlayerPool;

        // Below the cap the new player is returned without the class check, so its kind comes from
        // mPlayerConstructor alone.
        if (getPoolPlayerCount() < mMaxPoolPlayerCount) {
            result = mPlayerConstructor.createPlayer(this, mPlayerType, mEngineFactory);
            readyArray.add(result);
        } else {
            // A mismatched player is taken out of the list and its engine is quit.
            Iterator<TTReusePlayer> it = readyArray.iterator();
            while (it.hasNext()) {
                TTReusePlayer player = it.next();
                if (checkPlayerClassError(player, isUseMetaType)) {
                    it.remove();
                    player.quitOnly();
                } else {
                    // result is overwritten on each pass, so the last matching idle player wins;
                    // for an idle list [A, B] where both match, B is returned.
                    result = player;
                }
            }
            if (result != null) {
                return result;

            } else {
                // With withPrepare false and no match, null is returned.
                if (withPrepare) {
                    TTReusePlayer preparedPlayer = popPreparedPlayer();
                    if (preparedPlayer != null) {
                        // Reclaims the first prepared player. With engine reuse on it is reset;
                        // otherwise its listener gets onReset(3) and it is released.
                        if (TTReusePlayerConfig.isEnableEngineReuse()) {
                            preparedPlayer.reset();
                        } else {
                            if (preparedPlayer.getRegisterPlayerListener() != null) {
                                preparedPlayer.getRegisterPlayerListener().onReset(3);
                            }
                            preparedPlayer.release();
                        }
                    }

                    // After the reclaim, the idle list is scanned again with the same class check.
                    Iterator<TTReusePlayer> it2 = readyArray.iterator();
                    while (it2.hasNext()) {
                        TTReusePlayer player = it2.next();
                        if (checkPlayerClassError(player, isUseMetaType)) {
                            it2.remove();
                            player.quitOnly();
                        } else {
                            result = player;
                        }
                    }

                    // If nothing matches even then, a new player is built and returned; it is not
                    // added to the idle list here.
                    if (result == null) {
                        result = mPlayerConstructor.createPlayer(this, mPlayerType, mEngineFactory);
                    }
                }
            }

        }
        return result;
    }

    /**
     * Returns the first status-3 player in the active list without removing it, or null when there
     * is none.
     */
    public TTReusePlayer popPreparedPlayer() {
        Iterator<TTReusePlayer> it = mActivePlayerPool.iterator();
        while(it.hasNext()) {
            TTReusePlayer player = it.next();
            if(player.getStatus() == 3) {
                return player;
            }
        }
        return null;
    }

    /**
     * Status-3 players are gathered into a separate list before release is called on any of them,
     * so the active list is not being iterated during those calls.
     */
    public void releaseAllPreparedPlayer() {
        ArrayList<TTReusePlayer> preparePlayers = new ArrayList<>();
        Iterator<TTReusePlayer> it = mActivePlayerPool.iterator();
        while(it.hasNext()) {
            TTReusePlayer player = it.next();
            if(player.getStatus() == 3) {
                preparePlayers.add(player);
            }
        }
        Iterator<TTReusePlayer> releaseIterator = preparePlayers.iterator();
        while(releaseIterator.hasNext()) {
            TTReusePlayer player = releaseIterator.next();
            player.release();
        }
    }

    /**
     * Selects the same players as releaseAllPreparedPlayer, but each one's registered listener, if
     * any, gets onReset(4) before release.
     */
    public void resetPreparingPlayer() {
        ArrayList<TTReusePlayer> player = mActivePlayerPool;
        ArrayList<TTReusePlayer> preparePlayers = new ArrayList<>();

        Iterator<TTReusePlayer> it = player.iterator();
        while(it.hasNext()) {
            TTReusePlayer p = it.next();
            if(p.getStatus() == 3) {
                preparePlayers.add(p);
            }
        }
        it = preparePlayers.iterator();
        while(it.hasNext()) {
            TTReusePlayer p = it.next();
            if(p.getRegisterPlayerListener() != null) {
                p.getRegisterPlayerListener().onReset(4);
            }
            p.release();
        }
    }

    /**
     * Returns at once for a null or empty tag. Matches from both lists are gathered first, then
     * each is released and then quit.
     */
    public void cleanByTag(String playerTag) {
        if(TextUtils.isEmpty(playerTag)) return;
        ArrayList<TTReusePlayer> playerArray = new ArrayList<TTReusePlayer>();
        Iterator<TTReusePlayer> it = this.mActivePlayerPool.iterator();
        while(it.hasNext()) {
            TTReusePlayer player = it.next();
            if(playerTag.equals(player.getPlayerTag())) {
                playerArray.add(player);
            }
        }
        Iterator<TTReusePlayer> it2 = this.mIdlePlayerPool.iterator();
        while(it2.hasNext()) {
            TTReusePlayer player = it2.next();
            if(playerTag.equals(player.getPlayerTag())) {
                playerArray.add(player);
            }
        }
        Iterator<TTReusePlayer> it3 = playerArray.iterator();
        while(it3.hasNext()) {
            TTReusePlayer player = it3.next();
            player.release();
            player.quit();
            MetaVideoPlayerLog.info(TAG,"cleanByTag player release and quit player = " + player.toString());
        }
    }

    /**
     * Releases and quits every player from a snapshot of both lists, then empties both lists, so
     * the pool holds nothing afterwards.
     */
    public void clearAll() {
        ArrayList<TTReusePlayer> playerArray = new ArrayList<TTReusePlayer>();
        playerArray.addAll(this.mActivePlayerPool);
        playerArray.addAll(this.mIdlePlayerPool);
        Iterator<TTReusePlayer> it = playerArray.iterator();
        while(it.hasNext()) {
            TTReusePlayer player = it.next();
            player.release();
            player.quit();
        }
        mIdlePlayerPool.clear();
        mActivePlayerPool.clear();
    }

    /**
     * Builds a four-line summary of both list sizes plus the counts of status-2 and status-3
     * players in the active list; one playing and one prepared player gives 1 and 1.
     */
    public String printEnginePool() {
        int activePlayer = 0;
        int preparePlayer = 0;
        Iterator<TTReusePlayer> it = mActivePlayerPool.iterator();
        while (it.hasNext()) {
            TTReusePlayer p = it.next();
            MetaVideoPlayerLog.debug(TAG,"[getActivePlayer] status = " + p.getStatus());
            if(p.getStatus() == 2) {
                activePlayer ++;
            }else if(p.getStatus() == 3){
                preparePlayer++;
            }
        }
        String ret = "mIdlePlayerPool size:" + mIdlePlayerPool.size();
        ret += ",\n" + "mActivePlayerPool size:" + mActivePlayerPool.size();
        ret += ",\n" + "activePlayerCount:" + activePlayer;
        ret += ",\n" + "preparedPlayerCount:" + preparePlayer;
        return ret;
    }

    /**
     * Moves the player to status 2 in the active list.
     */
    @Override
    protected void play(TTReusePlayer player) {
        MetaVideoPlayerLog.debug(TAG,"[play]");
        transformPlayerState(player, 2);
    }

    /**
     * Over the cap, the player is quit and removed from the list for its current status; otherwise
     * it goes to the idle list with status 1 and is recycled. For example, with 4 players in
     * total, releasing one leaves 3.
     */
    @Override
    protected void release(TTReusePlayer player) {
        if(getPoolPlayerCount() > mMaxPoolPlayerCount) {
            ArrayList<TTReusePlayer> pool = getPlayerPool(player.getStatus());
            player.quitOnly();
            if(pool != null) {
                pool.remove(player);
            }
        }else {
            transformPlayerState(player, 1);
            player.recycle();
        }
    }

    /**
     * Same handling as release: quit and drop while over the cap, otherwise back to idle and
     * recycled.
     */
    @Override
    protected void reset(TTReusePlayer player) {
        MetaVideoPlayerLog.debug(TAG,"[reset]");
        if(getPoolPlayerCount() > mMaxPoolPlayerCount) {
            ArrayList<TTReusePlayer> pool = getPlayerPool(player.getStatus());
            player.quitOnly();
            if(pool != null) {
                pool.remove(player);
            }
        }else {
            transformPlayerState(player, 1);
            player.recycle();
        }
    }

    /**
     * Removes the player from the list for its current status and marks it with status 4; that
     * status must be 1, 2 or 3, since no other status maps to a list.
     */
    @Override
    protected void quit(TTReusePlayer player) {
        int preStatus  = player.getStatus();
        ArrayList<TTReusePlayer> pool = getPlayerPool(preStatus);
        boolean result = pool.remove(player);
        player.setStatus(4);
        MetaVideoPlayerLog.debug(TAG,"[release] preStatus = " + preStatus + ", result = " + result);
    }

    /**
     * prepareOnly true makes the player prepared (status 3), while false makes it playing (status
     * 2); either way it lands in the active list.
     */
    @Override
    protected void prepare(com.ss.android.ttvideoplayer.reuse.TTReusePlayer player, boolean prepareOnly) {
        MetaVideoPlayerLog.debug(TAG,"[prepare] prepareOnly = " + prepareOnly);
        if(prepareOnly) {
            transformPlayerState(player, 3);
        }else {
            transformPlayerState(player, 2);
        }
    }

    /**
     * Moves a player from the list for its current status to the list for nextStatus; for example,
     * going from 1 to 3 takes it out of idle and appends it to active. If the current status has
     * no list, it only logs and leaves the player unchanged. If the player was missing from the
     * old list, remove returns false and the player is still added.
     */
    private void transformPlayerState(TTReusePlayer player, int nextStatus) {
        int preStatus  = player.getStatus();
        ArrayList<TTReusePlayer> preArray = getPlayerPool(preStatus);
        if(preArray == null) {
            VideoPlayerLog.errorLog(TAG, "[transformPlayerState] prePool is null; transformType is "+nextStatus);
            return ;
        }
        boolean result = preArray.remove(player);
        MetaVideoPlayerLog.info(TAG,"[transformPlayerState] preStatus = " + preStatus +
                ", transformType is "+nextStatus + ", result = " + result);
        player.setStatus(nextStatus);
        getPlayerPool(nextStatus).add(player);
    }

    // status 1: idle pool; status 2 (active) and 3 (prepared): active pool
    private ArrayList<TTReusePlayer> getPlayerPool(int status) {
        switch(status) {
            case 2:
            case 3:
                return mActivePlayerPool;
            case 1:
                return mIdlePlayerPool;
            default:
                return null;
        }
    }

    /**
     * Reports a mismatch only while FixReusePoolType is on: true for a MetaReusePlayer when
     * non-meta was asked for, or the reverse. A null player counts as non-meta, so it gives true
     * when isUseMetaType is true.
     */
    private boolean checkPlayerClassError(TTReusePlayer result, boolean isUseMetaType) {
        if (MetaLibraSettingsManager.Companion.getInstance().getFixReusePoolType()) {
            boolean isMetaReusePlayer = result instanceof MetaReusePlayer;
            boolean isErrorPlayer = (!isMetaReusePlayer && isUseMetaType) || (isMetaReusePlayer && !isUseMetaType);
            if (isErrorPlayer) {
                return true;
            }
        }
        return false;
    }
}
