/*
 * Global map from render type to render creator; getCreator returns null for a type that has no
 * entry.
 */
package com.branevan.uirender;

import java.util.HashMap;

public class UIRenderRegistry {

    public enum RenderType {
        CLAY,
        LYNX_UI
    }

    /**
     * Public, mutable HashMap; creators are registered by putting into it directly.
     */
    public static final HashMap<RenderType, IUIRenderCreator> creators = new HashMap<>();

    public static IUIRenderCreator getCreator(UIRenderRegistry.RenderType type) {
        return creators.get(type);
    }

}
