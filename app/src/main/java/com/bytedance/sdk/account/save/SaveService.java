/*
 * Stores and reads saved login records through DBService, running each database call from a
 * Command off the main thread and handing a result code and message to the caller's callback on
 * the main thread. A login flow first records the login type and key with setQueryArgs, then
 * buildLoginInfo turns the logged-in user into a LoginInfo and clears those shared static fields.
 * saveLoginInfo keeps the record count at or under the configured cap by trimming before it
 * inserts. Failures use codes -1 to -6, each paired with a fixed Chinese message.
 */
package com.bytedance.sdk.account.save;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.account.impl.BDAccountDelegateInner;
import com.bytedance.sdk.account.log.AccountLog;
import com.bytedance.sdk.account.save.async.Command;
import com.bytedance.sdk.account.save.callback.DeleteCallback;
import com.bytedance.sdk.account.save.callback.QueryCallback;
import com.bytedance.sdk.account.save.callback.QueryListCallback;
import com.bytedance.sdk.account.save.callback.SaveCallback;
import com.bytedance.sdk.account.save.database.DBService;
import com.bytedance.sdk.account.save.database.Task;
import com.bytedance.sdk.account.save.entity.LoginInfo;
import com.bytedance.sdk.account.user.IBDAccountUserEntity;
import com.ss.android.account.TTAccountInit;
import com.ss.android.account.model2.BDAccountPlatformEntity;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 信息保存服务
 */

public class SaveService {

    public SaveService() {

    }

    /**
     * Pending login type and unique key, written by setQueryArgs and used up by buildLoginInfo;
     * being static, they are shared by every caller.
     */
    private static Integer queryType;
    private static String queryKey;

    public static void setQueryArgs(Integer aLoginType, String aUniqueKey) {
        queryType = aLoginType;
        queryKey = aUniqueKey;
    }

    /**
     * Passes selector 1 with no value to deleteByType; success or error -5 reaches the callback on
     * the main thread.
     */
    public static void deleteCurrent(final DeleteCallback callback) {
        deleteByType(1, null, callback);
    }

    /**
     * Uses selector 1 with every other field null, the same selector deleteCurrent uses; the
     * callback gets error -4 when no record comes back.
     */
    public static void queryCurrent(final QueryCallback callback) {
        queryByFields(1, null, null, null, null, callback);
    }

