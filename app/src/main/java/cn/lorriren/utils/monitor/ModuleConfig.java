/*
 * Base for a module's monitoring setup: a module name, an enabled flag and a map from event name
 * to EventEntry, filled by subclasses through addEvent.
 */
package cn.lorriren.utils.monitor;

import java.util.HashMap;
import java.util.Map;

public abstract class ModuleConfig {
    protected String moduleName;
    protected Map<String, EventEntry> eventEntries = new HashMap<>();
    private boolean enabled;

    public Map<String, EventEntry> getEventEntries() {
        return eventEntries;
    }

    boolean isEnabled() {
        return enabled;
    }

    protected ModuleConfig(String moduleName, boolean enabled) {
        this.moduleName = moduleName;
        this.enabled = enabled;
    }

    protected void addEvent(String eventName, String... params) {
        // Re-adding an event name replaces the earlier entry; the params array is stored as
        // passed.
        eventEntries.put(eventName, new EventEntry(moduleName, params));
    }

    static class EventEntry {
        private String moduleName;
        private String[] params;

        public String[] getParams() {
            return params;
        }

        EventEntry(String moduleName, String... params) {
            this.moduleName = moduleName;
            this.params = params;
        }

    }
}
