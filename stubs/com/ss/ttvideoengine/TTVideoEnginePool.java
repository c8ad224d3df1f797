// Stand-in for the video engine SDK's TTVideoEnginePool (com.ss.ttvideoengine), which no registry
// serves: keeps engines handed back, up to the core pool size, and hands them out again before
// making new ones.
package com.ss.ttvideoengine;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TTVideoEnginePool {
    private static final TTVideoEnginePool INSTANCE = new TTVideoEnginePool();

    private final ArrayDeque<TTVideoEngine> idle = new ArrayDeque<>();
    private int corePoolSizeUpperLimit = 2;

    public static TTVideoEnginePool getInstance() {
        return INSTANCE;
    }

    public synchronized void setCorePoolSizeUpperLimit(int limit) {
        corePoolSizeUpperLimit = Math.max(0, limit);
        while (idle.size() > corePoolSizeUpperLimit) {
            idle.pollLast().releaseAsync();
        }
    }

    public synchronized TTVideoEngine getEngine(Context context, int type) {
        TTVideoEngine engine = idle.pollFirst();
        return engine != null ? engine : new TTVideoEngine(context, type);
    }

    public synchronized TTVideoEngine getEngine(Context context, int type, Map<String, Object> params) {
        TTVideoEngine engine = idle.pollFirst();
        return engine != null ? engine : new TTVideoEngine(context, type, params);
    }

    public synchronized void giveBackEngine(TTVideoEngine engine) {
        if (engine == null) {
            return;
        }
        if (idle.size() < corePoolSizeUpperLimit && !idle.contains(engine)) {
            idle.addLast(engine);
        } else {
            engine.releaseAsync();
        }
    }

    public void releaseCoreEnginesAndCodecAsync() {
        List<TTVideoEngine> engines;
        synchronized (this) {
            engines = new ArrayList<>(idle);
            idle.clear();
        }
        for (TTVideoEngine engine : engines) {
            engine.releaseAsync();
        }
    }
}
