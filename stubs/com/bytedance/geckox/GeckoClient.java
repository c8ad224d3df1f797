// Stand-in for the Gecko SDK's GeckoClient (com.bytedance.geckox), which no registry serves: the client of
// one access key. It records the groups and channels asked for; there is no update server here, so a check
// finds no new package and the listener is told nothing.
package com.bytedance.geckox;

import com.bytedance.geckox.listener.GeckoUpdateListener;
import com.bytedance.geckox.model.CheckRequestBodyModel;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class GeckoClient {
    private final String accessKey;
    private final Set<String> checkedGroups = new CopyOnWriteArraySet<>();
    private final Map<String, Set<String>> checkedChannels = new ConcurrentHashMap<>();

    public GeckoClient(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getAccessKey() {
        return accessKey;
    }

    /** Checks a whole group for updates. */
    public void a(String group) {
        checkedGroups.add(group);
    }

    /** Checks the given channels of each access key for updates. */
    public void a(Map<String, List<CheckRequestBodyModel.TargetChannel>> targets) {
        a(targets, null);
    }

    public void a(Map<String, List<CheckRequestBodyModel.TargetChannel>> targets, GeckoUpdateListener listener) {
        for (Map.Entry<String, List<CheckRequestBodyModel.TargetChannel>> entry : targets.entrySet()) {
            Set<String> channels = checkedChannels.computeIfAbsent(entry.getKey(), k -> new CopyOnWriteArraySet<>());
            for (CheckRequestBodyModel.TargetChannel channel : entry.getValue()) {
                channels.add(channel.channelName);
            }
        }
    }

    public Set<String> getCheckedGroups() {
        return checkedGroups;
    }

    public Map<String, Set<String>> getCheckedChannels() {
        return checkedChannels;
    }
}
