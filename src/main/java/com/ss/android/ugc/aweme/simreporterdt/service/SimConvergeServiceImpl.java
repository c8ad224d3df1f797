/*
 * Collects event JSON for each playback session, keyed by event name, and hands whole sessions to
 * readers. write() fills mEventDataSetHub and tracks each VIDEO_REQUEST session in
 * mNoStopEventRecords. Once more than two such sessions are pending, the oldest move to
 * mLastCachedSessionIDs, the queue that read() drains. A pool of ISimAntiLostService objects, one
 * per file, persists events so they survive a restart, and mSessionID2IndexHub binds each session
 * to a pool index. newInstance() builds the pool and reloads saved sessions, which are queued for
 * reading at once.
 */
package com.ss.android.ugc.aweme.simreporterdt.service;

import android.text.TextUtils;
import android.util.Log;

import com.ss.android.ugc.aweme.player.sdk.util.LimitSizeLinkedHashMap;
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 *
 * This class's thread safe isn't guaranteed, any modifying operations should be executed in non-main-thread.
 */
public class SimConvergeServiceImpl implements ISimConvergeService {

    /**
     * Sessions that wrote VIDEO_REQUEST and have not been read yet, oldest first; write trims it
     * to two entries before adding a new one.
     */
    private final LinkedList<String> mNoStopEventRecords = new LinkedList<>();

    /**
     * Queue of session IDs ready for read(), head first, whose size remaining() reports. Sessions
     * enter from cherryPickNoStopEvent, driveOut, newInstance, and from write for sessions already
     * taken by read(sessionID).
     */
    private final LinkedList<String> mLastCachedSessionIDs = new LinkedList<>();

    /**
     * Pool in file order; mSessionID2IndexHub stores positions in this list, and entries are only
     * appended, in newInstance.
     */
    private final List<ISimAntiLostService> mSimAntiLostServices = new LinkedList<>();

    /**
     * Session ID to pool index; a session with no entry has no bound service.
     */
    private final LimitSizeLinkedHashMap<String, Integer> mSessionID2IndexHub = new LimitSizeLinkedHashMap<>(20);

    /**
     * Session ID to a map of event name to JSON, created with a size limit of 20; a session's map
     * is removed when it is read.
     */
    private final LimitSizeLinkedHashMap<String, HashMap<String, String>> mEventDataSetHub = new LimitSizeLinkedHashMap<>(20);

    /**
     * Keys are sessionID_eventName and mark events that saveLeftOver has already stored, so
     * repeated calls store each event once.
     */
    private final LimitSizeLinkedHashMap<String, Boolean> mSaveStatus = new LimitSizeLinkedHashMap<>(20);

    /**
     * Sessions already taken by read(sessionID); later writes for them skip the no-stop stage and
     * go straight to the read queue.
     */
    private final LimitSizeLinkedHashMap<String, Boolean> mSendStatus = new LimitSizeLinkedHashMap<>(20);

    @Override
    public int remaining() {
        return mLastCachedSessionIDs.size();
    }

