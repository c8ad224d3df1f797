/*
 * Adapts a Keva repository to the Android SharedPreferences interface, optionally mirroring every
 * write to a second SharedPreferences store through SpBackupWork. The constructor opens the Keva
 * repo by name and, when backup is requested, wraps the platform preferences of the same name.
 * edit() then hands both stores to a KevaEditor, which writes the backup first and the Keva repo
 * second. Reads go straight to Keva, and string and string-set reads catch failures, report them
 * through IEnsure and fall back to the caller's default. Whenever the static patchRedirect is set,
 * each public method first offers the call to PatchProxy and returns the result's value if its a
 * flag is true.
 */
package com.lm.components.settings.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.apm.data.pipeline.CommonDataPipeline;
import com.bytedance.apm.data.type.EventData;
import com.bytedance.apm.thread.AsyncEventManager;
import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.bytedance.keva.Keva;
import com.bytedance.news.common.service.manager.ServiceManager;
import com.bytedance.services.apm.api.IEnsure;
import com.mimenix.kv.keva.KevaSpAopHook;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class KevaSharedPreferences implements SharedPreferences {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Records the constructor's backup flag; the write paths check backupWork, not this field.
     */
    private boolean backupEnabled;
    /**
     * Looked up once in the constructor; if it is null, reportException drops the exception.
     */
    private IEnsure ensure;
    /**
     * Null when backup was not requested or when building it threw, so every use is null-checked.
     */
    private SpBackupWork backupWork;
    private Keva repo;
    private String repoName;
    /**
     * Static, so one map is shared by every instance; it is a plain HashMap created in the static
     * block and has no synchronization of its own.
     */
    public static Map<String, Set<String>> stringSetCache;

    /**
     * Writes are not batched: each put, remove or clear reaches the Keva repo at call time, and
     * apply and commit only forward to the backup.
     */
    public static class KevaEditor implements Editor {
        public static ChangeQuickRedirect patchRedirect;
        private SpBackupWork backupWork;
        private Keva repo;

        /**
         * backupWork may be null; the editor shares the same repo and backup objects as the
         * KevaSharedPreferences that created it.
         */
        KevaEditor(Keva keva, SpBackupWork spBackupWork) {
            if (patchRedirect == null || !PatchProxy.a(keva, spBackupWork, this, patchRedirect, false, 142291).a) {
                this.repo = keva;
                this.backupWork = spBackupWork;
            }
        }

        @Override // android.content.SharedPreferences.Editor
        public void apply() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 142290).a) {
                // Keva is not touched here because the put calls already stored into it; only
                // backupWork, when present, is told to apply.
                if (this.backupWork != null) {
                    this.backupWork.apply();
                }
            }
        }

        @Override // android.content.SharedPreferences.Editor
        public boolean commit() {
            if (patchRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 142295);
                if (result.a) {
                    return result.e;
                }
            }
            if (this.backupWork != null) {
                this.backupWork.commit();
            }
            // The backup's commit result is not used, so this returns true whenever the patch hook
            // does not handle the call.
            return true;
        }

        @Override // android.content.SharedPreferences.Editor
        public Editor clear() {
            if (patchRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 142287);
                if (result.a) {
                    return (Editor) result.b;
                }
            }
            // The backup is cleared first, then the Keva repo; the Keva clear takes effect now,
            // not at apply or commit.
            if (this.backupWork != null) {
                this.backupWork.clear();
            }
            this.repo.clear();
            return this;
        }

        @Override // android.content.SharedPreferences.Editor
        public Editor remove(String str) {
            if (patchRedirect != null) {
                PatchProxyResult result = PatchProxy.a(str, this, patchRedirect, false, 142288);
                if (result.a) {
                    return (Editor) result.b;
                }
            }
            if (this.backupWork != null) {
                this.backupWork.remove(str);
            }
            // Removal maps to Keva's erase on the same key.
            this.repo.erase(str);
            return this;
        }

        @Override // android.content.SharedPreferences.Editor
        public Editor putBoolean(String str, boolean z) {
            if (patchRedirect != null) {
                PatchProxyResult result = PatchProxy.a(str, z, this, patchRedirect, false, 142293);
                if (result.a) {
                    return (Editor) result.b;
                }
            }
            if (this.backupWork != null) {
                // Every put follows this order: mirror to backupWork if present, then store in
                // Keva, then return this so calls can be chained as with the platform editor.
                this.backupWork.putBoolean(str, z);
            }
            this.repo.storeBoolean(str, z);
            return this;
        }

        @Override // android.content.SharedPreferences.Editor
        public Editor putFloat(String str, float f) {
            if (patchRedirect != null) {
                PatchProxyResult result = PatchProxy.a(str, f, this, patchRedirect, false, 142286);
                if (result.a) {
                    return (Editor) result.b;
                }
            }
            if (this.backupWork != null) {
                this.backupWork.putFloat(str, f);
            }
            this.repo.storeFloat(str, f);
            return this;
        }

        @Override // android.content.SharedPreferences.Editor
        public Editor putInt(String str, int i) {
            if (patchRedirect != null) {
                PatchProxyResult result = PatchProxy.a(str, i, this, patchRedirect, false, 142289);
                if (result.a) {
                    return (Editor) result.b;
                }
            }
            if (this.backupWork != null) {
                this.backupWork.putInt(str, i);
            }
            this.repo.storeInt(str, i);
            return this;
        }

        @Override // android.content.SharedPreferences.Editor
        public Editor putLong(String str, long j) {
            if (patchRedirect != null) {
                PatchProxyResult result = PatchProxy.a(str, j, this, patchRedirect, false, 142292);
                if (result.a) {
                    return (Editor) result.b;
                }
            }
            if (this.backupWork != null) {
                this.backupWork.putLong(str, j);
            }
            this.repo.storeLong(str, j);
            return this;
        }

        @Override // android.content.SharedPreferences.Editor
        public Editor putString(String str, String value) {
            if (patchRedirect != null) {
                PatchProxyResult result = PatchProxy.a(str, value, this, patchRedirect, false, 142285);
                if (result.a) {
                    return (Editor) result.b;
                }
            }
            if (this.backupWork != null) {
                this.backupWork.putString(str, value);
            }
            this.repo.storeString(str, value);
            return this;
        }

        @Override // android.content.SharedPreferences.Editor
        public Editor putStringSet(String str, Set<String> set) {
            if (patchRedirect != null) {
                PatchProxyResult result = PatchProxy.a(str, set, this, patchRedirect, false, 142294);
                if (result.a) {
                    return (Editor) result.b;
                }
            }
            if (this.backupWork != null) {
                this.backupWork.putStringSet(str, set);
            }
            // The same Set instance is handed to both stores as given.
            this.repo.storeStringSet(str, set);
            return this;
        }
    }

    static {
        // The map is created only when the patch hook does not handle static initialization;
        // otherwise stringSetCache stays null.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 142307).a) {
            stringSetCache = new HashMap<>();
        }
    }

    /**
     * str names both the Keva repo and, when z is true, the platform preferences used for backup;
     * i is passed only to that backup lookup.
     */
    public KevaSharedPreferences(Context context, String str, int i, boolean z) {
        if (patchRedirect == null || !PatchProxy.a(context, str, i, z, this, patchRedirect, false, 142299).a) {
            this.repoName = str;
            this.repo = Keva.getRepoFromSp(context, str, 1);
            this.ensure = ServiceManager.a(IEnsure.class);
            this.backupEnabled = z;
            if (z) {
                // A failure while building the backup is only printed; backupWork then stays null
                // and the object still works on Keva alone, with no writes mirrored.
                try {
                    this.backupWork = new SpBackupWork(KevaSpAopHook.getSharedPreferences(context, str, i), str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds a one-entry JSON payload of metricKey to value, e.g. metricKey "cost" and value 12
     * give {"cost":12}, and hands a Runnable to AsyncEventManager.a().a, so the event is built and
     * submitted inside that Runnable rather than inline.
     */
    public static void reportEvent(String serviceName, String metricKey, int status, long value) {
        if (patchRedirect != null && PatchProxy.a(serviceName, metricKey, status, value, null, patchRedirect, true, 142302).a) {
            return;
        }
        final JSONObject payload = new JSONObject();
        try {
            payload.put(metricKey, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AsyncEventManager.a().a(new Runnable() { // from class: com.lm.components.settings.impl.KevaSharedPreferences.1
            public static ChangeQuickRedirect patchRedirect;

            {
                // The anonymous class reads serviceName, status and payload from the enclosing
                // method, which is why they must be effectively final; this initializer only
                // consults the patch hook.
                if (patchRedirect != null && PatchProxy.a(serviceName, status, payload, this, patchRedirect, false, 142284).a) {
                }
            }

            @Override // java.lang.Runnable
            public void run() {
                if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 142283).a) {
                    // EventData carries the service name, status and payload, with null in its
                    // other slots.
                    CommonDataPipeline.c().a(new EventData(serviceName, status, null, null, payload, null));
                }
            }
        });
    }

    @Override // android.content.SharedPreferences
    public boolean contains(String str) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(str, this, patchRedirect, false, 142308);
            if (result.a) {
                return result.e;
            }
        }
        // Presence is decided by Keva alone; none of the read methods consult the backup store.
        return this.repo.contains(str);
    }

    @Override // android.content.SharedPreferences
    public Editor edit() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 142304);
            if (result.a) {
                return (Editor) result.b;
            }
        }
        // Each call returns a new editor, but all editors write straight through to the same repo
        // and backup.
        return new KevaEditor(this.repo, this.backupWork);
    }

    @Override // android.content.SharedPreferences
    public Map<String, ?> getAll() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 142300);
            if (result.a) {
                return (Map) result.b;
            }
        }
        return this.repo.getAll();
    }

    @Override // android.content.SharedPreferences
    public boolean getBoolean(String str, boolean z) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(str, z, this, patchRedirect, false, 142305);
            if (result.a) {
                return result.e;
            }
        }
        // For primitive types markAccessed runs before the read, but for strings and sets it runs
        // only after a read that did not throw.
        markAccessed(str);
        return this.repo.getBoolean(str, z);
    }

    @Override // android.content.SharedPreferences
    public float getFloat(String str, float f) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(str, f, this, patchRedirect, false, 142297);
            if (result.a) {
                return result.j;
            }
        }
        markAccessed(str);
        return this.repo.getFloat(str, f);
    }

    @Override // android.content.SharedPreferences
    public int getInt(String str, int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(str, i, this, patchRedirect, false, 142306);
            if (result.a) {
                return result.g;
            }
        }
        markAccessed(str);
        return this.repo.getInt(str, i);
    }

    @Override // android.content.SharedPreferences
    public long getLong(String str, long j) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(str, j, this, patchRedirect, false, 142309);
            if (result.a) {
                return result.h;
            }
        }
        markAccessed(str);
        return this.repo.getLong(str, j);
    }

    @Override // android.content.SharedPreferences
    public String getString(String str, String defValue) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(str, defValue, this, patchRedirect, false, 142298);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Keva exceptions are caught and reported instead of propagating, and a null from Keva is
        // also replaced by defValue, so null comes back only when defValue itself is null.
        try {
            String string = this.repo.getString(str, defValue);
            markAccessed(str);
            return string != null ? string : defValue;
        } catch (Exception e) {
            reportException(e);
            return defValue;
        }
    }

    @Override // android.content.SharedPreferences
    public Set<String> getStringSet(String str, Set<String> set) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(str, set, this, patchRedirect, false, 142303);
            if (result.a) {
                return (Set) result.b;
            }
        }
        try {
            // Same handling as getString: exceptions go to reportException, and both a failure and
            // a null result yield the caller's set.
            Set<String> stringSet = this.repo.getStringSet(str, set);
            markAccessed(str);
            return stringSet != null ? stringSet : set;
        } catch (Exception e) {
            reportException(e);
            return set;
        }
    }

    private void markAccessed(String str) {
    }

    @Override // android.content.SharedPreferences
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
    }

    @Override // android.content.SharedPreferences
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
    }

    /**
     * Reporting depends on the IEnsure looked up in the constructor; when that is null the
     * exception is dropped without any output.
     */
    private void reportException(Exception exc) {
        if (patchRedirect == null || !PatchProxy.a(exc, this, patchRedirect, false, 142301).a) {
            if (this.ensure != null) {
                this.ensure.reportLogException(exc);
            }
        }
    }
}
