// Stand-in for the config tool's FastConfigManager (com.ss.android.fastconfig), which no registry serves:
// builds the tool's configuration and keeps it, with the application context, once the tool is set up.
// The tool's own pages are not part of this build.
package com.ss.android.fastconfig;

import android.content.Context;

import com.ss.android.saitama.data.AppInfoData;
import com.ss.android.saitama.env.OpenSchemaInterface;
import com.ss.android.saitama.env.PpeConfigInterface;
import com.ss.android.saitama.local_cache.LocalCacheManagerSharedPreference;
import com.ss.android.saitama.settings.SettingsManagerProxy;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FastConfigManager {
    private static final FastConfigManager INSTANCE = new FastConfigManager();

    private volatile Context context;
    private volatile FastConfig config;

    public static FastConfigManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the configuration and opens each local cache with the application context. */
    public void doInitConfig(Context context, FastConfig config) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
        for (LocalCacheManagerSharedPreference cache : config.localCaches.values()) {
            cache.init(this.context);
        }
    }

    public interface EventCallbackListener {
        default void onDeleteData(String dataId) {
        }
    }

    public interface OpenFloatViewInterface {
        default void openView(Context context, String url) {
        }
    }

    public static class FastConfig {
        final AppInfoData data;
        final boolean debug;
        final boolean autoTest;
        final EventCallbackListener eventListener;
        final PpeConfigInterface ppeConfig;
        final List<SettingsManagerProxy> settingsManagers;
        final Map<String, LocalCacheManagerSharedPreference> localCaches;
        final OpenFloatViewInterface openFloatView;
        final OpenSchemaInterface openSchema;

        FastConfig(FastConfigBuilder b) {
            data = b.data;
            debug = b.debug;
            autoTest = b.autoTest;
            eventListener = b.eventListener;
            ppeConfig = b.ppeConfig;
            settingsManagers = new ArrayList<>(b.settingsManagers);
            localCaches = new LinkedHashMap<>(b.localCaches);
            openFloatView = b.openFloatView;
            openSchema = b.openSchema;
        }
    }

    public static class FastConfigBuilder {
        private AppInfoData data;
        private boolean debug;
        private boolean autoTest;
        private EventCallbackListener eventListener;
        private PpeConfigInterface ppeConfig;
        private final List<SettingsManagerProxy> settingsManagers = new ArrayList<>();
        private final Map<String, LocalCacheManagerSharedPreference> localCaches = new LinkedHashMap<>();
        private OpenFloatViewInterface openFloatView;
        private OpenSchemaInterface openSchema;

        public FastConfigBuilder setData(AppInfoData data) {
            this.data = data;
            return this;
        }

        public FastConfigBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public FastConfigBuilder setAutoTest(boolean autoTest) {
            this.autoTest = autoTest;
            return this;
        }

        public FastConfigBuilder setEventListener(EventCallbackListener listener) {
            this.eventListener = listener;
            return this;
        }

        public FastConfigBuilder setPpeConfigInterface(PpeConfigInterface ppeConfig) {
            this.ppeConfig = ppeConfig;
            return this;
        }

        public FastConfigBuilder addSettingsManager(SettingsManagerProxy manager) {
            settingsManagers.add(manager);
            return this;
        }

        public FastConfigBuilder addLocalCache(String name, LocalCacheManagerSharedPreference cache) {
            localCaches.put(name, cache);
            return this;
        }

        public FastConfigBuilder setOpenFloatViewInterface(OpenFloatViewInterface openFloatView) {
            this.openFloatView = openFloatView;
            return this;
        }

        public FastConfigBuilder setOpenSchemaListener(OpenSchemaInterface openSchema) {
            this.openSchema = openSchema;
            return this;
        }

        public FastConfig build() {
            return new FastConfig(this);
        }
    }
}
