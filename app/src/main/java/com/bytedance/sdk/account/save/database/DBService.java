package com.bytedance.sdk.account.save.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.sdk.account.save.entity.ExtHelper;
import com.bytedance.sdk.account.save.entity.LoginInfo;
import com.ss.android.account.TTAccountInit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 登录信息存储: keeps the saved login records, newest login first, in the app's preferences (as
 * one JSON array), so they outlive the process. Query and delete selectors: 0 all records, 1 the
 * current (most recent) record, 2 the record with the given id.
 */
public class DBService {
    private static final String SP_NAME = "account_sdk_save_login_info";
    private static final String KEY_RECORDS = "records";

    private static volatile DBService instance;

    private final List<LoginInfo> records = new ArrayList<>();
    private long nextId = 1;
    private boolean loaded;

    private DBService() {
    }

    public static DBService getInstance() {
        if (instance == null) {
            synchronized (DBService.class) {
                if (instance == null) {
                    instance = new DBService();
                }
            }
        }
        return instance;
    }

    /**
     * Runs the task on the calling thread, so its work is done when this returns.
     */
    public synchronized void execute(Task task) {
        task.execute();
        task.finish();
    }

    public synchronized int getCount() {
        load();
        return records.size();
    }

    /**
     * Drops the record whose login is oldest.
     */
    public synchronized void deleteOne() {
        load();
        if (!records.isEmpty()) {
            records.remove(records.size() - 1);
            save();
        }
    }

    public synchronized LoginInfo findLoginInfo(int loginType, String uniqueKey, long recentLoginTime) {
        load();
        return find(loginType, uniqueKey);
    }

    /**
     * Replaces the record of the same type and key, keeping its id, and moves it to the front.
     */
    public synchronized boolean updateLoginInfo(LoginInfo info) {
        load();
        LoginInfo old = find(info.getLoginType(), info.getUniqueKey());
        if (old == null) {
            return false;
        }
        records.remove(old);
        info.setId(old.getId());
        insertSorted(info);
        return save();
    }

    public synchronized boolean insertLoginInfo(LoginInfo info) {
        load();
        info.setId(nextId++);
        insertSorted(info);
        return save();
    }

    public synchronized boolean deleteLoginInfo(int type, Object value) {
        load();
        if (type == 0) {
            records.clear();
            return save();
        }
        LoginInfo target = select(type, value instanceof Long ? (Long) value : null);
        if (target == null) {
            return false;
        }
        records.remove(target);
        return save();
    }

    /**
     * Type 0 gives every record; any other type gives the records of the login type in value.
     */
    public synchronized List<LoginInfo> queryLoginInfoList(int type, Object value) {
        load();
        List<LoginInfo> list = new ArrayList<>();
        for (LoginInfo info : records) {
            if (type == 0 || (value instanceof Integer && info.getLoginType() == (Integer) value)) {
                list.add(info);
            }
        }
        return list;
    }

    public synchronized boolean updateSecUid(String uid, String secUid) {
        load();
        boolean updated = false;
        for (LoginInfo info : records) {
            if (String.valueOf(info.getUid()).equals(uid)) {
                info.setSecUid(secUid);
                updated = true;
            }
        }
        return updated && save();
    }

    /**
     * Selector 1 or 2 as in the class comment; any other gives the newest record matching every
     * field that is given.
     */
    public synchronized LoginInfo queryLoginInfo(int type, Long id, Integer loginType, String loginKey, Long recentLoginTime) {
        load();
        if (type == 1 || type == 2) {
            return select(type, id);
        }
        for (LoginInfo info : records) {
            if ((id == null || info.getId() == id)
                    && (loginType == null || info.getLoginType() == loginType)
                    && (loginKey == null || loginKey.equals(info.getUniqueKey()))
                    && (recentLoginTime == null || info.getRecentLoginTime() == recentLoginTime)) {
                return info;
            }
        }
        return null;
    }

    private LoginInfo select(int type, Long id) {
        if (type == 1) {
            return records.isEmpty() ? null : records.get(0);
        }
        if (type == 2 && id != null) {
            for (LoginInfo info : records) {
                if (info.getId() == id) {
                    return info;
                }
            }
        }
        return null;
    }

    private LoginInfo find(int loginType, String uniqueKey) {
        for (LoginInfo info : records) {
            if (info.getLoginType() == loginType && TextUtils.equals(info.getUniqueKey(), uniqueKey)) {
                return info;
            }
        }
        return null;
    }

    private void insertSorted(LoginInfo info) {
        int i = 0;
        while (i < records.size() && records.get(i).getRecentLoginTime() >= info.getRecentLoginTime()) {
            i++;
        }
        records.add(i, info);
    }

    private SharedPreferences preferences() {
        Context context = TTAccountInit.getApplicationContext();
        return context == null ? null : context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private void load() {
        if (loaded) {
            return;
        }
        SharedPreferences sp = preferences();
        if (sp == null) {
            return;
        }
        loaded = true;
        try {
            JSONArray array = new JSONArray(sp.getString(KEY_RECORDS, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                LoginInfo info = new LoginInfo.Builder()
                        .id(json.optLong("id"))
                        .loginType(json.optInt("login_type"))
                        .uniqueKey(json.optString("unique_key", null))
                        .recentLoginTime(json.optLong("recent_login_time"))
                        .uid(json.optLong("uid"))
                        .secUid(json.optString("sec_uid", null))
                        .screenName(json.optString("screen_name", null))
                        .avatarUrl(json.optString("avatar_url", null))
                        .platformAvatarUrl(json.optString("platform_avatar_url", null))
                        .platformNickname(json.optString("platform_nickname", null))
                        .mobileMask(json.optString("mobile_mask", null))
                        .token(json.optString("token", null))
                        .ext(ExtHelper.fromJson(json.optString("ext", null)))
                        .build();
                insertSorted(info);
                nextId = Math.max(nextId, info.getId() + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean save() {
        SharedPreferences sp = preferences();
        if (sp == null) {
            // No context yet: the records live in memory only.
            return true;
        }
        try {
            JSONArray array = new JSONArray();
            for (LoginInfo info : records) {
                JSONObject json = new JSONObject();
                json.put("id", info.getId());
                json.put("login_type", info.getLoginType());
                json.put("unique_key", info.getUniqueKey());
                json.put("recent_login_time", info.getRecentLoginTime());
                json.put("uid", info.getUid());
                json.put("sec_uid", info.getSecUid());
                json.put("screen_name", info.getScreenName());
                json.put("avatar_url", info.getAvatarUrl());
                json.put("platform_avatar_url", info.getPlatformAvatarUrl());
                json.put("platform_nickname", info.getPlatformNickname());
                json.put("mobile_mask", info.getMobileMask());
                json.put("token", info.getToken());
                json.put("ext", ExtHelper.toJson(info.getExt()));
                array.put(json);
            }
            return sp.edit().putString(KEY_RECORDS, array.toString()).commit();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
