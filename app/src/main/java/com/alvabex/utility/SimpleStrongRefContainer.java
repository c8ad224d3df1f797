/*
 * Holds strong references in a lazily created list, so retained objects stay reachable until clear
 * is called.
 */
package com.alvabex.utility;

import java.util.ArrayList;
import java.util.List;

public class SimpleStrongRefContainer implements IStrongRefContainer {

    private List<Object> refs;

    public void clear() {
        if (refs != null) {
            refs.clear();
        }
    }

    @Override
    public <T> T retain(T ref) {
        if (ref == null) {
            return ref;
        }

        if (refs == null) {
            refs = new ArrayList<>();
        } else if (refs.contains(ref)) {
            return ref;
        }

        refs.add(ref);
        return ref;
    }
}