    /**
     * Returns the first pool entry that is valid and not in use, or -1 when none qualifies; e.g.
     * for [in use, valid and free, valid and free] it returns 1.
     */
    private int getSimAntiLostServiceAvailableIndex() {
        for (int i = 0; i < mSimAntiLostServices.size(); i++) {
            ISimAntiLostService simAntiLostService = mSimAntiLostServices.get(i);
            if (simAntiLostService != null && simAntiLostService.getServiceStatus(ISimAntiLostService.Status.VALID_STATUS) && !simAntiLostService.getServiceStatus(ISimAntiLostService.Status.USING_STATUS)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void driveOut() {
        // Queues every stored session that is not already queued.
        for (String sessionID : mEventDataSetHub.keySet()) {
            // Empty IDs are skipped, and checkIfInList keeps a session from being queued twice.
            if (TextUtils.isEmpty(sessionID) || checkIfInList(sessionID)) {
                continue;
            }
            mLastCachedSessionIDs.addLast(sessionID);
        }
    }

    @Override
    public HashMap<String, String> read() {
        if (mLastCachedSessionIDs.isEmpty()) {
            return null;
        }
        // Takes the oldest queued session; its data may no longer be in the hub, and then null is
        // returned and the log shows -1 events.
        String sessionID = mLastCachedSessionIDs.getFirst();
        mLastCachedSessionIDs.remove(0);
        HashMap<String, String> eventDataSet = getEventDataSet(sessionID);
        ISimAntiLostService simAntiLostService = getSimAntiLostService(sessionID);
        if (simAntiLostService != null) {
            simAntiLostService.free();
        }
        removeEventDataSet(sessionID);
        Log.d("SimEventsConverge", "SimConvergeServiceImpl->read:  [api-2] sessionID = " + sessionID + ", the number of events = " + (eventDataSet != null ? eventDataSet.size() : -1));
        return eventDataSet;
    }

    @Override
    public void saveLeftOver() {
        // With write-last off, VIDEO_REQUEST was stored at write time, so only the other events
        // are stored here and only sessions already bound to a service take part. With write-last
        // on, nothing was stored earlier, so every event is stored here and unbound sessions are
        // given a free service.
        for (String sessionID : mEventDataSetHub.keySet()) {
            //save event data via the old anti-lost-service
            ISimAntiLostService simAntiLostService = getSimAntiLostService(sessionID);
            if (simAntiLostService == null) {
                //try to get an available service to restore event data
                if (PlayerSettingCenter.INSTANCE.getEnableAntiLostWriteLast()) {
                    simAntiLostService = try2GetAnAvailableSimAntiLostService(sessionID);
                }
            }
            if (simAntiLostService == null || !simAntiLostService.getServiceStatus(ISimAntiLostService.Status.VALID_STATUS)) {
                continue;
            }
            HashMap<String, String> eventDataSet = getEventDataSet(sessionID);
            if (eventDataSet == null || eventDataSet.isEmpty()) {
                continue;
            }
            for (String eventName : eventDataSet.keySet()) {
                //if event records have been saved to local, just skip.
                if (checkIfUsedAntiLostService(eventName)) {
                    continue;
                }
                String eventDataJson = eventDataSet.get(eventName);
                if (eventDataJson == null || eventDataJson.isEmpty()) {
                    continue;
                }
                // Example: session s1 with event VIDEO_PLAY_QUALITY gives the key
                // s1_VIDEO_PLAY_QUALITY; once that key is set, later calls skip the event even if
                // its JSON has changed.
                String saveKey = sessionID + "_" + eventName;
                if (getSaveStatus(saveKey)) {
                    continue;
                }
                setSaveStatus(saveKey, true);
                simAntiLostService.store(sessionID, eventName, eventDataJson);
            }
        }
    }

    /**
     * The events write already stored are the ones checkIfNeedAntiLostService selects, so the same
     * test is reused.
     */
    private boolean checkIfUsedAntiLostService(String eventName) {
        return checkIfNeedAntiLostService(eventName);
    }

    private boolean checkIfNeedAntiLostService(ISimConvergeService.EventName eventName) {
        return checkIfNeedAntiLostService(eventName.name());
    }

    /**
     * Binds the session to the first free pool entry; returns null without binding when no entry
     * is free or the pool is empty.
     */
    private ISimAntiLostService try2GetAnAvailableSimAntiLostService(String sessionID) {
        int availableIndex = getSimAntiLostServiceAvailableIndex();
        ISimAntiLostService simAntiLostService = getAvailableSimAntiLostService(availableIndex);
        if (simAntiLostService == null) {
            return null;
        }
        setIndexWithSessionID(sessionID, availableIndex);
        return simAntiLostService;
    }

    /**
     * True only for VIDEO_REQUEST and only while write-last is off; with it on, all storing is
     * left to saveLeftOver.
     */
    private boolean checkIfNeedAntiLostService(String eventName) {
        if (PlayerSettingCenter.INSTANCE.getEnableAntiLostWriteLast()) {
            return false;
        }
        return EventName.VIDEO_REQUEST.name().equals(eventName);
    }

    /**
     * Only these four events are accepted by write; any other enum value is dropped.
     */
    private boolean checkLegalityOfEventName(ISimConvergeService.EventName eventName) {
        switch (eventName) {
            case VIDEO_PLAY_FAILED:
            case VIDEO_PLAY_QUALITY:
            case VIDEO_REQUEST_RESPONSE:
            case VIDEO_REQUEST: {
                return true;
            }
            default:
                return false;
        }
    }

    private ISimAntiLostService getAvailableSimAntiLostService(int index) {
        if (index < 0 || index >= mSimAntiLostServices.size()) {
            return null;
        }
        return mSimAntiLostServices.get(index);
    }

    private HashMap<String, String> getEventDataSet(String sessionID) {
        if (TextUtils.isEmpty(sessionID)) {
            return null;
        }
        if (!mEventDataSetHub.containsKey(sessionID)) {
            return null;
        }
        return mEventDataSetHub.get(sessionID);
    }

    /**
     * Returns -1 for empty, unknown or null-mapped IDs, which getSimAntiLostService treats as
     * having no service.
     */
    private int getIndexViaSessionID(String sessionID) {
        int index = -1;
        if (TextUtils.isEmpty(sessionID)) {
            return  index;
        }
        if (!mSessionID2IndexHub.containsKey(sessionID)) {
            return  index;
        }
        Integer indexObject = mSessionID2IndexHub.get(sessionID);
        return indexObject == null ? index : indexObject;
    }

    private void removeEventDataSet(String sessionID) {
        if (TextUtils.isEmpty(sessionID)) {
            return;
        }
        if (!mEventDataSetHub.containsKey(sessionID)) {
            return;
        }
        mEventDataSetHub.remove(sessionID);
    }

    private void removeRecord(String sessionID) {
        if (TextUtils.isEmpty(sessionID)) {
            return;
        }
        if (!mNoStopEventRecords.contains(sessionID)) {
            return;
        }
        mNoStopEventRecords.remove(sessionID);
    }

    /**
     * Linear scan of the read queue, so driveOut and write get slower as the queue grows.
     */
    private boolean checkIfInList(String sessionID) {
        if (TextUtils.isEmpty(sessionID)) {
            return false;
        }
        for (int i = 0; i < mLastCachedSessionIDs.size(); i++) {
            if (TextUtils.equals(sessionID, mLastCachedSessionIDs.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Moves the oldest no-stop records to the read queue until only filterThreshold remain.
     * Example with threshold 2 and records [a, b, c, d]: removeCount 4 moves a, 3 moves b, then 2
     * stops, leaving [c, d]. A threshold of 0 or less moves nothing.
     */
    private void cherryPickNoStopEvent(int filterThreshold) {
        int totalNum = mNoStopEventRecords.size();
        if (filterThreshold > 0 && totalNum > filterThreshold) {
            int removeCount = totalNum;
            while (removeCount > filterThreshold) {
                String sessionID = mNoStopEventRecords.getFirst();
                if (!TextUtils.isEmpty(sessionID)) {
                    mNoStopEventRecords.remove(0);
                    mLastCachedSessionIDs.addLast(sessionID);
                }
                removeCount--;
            }
        }
    }

    /**
     * The argument is the combined sessionID_eventName key from saveLeftOver, not a bare session
     * ID; unknown keys read as false.
     */
    private boolean getSaveStatus(String sessionID) {
        if (TextUtils.isEmpty(sessionID)) {
            return false;
        }
        if (!mSaveStatus.containsKey(sessionID)) {
            return false;
        }
        Boolean isSaved = mSaveStatus.get(sessionID);
        return isSaved != null ? isSaved : false;
    }

    private boolean getSendStatus(String sessionID) {
        if (TextUtils.isEmpty(sessionID)) {
            return false;
        }
        if (!mSendStatus.containsKey(sessionID)) {
            return false;
        }
        Boolean isSent = mSendStatus.get(sessionID);
        return isSent != null ? isSent : false;
    }

    /**
     * An unbound session, or an index outside the pool, yields null.
     */
    private ISimAntiLostService getSimAntiLostService(String sessionID) {
        if (TextUtils.isEmpty(sessionID)) {
            return null;
        }
        int index = getIndexViaSessionID(sessionID);
        if (index < 0 || index >= mSimAntiLostServices.size()) {
            return null;
        }
        return mSimAntiLostServices.get(index);
    }

    /**
     * Takes one session's data directly, whether or not it is queued, and marks it sent so any
     * later write for it is queued for read() at once. Returns null when the hub holds nothing for
     * the session.
     */
    @Override
    public HashMap<String, String> read(String sessionID) {
        if (TextUtils.isEmpty(sessionID)) {
            return null;
        }
        HashMap<String, String> eventDataSet = getEventDataSet(sessionID);
        if (eventDataSet == null) {
            return null;
        }
        removeRecord(sessionID);
        removeEventDataSet(sessionID);
        setSendStatus(sessionID, true);
        ISimAntiLostService simAntiLostService = getSimAntiLostService(sessionID);
        if (simAntiLostService != null) {
            simAntiLostService.free();
        }
        return eventDataSet;
    }

    private void setEventDataSet(String sessionID, HashMap<String, String> eventDataSet) {
        if (TextUtils.isEmpty(sessionID)) {
            return;
        }
        if (eventDataSet == null) {
            return;
        }
        mEventDataSetHub.put(sessionID, eventDataSet);
    }

    /**
     * Negative indexes, such as -1 from a failed pool search, are not stored.
     */
    private void setIndexWithSessionID(String sessionID, int index) {
        if (TextUtils.isEmpty(sessionID) || index < 0) {
            return;
        }
        mSessionID2IndexHub.put(sessionID, index);
    }

    /**
     * Only VIDEO_REQUEST starts no-stop tracking of a session; other events only add to its data
     * set.
     */
    private void setRecord(ISimConvergeService.EventName eventName, String sessionID) {
        if (eventName != EventName.VIDEO_REQUEST) {
            return;
        }
        if (TextUtils.isEmpty(sessionID)) {
            return;
        }
        mNoStopEventRecords.addLast(sessionID);
    }

    private void setSaveStatus(String sessionID, boolean isSaved) {
        if (TextUtils.isEmpty(sessionID)) {
            return;
        }
        mSaveStatus.put(sessionID, isSaved);
    }

    private void setSendStatus(String sessionID, boolean isSent) {
        if (TextUtils.isEmpty(sessionID)) {
            return;
        }
        mSendStatus.put(sessionID, isSent);
    }

    /**
     * The session's map is created on its first event; a repeated event name replaces the earlier
     * JSON.
     */
    private void sendEventDataSet2Hub(String sessionID, String eventName, String eventDataJson) {
        if (TextUtils.isEmpty(sessionID)) {
            return;
        }
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        if (TextUtils.isEmpty(eventDataJson)) {
            return;
        }
        HashMap<String, String> eventDataSet = getEventDataSet(sessionID);
        if (eventDataSet == null) {
            eventDataSet = new HashMap<>();
            setEventDataSet(sessionID, eventDataSet);
        }
        eventDataSet.put(eventName, eventDataJson);
    }

    /**
     * The event-name only can be VIDEO_REQUEST, VIDEO_REQUEST_RESPONSE, VIDEO_PLAY_FAILED, VIDEO_PLAY_QUALITY.
     * If the event-name equals above enums, the sessionID can't be null
     * */
    @Override
    public void write(ISimConvergeService.EventName eventName, String sessionID, String eventDataJson) {
        //check event name
        if (!checkLegalityOfEventName(eventName)) {
            return;
        }
        // The trim that follows these checks runs before setRecord, so after a write at most three
        // no-stop records remain: the two kept plus the new one.
        if (TextUtils.isEmpty(sessionID)) {
            return;
        }
        if (TextUtils.isEmpty(eventDataJson)) {
            return;
        }
        //if the no-stop record hub holds more than the threshold, the oldest records are moved to the cached list
        cherryPickNoStopEvent(2);
        //set record with eventName and sessionID
        setRecord(eventName, sessionID);
        //set event-data set with sessionID and eventName-json
        sendEventDataSet2Hub(sessionID, eventName.name(), eventDataJson);
        //record the session-id of the data
        if (getSendStatus(sessionID) && !checkIfInList(sessionID)) {
            // Sessions never taken by read(sessionID) are not queued here; they wait in the
            // no-stop list or for driveOut.
            mLastCachedSessionIDs.addLast(sessionID);
        }
        //if need anti-lost service to save data of the session id
        if (!checkIfNeedAntiLostService(eventName)) {
            return;
        }
        // Reuses the session's bound service or binds a free one on first need; if none is free,
        // the event stays only in memory.
        ISimAntiLostService simAntiLostService = getSimAntiLostService(sessionID);
        if (simAntiLostService == null) {
            simAntiLostService = try2GetAnAvailableSimAntiLostService(sessionID);
        }
        if (simAntiLostService == null) {
            return;
        }
        simAntiLostService.store(sessionID, eventName.name(), eventDataJson);
    }

    /**
     * @param baseDir the base directory of all event files.
     * @param diskLength the number of anti-lost services, one file each
     * @param memCapacity the capacity passed to each anti-lost service
     * @param nameTag file name tag
     * */
    public static ISimConvergeService newInstance(String baseDir, int diskLength, int memCapacity, String nameTag) {
        // With an empty base dir the instance has no pool, so every anti-lost lookup returns null
        // and events live only in memory.
        SimConvergeServiceImpl simConvergeService = new SimConvergeServiceImpl();
        if (TextUtils.isEmpty(baseDir)) {
            return simConvergeService;
        }
        // Clamps memCapacity to 5120..307200 and diskLength to 2..32; e.g. diskLength 40 becomes
        // 32 and memCapacity 1000 becomes 5120.
        memCapacity = Math.max(5120, memCapacity);
        memCapacity = Math.min(307200, memCapacity);
        diskLength = Math.max(2, diskLength);
        diskLength = Math.min(32, diskLength);
        String key;
        for (int i = 0; i < diskLength; i++) {
            // One file per pool index, e.g. index 3 uses baseDir + play_session_events_data_3.
            key = baseDir + "play_session_events_data_" + i;
            ISimAntiLostService simAntiLostService = new SimAntiLostServiceImpl(key, memCapacity, nameTag);
            HashMap<String, HashMap<String, String>> sessionId2EventDataSet = simAntiLostService.load();
            if (sessionId2EventDataSet != null && !sessionId2EventDataSet.isEmpty()) {
                Set<String> sessionIDSet = sessionId2EventDataSet.keySet();
                // Reloaded sessions go straight to the read queue, so the next read() calls return
                // them.
                simConvergeService.mEventDataSetHub.putAll(sessionId2EventDataSet);
                simConvergeService.mLastCachedSessionIDs.addAll(sessionIDSet);
                Iterator<String> iterator = sessionIDSet.iterator();
                // Only the first reloaded session is bound to index i; the other sessions from the
                // same file get no binding.
                if (iterator.hasNext()) {
                    String sessionID = iterator.next();
                    simConvergeService.setIndexWithSessionID(sessionID, i);
                }
            }
            // Added even when nothing was loaded, so each list position matches the file suffix i.
            simConvergeService.mSimAntiLostServices.add(simAntiLostService);
        }
        return simConvergeService;
    }

}
