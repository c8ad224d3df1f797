/*
 * Stores string values as user data on an Android account through AccountManager, serving as one
 * link in a Cache chain. Keys are the given key plus the configured prefix, plus "_" and the app
 * ID for non-default apps. Until an account is bound, writes go to pendingData, and bindAccount
 * later flushes them on the app's executor. Multi-line values are joined with newlines on write
 * and split on read.
 */
package com.bytedance.bdinstall.storage;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.bdinstall.ExecutorUtil;
import com.bytedance.bdinstall.InstallOptions;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AccountCache extends Cache {
    public final AccountManager accountManager;
    private final String keyPrefix;
    private InstallOptions options;
    private Account account;
    /**
     * Holds writes made before an account is bound, keyed by the built key; reads check it first.
     */
    public final ConcurrentHashMap<String, String> pendingData = new ConcurrentHashMap<>();

    @Override
    protected String[] getLines(String key) {
        String result = this.get(key);
        // A missing or empty value gives null rather than a one-element array.
        return TextUtils.isEmpty(result) ? null : result.split("\n");
    }

    private String buildKey(String key) {
        // E.g. key "did" with prefix "_x" and app ID "7" on a non-default app gives "did_x_7".
        StringBuffer sb = (new StringBuffer(key)).append(this.keyPrefix);
        if (!this.options.isDefaultApp()) {
            sb.append("_").append(this.options.getAppId());
        }

        return sb.toString();
    }

    AccountCache(Context ctx, String key, InstallOptions options) {
        this.accountManager = AccountManager.get(ctx);
        this.keyPrefix = key;
        this.options = options;
    }

    @Override
    public String get(String key) {
        key = this.buildKey(key);
        String data = this.pendingData.get(key);
        // A pending value shadows the account's stored one, since it has not been flushed yet.
        if (!TextUtils.isEmpty(data)) {
            return data;
        } else if (this.account == null) {
            return null;
        } else {
            try {
                return this.accountManager.getUserData(this.account, key);
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    @Override
    public void remove(List<String> keys) {
        if (keys != null) {
            for (String item : keys) {
                String key = this.buildKey(item);
                this.pendingData.remove(key);

                try {
                    if (this.account != null && this.accountManager != null) {
                        this.accountManager.setUserData(this.account, key, null);
                    }
                } catch (Exception e) {
                }
            }

            // Then delegates to Cache.remove with the unbuilt keys.
            super.remove(keys);
        }
    }

    @Override
    protected void putLines(String key, String[] lines) {
        if (key != null && lines != null) {
            this.put(key, TextUtils.join("\n", lines));
        }
    }

    void bindAccount(String appId, final Account account) {
        if (account != null) {
            this.account = account;
            // With nothing pending, no background task is scheduled.
            if (this.pendingData.size() <= 0) {
                return;
            }

            // 账号绑定后，将暂存的数据写入账号
            ExecutorUtil.submit(appId, new Runnable() {
                @Override
                public void run() {
                    try {
                        // Rechecked on the executor because the pending map may have changed since
                        // scheduling.
                        if (pendingData.size() <= 0 || accountManager == null) {
                            return;
                        }

                        for (Map.Entry<String, String> entry : pendingData.entrySet()) {
                            if (entry == null) {
                                continue;
                            }
                            accountManager.setUserData(account, entry.getKey(), entry.getValue());
                        }
                        // An exception skips this clear, so every entry stays pending for a later
                        // bind.
                        pendingData.clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void put(String key, String data) {
        key = this.buildKey(key);
        // Without an account the value is queued; once bound, writes go straight to AccountManager
        // and null data is skipped.
        if (this.account == null) {
            this.pendingData.put(key, data);
        } else if (data != null) {
            try {
                this.accountManager.setUserData(this.account, key, data);
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }
}
