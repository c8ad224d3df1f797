/*
 * Keeps a bounded set of numeric ids with timestamps, ordered by time so the earliest can be
 * evicted once maxCount is reached. It serializes the set as "id|time" entries joined by "@" for
 * saving and reloading. Entries are equal by id alone while the TreeMap comparator orders them by
 * time, so lookups and removals scan by id instead of searching the tree. The public methods
 * synchronize on the instance; loadIds replaces the contents and rebuilds them through addId, so
 * loaded data is capped as well.
 */
package com.bytedance.utils.commonutils;

import android.text.TextUtils;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class IdCache {
    private final TreeMap<Id, Id> mIds;
    private final int mMaxCount;

    /**
     * hashCode and equals use only id, so two Ids with the same id and different times are equal;
     * id must be non-null or these calls throw.
     */
    public static class Id {
        public Long id;
        public long time;
        @Override
        public int hashCode(){
            return id.hashCode();
        }

        @Override
        public String toString(){
            return id + "|"+time;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof Id) {
                if (obj == null) {
                    return super.equals(obj);
                }
                return id.equals(((Id) obj).id);
            }
            return super.equals(obj);
        }
        /**
         * Input must be exactly "id|time", such as "42|1000" giving id 42 and time 1000; any other
         * shape leaves the fields untouched, and non-numeric parts throw NumberFormatException.
         */
        public void parseString(String idStr){
            if(idStr == null){
                return;
            }
            String[] s = idStr.split("\\|");
            if(s ==null || s.length !=2){
                return;
            }
            id = Long.parseLong(s[0]);
            time = Long.parseLong(s[1]);
        }
    }

    public synchronized String saveIds(){
        String s = "";
        try {
            StringBuilder sb = new StringBuilder();
            int index =0;
            Set<Map.Entry<Id, Id>> set = mIds.entrySet();
            for (Map.Entry<Id, Id> entry : set) {
                Id value = entry.getValue();
                if(value == null){
                    continue;
                }
                // The separator goes after every entry but the last, so three entries give
                // "1|10@2|20@3|30" with no trailing "@".
                if (index != set.size()-1) {
                    sb.append(value.toString());
                    sb.append("@");
                }else{
                    sb.append(value.toString());
                }
                index++;
            }
            s = sb.toString();
        }catch (Throwable t){
            t.printStackTrace();
        }
        return s;
    }

    public IdCache(int maxCount) {
        mMaxCount = maxCount;
        this.mIds = new TreeMap<>(new Comparator<Id>() {
            @Override
            public int compare(Id t1, Id t2) {
                // Nulls sort last and equal ids compare as 0; otherwise the later time sorts after
                // the earlier, and a tie in time returns -1.
                if(t1 == null){
                    return 1;
                }else if(t2 == null){
                    return -1;
                }else if(t1.equals(t2)) {
                    return 0;
                }else if (t1.time > t2.time) {
                    return 1;
                }else {
                    return -1;
                }
            }
        });
    }

    public synchronized Id getId(Id id) {
        if(id == null){
            return null;
        }
        try {
            // Scanned by id: a tree lookup follows time order and misses an entry with another time.
            for (Id key : mIds.keySet()) {
                if (id.equals(key)) {
                    return mIds.get(key);
                }
            }
            return null;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public synchronized boolean isIdExist(Id id) {
        if(id == null){
            return false;
        }
        return getId(id) != null;
    }

    public synchronized void addId(Id id) {
        if(id == null){
            return;
        }
        try {
            // A new id arriving at capacity evicts the earliest entry first; re-adding an existing
            // id never evicts.
            // The entry is removed before put because TreeMap.put keeps the old key, so the new
            // time would not reposition it.
            boolean existed = removeById(id);
            // Example: with maxCount 2 holding entries at times 10 and 20, a new id at time 30
            // drops the time-10 entry and leaves 20 and 30.
            if (mIds.size() >= mMaxCount) {
                if(!existed){
                    mIds.remove(mIds.firstKey());
                }
            }
            mIds.put(id, id);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans by id equality and reports whether an entry was removed, so that addId can skip
     * eviction.
     */
    private boolean removeById(Id id) {
        Iterator<Id> it = mIds.keySet().iterator();
        while (it.hasNext()) {
            if (id.equals(it.next())) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    public synchronized void loadIds(String ids){
        if(TextUtils.isEmpty(ids)){
            return;
        }
        try {
            // Existing entries are discarded before parsing; an exception from a bad entry ends
            // the loop, and the entries added before it are kept.
            mIds.clear();
            String[] idsArray = ids.split("@");
            if(idsArray!=null){
                for(String s:idsArray){
                    Id id = new Id();
                    id.parseString(s);
                    addId(id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
