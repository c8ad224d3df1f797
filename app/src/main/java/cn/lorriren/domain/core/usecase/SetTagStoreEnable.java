/*
 * Passes an on/off flag straight to the injected TagStore's setActive and keeps no state of its
 * own.
 */
package cn.lorriren.domain.core.usecase;

import cn.lorriren.domain.core.model.TagStore;

public class SetTagStoreEnable {
    private TagStore tagStore;

    public SetTagStoreEnable(TagStore tagStore) {
        this.tagStore = tagStore;
    }

    public void setEnabled(boolean active) {
        this.tagStore.setActive(active);
    }
}
