// Stand-in for the Jato SDK's JatoXLConfig (com.bytedance.common.jato), which no registry serves:
// the settings that JatoXL.init takes, kept as plain fields.
package com.bytedance.common.jato;

import android.content.Context;
import java.util.concurrent.Executor;

public final class JatoXLConfig {
    public final Executor executor;
    public final boolean isCpusetEnabled;
    public final Context context;
    public final boolean isDebug;
    public final JatoListener monitor;
    public final boolean useLogCut;
    public final int logCutType;

    private JatoXLConfig(Builder b) {
        executor = b.executor;
        isCpusetEnabled = b.isCpusetEnabled;
        context = b.context;
        isDebug = b.isDebug;
        monitor = b.monitor;
        useLogCut = b.useLogCut;
        logCutType = b.logCutType;
    }

    public static final class Builder {
        private Executor executor;
        private boolean isCpusetEnabled;
        private Context context;
        private boolean isDebug;
        private JatoListener monitor;
        private boolean useLogCut;
        private int logCutType;

        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public Builder setIsCpusetEnabled(boolean enabled) {
            this.isCpusetEnabled = enabled;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setIsDebug(boolean debug) {
            this.isDebug = debug;
            return this;
        }

        public Builder setMonitor(JatoListener monitor) {
            this.monitor = monitor;
            return this;
        }

        public Builder setUseLogCut(boolean useLogCut) {
            this.useLogCut = useLogCut;
            return this;
        }

        public Builder setLogCutType(int type) {
            this.logCutType = type;
            return this;
        }

        public JatoXLConfig build() {
            return new JatoXLConfig(this);
        }
    }
}
