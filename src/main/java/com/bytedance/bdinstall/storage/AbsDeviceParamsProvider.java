/*
 * Supplies the device ID, client UDID and open UDID for one storage configuration, computing each
 * on first request and keeping it in a field. Device IDs pass through a Cache chain: a
 * preferences-backed SPCache, followed by an AccountCache when the migration check reports not
 * migrated. Client and open UDIDs are persisted in preferences without a suffix, and the in-memory
 * copy gets "_local" in local mode. Subclasses may hook onCacheCreated to act on the account
 * cache.
 */
package com.bytedance.bdinstall.storage;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.bdinstall.Utils;
import com.bytedance.bdinstall.migrate.MigrateDetector;
import com.bytedance.bdinstall.service.IInstallParameters;
import com.bytedance.bdinstall.util.HardwareUtils;
import com.bytedance.bdinstall.util.LocalConstants;
import com.bytedance.bdinstall.util.RomUtils;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.UUID;

public abstract class AbsDeviceParamsProvider implements IInstallParameters {
    protected final StorageSettings settings;
    protected final Context context;
    protected String clientUdid;
    protected String openUdid;
    protected final String suffix;
    protected AccountCache accountCache;
    /**
     * Volatile, so an ID set on one thread is seen by getters on others; empty means not yet
     * loaded.
     */
    private volatile String deviceId;
    protected Cache cache;

    @Override
    public String getDeviceId() {
        if (!TextUtils.isEmpty(this.deviceId)) {
            return this.deviceId;
        } else {
            // Loads through the cache chain with empty new and old values; an empty result is
            // retried next call because the guard checks emptiness.
            this.deviceId = this.cache.syncDeviceId("", "");
            return this.deviceId;
        }
    }

    @Override
    public String getClientUdid() {
        if (!TextUtils.isEmpty(this.clientUdid)) {
            return this.clientUdid;
        } else {
            try {
                SharedPreferences prefs = LocalConstants.getPreferences(this.context, this.settings.getOptions());
                String driverId = prefs.getString("clientudid", null);
                // A stored value failing Utils.isValidUdid counts as absent, so a fresh random
                // UUID replaces it and is saved.
                boolean newDriver = !Utils.isValidUdid(driverId);
                String id;
                if (!newDriver) {
                    id = driverId;
                } else {
                    id = UUID.randomUUID().toString();
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("clientudid", id);
                    editor.apply();
                }

                // Only the returned copy is suffixed: a stored "abc" comes back as "abc_local" in
                // local mode.
                if (!TextUtils.isEmpty(id)) {
                    id = id + this.suffix;
                }

                this.clientUdid = id;
                return id;
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    @Override
    public void setAccount(Account account) {
        // accountCache is null when the constructor found the data migrated; binding is then
        // skipped.
        if (this.accountCache != null) {
            this.accountCache.bindAccount(this.settings.getOptions().getAppId(), account);
        }

    }

    @Override
    public void setDeviceId(String deviceId) {
        // Invalid IDs and repeats of the current one are ignored; otherwise the chain gets the new
        // and previous IDs, and its return value becomes current.
        if (Utils.isValidDeviceId(deviceId) && !Utils.isEqual(deviceId, this.deviceId)) {
            this.deviceId = this.cache.syncDeviceId(deviceId, this.deviceId);
        }

    }

    @Override
    public String getOpenUdid(boolean isScene) {
        if (!TextUtils.isEmpty(this.openUdid)) {
            return this.openUdid;
        } else {
            String result = HardwareUtils.getAndroidId(this.context);
            SharedPreferences prefs = LocalConstants.getPreferences(this.context, this.settings.getOptions());
            String openUdid = prefs.getString("openudid", null);

            try {
                // Android ID 无效时，改用已保存的或新生成的 ID
                if (!Utils.isValidUdid(result) || "9774d56d682e549c".equals(result)) {
                    // A valid saved open UDID is preferred over generating one, keeping the
                    // fallback stable across calls.
                    if (Utils.isValidUdid(openUdid)) {
                        result = openUdid;
                    } else {
                        SecureRandom localSecureRandom = new SecureRandom();
                        // 80 random bits in hex give up to 20 digits, and fewer when the high bits
                        // are zero.
                        String openUdid2 = (new BigInteger(80, localSecureRandom)).toString(16);
                        if (openUdid2.charAt(0) == '-') {
                            openUdid2 = openUdid2.substring(1);
                        }

                        // Left-pads with 'F' to 13 characters, e.g. a 10-digit string gets three
                        // Fs in front.
                        int j = 13 - openUdid2.length();
                        if (j > 0) {
                            StringBuilder openUdid3 = new StringBuilder();

                            while(j > 0) {
                                openUdid3.append('F');
                                --j;
                            }

                            result = openUdid3.append(openUdid2).toString();
                        } else {
                            result = openUdid2;
                        }
                    }
                }
            } catch (Exception e) {
            }

            // The unsuffixed value is written back on every field-cache miss, so a generated ID is
            // reused next time.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("openudid", result);
            editor.apply();
            if (!TextUtils.isEmpty(result)) {
                result = result + this.suffix;
            }

            // An empty result is not cached, so it is recomputed on the next call.
            if (!TextUtils.isEmpty(result)) {
                this.openUdid = result;
            }

            return result;
        }
    }

    AbsDeviceParamsProvider(Context context, StorageSettings settings) {
        this.suffix = this.getSuffix(settings.isLocal());
        this.context = context.getApplicationContext();
        this.settings = settings;
        this.cache = new SPCache(this.context, settings.getSpName(), settings.getOptions());
        // After migration only SPCache is used and accountCache stays null.
        if (!MigrateDetector.isMigrated(context, settings.getOptions())) {
            AccountCache accountCache = new AccountCache(context, settings.getAccountKey(), settings.getOptions());
            this.accountCache = accountCache;
            this.cache.setNextCache(accountCache);
            // The hook runs only when accounts are enabled and the device is not a target ROM with
            // accounts blocked.
            if (!RomUtils.isTargetRom() || !RomUtils.isAccountBlocked(context)) {
                if (settings.isAccountEnabled()) {
                    this.onCacheCreated(settings, this.accountCache);
                }
            }
        }

        // Runs after the chain is built because setDeviceId syncs through it; an invalid settings
        // ID is ignored.
        this.setDeviceId(settings.getDeviceId());
    }

    private String getSuffix(boolean local) {
        return local ? "_local" : "";
    }

    /**
     * Called from the constructor before subclass field initializers run, so overrides must not
     * rely on their own fields.
     */
    protected void onCacheCreated(StorageSettings settings, Cache cache) {
    }
}
