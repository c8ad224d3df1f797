// Stand-in for the Bullet container SDK's Components (com.bytedance.ies.bullet.base.core.common),
// which no registry serves: the kinds of host component a container is shown in, each with its tag.
package com.bytedance.ies.bullet.base.core.common;

public enum Components {
    Activity("activity"),
    Fragment("fragment"),
    DialogFragment("dialog_fragment"),
    View("view");

    private final String tag;

    Components(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