    /**
     * Returns null when setQueryArgs was not called first or when any step throws, and clears the
     * pending args before returning so they apply to one build only.
     */
    public static LoginInfo buildLoginInfo(IBDAccountUserEntity user) {
        LoginInfo loginInfo = null;
        try {
            if (queryType != null) {
                // The recent login time is the current wall-clock time in milliseconds.
                LoginInfo.Builder builder = new LoginInfo.Builder().recentLoginTime(new Date().getTime());
                // Without a user or its raw JSON, only type, key and time are set on the record.
                if (user != null && user.getRawData() != null) {
                    builder.uid(user.getUserId());
                    builder.secUid(user.getSecUid());
                    // optString gives an empty string instead of null when a key is absent.
                    String screenName = user.getRawData().optString("screen_name");
                    String avatarUrl = user.getRawData().optString("avatar_url");
                    builder.screenName(screenName);
                    builder.avatarUrl(avatarUrl);

                    // For type 6 the pending key is matched as a substring of the bind map keys; a
                    // match replaces queryKey with the full map key and copies that platform's
                    // nickname and avatar, e.g. key "x" matching map key "ab_x" stores "ab_x". A
                    // null queryKey throws here, which the catch turns into a null result.
                    if (queryType == 6) {
                        Map<String, BDAccountPlatformEntity> map = user.getBindMap();
                        if (map != null) {
                            Iterator<String> it = map.keySet().iterator();
                            while (it.hasNext()) {
                                String mapKey = it.next();
                                if (mapKey.contains(queryKey)) {
                                    queryKey = mapKey;
                                    BDAccountPlatformEntity da = map.get(mapKey);
                                    if (da != null) {
                                        String platformNickName = da.mNickname;
                                        builder.platformAvatarUrl(da.mAvatar);
                                        builder.platformNickname(platformNickName);
                                    }
                                }
                            }
                        }
                    } else if (queryType == 1) {
                        // For type 1 the user's mobile becomes the key, overriding whatever
                        // setQueryArgs passed.
                        queryKey = user.mobile;
                        builder.countryCode(Integer.valueOf(user.getCountryCode()));
                    } else if (queryType == 2 || queryType == 3) {
                        // For types 2 and 3 a key starting with "+" loses the "+countrycode" text,
                        // e.g. with country code 86, "+86123" becomes "123".
                        int countryCode = user.getCountryCode();
                        if (!TextUtils.isEmpty(queryKey) && queryKey.startsWith("+")) {
                            queryKey = queryKey.replace("+" + countryCode, "");
                        }
                        builder.countryCode(Integer.valueOf(countryCode));
                    }
                }
                // Type and key are set last, so a key rewritten above is the one stored.
                builder.loginType(queryType.intValue()).uniqueKey(queryKey);
                loginInfo = builder.build();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even after an exception, so stale args never carry over to the next build.
        queryType = null;
        queryKey = null;
        return loginInfo;
    }

    /**
     * Selector 0 asks DBService for a list; a null or empty list is reported as error -3.
     */
    public static void queryAll(final QueryListCallback callback) {
        queryListByType(0, null, callback);
    }

    /**
     * Returns without any callback when the account config turns saving off or the login type is
     * 7.
     */
    public static void saveLoginInfo(final LoginInfo info, final SaveCallback callback) {
        if (!TTAccountInit.getConfig().isSaveLoginInfo()) {
            return;
        }
        if (info != null && info.getLoginType() == 7) {
            return;
        }
        new Command<Result>() {

            @Override
            protected Result compute() {
                // A null info is rejected with -6 inside compute rather than up front, so the
                // callback still hears about it.
                if (info == null) {
                    return new Result(-6, "登录数据为空");
                }
                // Starts as success; the task below overwrites code and message when an update or
                // insert fails.
                final Result r = new Result(0, null);
                final int loginType = info.getLoginType();
                final String uniqueKey = info.getUniqueKey();
                final long recentLoginTime = info.getRecentLoginTime();
                final DBService service = DBService.getInstance();
                Task task = new Task() {
                    @Override
                    public void execute() {
                        // If the table already holds more than the cap, deleteOne runs once per
                        // surplus row, e.g. 33 rows with a cap of 30 gives three deletions, after
                        // which size is taken as the cap.
                        int size = service.getCount();
                        int maxSize = SaveSettingManager.getMaxCache();
                        if (size > maxSize) {
                            int deleteSize = size - maxSize;
                            for (int i = 0; i < deleteSize; i++) {
                                service.deleteOne();
                            }
                            size = maxSize;
                        }
                        // A record matching type, key and time is updated in place; otherwise a
                        // new one is inserted.
                        if (service.findLoginInfo(loginType, uniqueKey, recentLoginTime) != null) {
                            if (!service.updateLoginInfo(info)) {
                                r.code = -1;
                                r.message = "数据更新失败或者没有此数据";
                            }
                        } else {
                            // At the cap one row is deleted first so the insert keeps the count at
                            // the cap; with a cap of 0 the size check also lands here, so each
                            // save deletes one row before inserting.
                            if (size == maxSize) {
                                service.deleteOne();
                                if (!service.insertLoginInfo(info)) {
                                    r.code = -2;
                                    r.message = "数据插入失败";
                                }
                            } else {
                                if (!service.insertLoginInfo(info)) {
                                    r.code = -2;
                                    r.message = "数据插入失败";
                                }
                            }
                        }
                    }

                    @Override
                    public void finish() {

                    }
                };
                service.execute(task);
                return r;
            }

            @Override
            protected void onResult(Result result) {
                // Called on the main thread through Command.postResult.
                handleResult(result);
            }

            // A null callback makes the call fire-and-forget; code 0 goes to onSuccess, any other
            // code to onError with its message.
            protected void handleResult(Result result) {
                if (callback == null) {
                    return;
                }
                if (result.code == 0) {
                    callback.onSuccess();
                } else {
                    callback.onError(result.code, result.message);
                }
            }


        }.execute();
    }

    /**
     * Deletes through DBService by selector and optional value; a false result becomes error -5.
     */
    private static void deleteByType(final int type, final Object value, final DeleteCallback callback) {
        new Command<Result>() {
            @Override
            protected Result compute() {
                boolean r = DBService.getInstance().deleteLoginInfo(type, value);
                return r ? new Result(0, null) : new Result(-5, "删除数据失败或者没有数据");
            }

            @Override
            protected void onResult(Result result) {
                handleResult(result);
            }

            protected void handleResult(Result result) {
                if (callback == null) {
                    return;
                }
                if (result.code == 0) {
                    callback.onSuccess();
                } else {
                    callback.onError(result.code, result.message);
                }
            }

        }.execute();
    }

    /**
     * Runs the list query on the Command executor and hands the list back on the main thread.
     */
    private static void queryListByType(final int type, final Object value, final QueryListCallback queryListCallback) {
        new Command<List<LoginInfo>>() {
            @Override
            protected List<LoginInfo> compute() {
                return DBService.getInstance().queryLoginInfoList(type, value);
            }

            @Override
            protected void onResult(List<LoginInfo> result) {
                handleList(result);
            }

            protected void handleList(List<LoginInfo> list) {
                if (queryListCallback == null) {
                    return;
                }
                if (list == null || list.size() == 0) {
                    queryListCallback.onError(-3, "获取多条数据失败或者没有数据");
                } else {
                    queryListCallback.onSuccess(list);
                }
            }
        }.execute();
    }

    /**
     * Rewrites the secUid stored for a uid; on success the account for this context gets
     * onSecUidUpdated while still on the worker thread, before the callback runs on the main
     * thread.
     */
    public static void updateSecUid(final Context context, final String uid, final String secUid, final DeleteCallback callback) {
        new Command<Result>() {
            @Override
            protected Result compute() {
                boolean r = DBService.getInstance().updateSecUid(uid, secUid);
                AccountLog.debug("SaveService", "updateSecUid res = " + r);
                if (r) {
                    BDAccountDelegateInner.getAccountWithContext(context).onSecUidUpdated(uid);
                }
                // Failure reuses code -1, the same code a failed update gets in saveLoginInfo.
                return r ? new Result(0, null) : new Result(-1, "数据更新失败或者没有此数据");
            }

            @Override
            protected void onResult(Result result) {
                handleResult(result);
            }

            protected void handleResult(Result result) {
                if (callback == null) {
                    return;
                }
                if (result.code == 0) {
                    callback.onSuccess();
                } else {
                    callback.onError(result.code, result.message);
                }
            }
        }.execute();
    }

    /**
     * Looks up one record by selector plus optional id, login type, key and time, passing null
     * fields straight to DBService; a null record yields error -4.
     */
    private static void queryByFields(final int type, final Long id, final Integer loginType, final String loginKey, final Long recentLoginTime, final QueryCallback queryCallback) {
        new Command<LoginInfo>() {

            @Override
            protected LoginInfo compute() {
                return DBService.getInstance().queryLoginInfo(type, id, loginType, loginKey, recentLoginTime);
            }

            @Override
            protected void onResult(LoginInfo result) {
                handleInfo(result);
            }

            protected void handleInfo(LoginInfo info) {
                if (queryCallback == null) {
                    return;
                }
                if (info == null) {
                    queryCallback.onError(-4, "获取数据获取失败或者没有数据");
                } else {
                    queryCallback.onSuccess(info);
                }
            }
        }.execute();
    }


    /**
     * Outcome holder where code 0 means success and negative codes carry a message; the fields are
     * public and mutable so the save task can change them after creation.
     */
    static class Result {
        public Result(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int code;
        public String message;
    }

}
