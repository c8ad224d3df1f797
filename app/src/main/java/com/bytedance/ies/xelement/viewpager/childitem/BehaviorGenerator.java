/*
 * Builds the table of custom element tags this view-pager package contributes, pairing each tag
 * string with a factory that creates the matching UI object. getBehaviors assembles a fresh list
 * on each call. Every entry is an anonymous Behavior whose createUIWithParams passes the context
 * and param straight to one UI class constructor. Several tags share a class, so the plain, "-pro"
 * and "-ng" spellings of a tag often yield the same UI type, while a few "-ng" tags select a
 * separate NG class. All entries pass the same three flags to Behavior.
 */
package com.bytedance.ies.xelement.viewpager.childitem;

import com.bytedance.ies.xelement.viewpager.LynxFoldView;
import com.bytedance.ies.xelement.viewpager.LynxTabBarView;
import com.bytedance.ies.xelement.viewpager.LynxViewPager;
import com.bytedance.ies.xelement.viewpager.foldview.LynxFoldViewNG;
import com.bytedance.ies.xelement.viewpager.viewpager.LynxViewPagerNG;
import com.zenlafen.tasm.behavior.Behavior;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.LynxUI;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state; its only member is the static factory below.
 */
public class BehaviorGenerator {
    /**
     * Returns a new mutable ArrayList of 21 Behavior objects in the order they are added here. No
     * tag string appears twice, and each call builds its own list, so changes a caller makes do
     * not reach later calls.
     */
    public static List<Behavior> getBehaviors() {
        ArrayList<Behavior> behaviors = new ArrayList<Behavior>();

        // The three view-pager item tags (this one, the plain one and the "-ng" one) all build
        // LynxViewpagerItem, so changing that class changes all three.
        behaviors.add(new Behavior("x-viewpager-item-pro", false, true, false) {
            public LynxUI createUIWithParams(LynxContext context, Object param) {
                return new LynxViewpagerItem(context, param);
            }
        });

        behaviors.add(new Behavior("x-viewpager-item", false, true, false) {
            public LynxUI createUIWithParams(LynxContext context, Object param) {
                return new LynxViewpagerItem(context, param);
            }
        });

        behaviors.add(new Behavior("x-viewpager-item-ng", false, true, false) {
            public LynxUI createUIWithParams(LynxContext context, Object param) {
                return new LynxViewpagerItem(context, param);
            }
        });

        // This "-ng" tag builds the separate LynxFoldViewNG class, unlike "x-foldview" and
        // "x-foldview-pro" below, which build LynxFoldView.
        behaviors.add(new Behavior("x-foldview-ng", false, true, false) {
            public LynxUI createUIWithParams(LynxContext context, Object param) {
                return new LynxFoldViewNG(context, param);
            }
        });

        behaviors.add(new Behavior("x-foldview", false, true, false) {
            public LynxUI createUIWithParams(LynxContext context, Object param) {
                return new LynxFoldView(context, param);
            }
        });

        behaviors.add(new Behavior("x-foldview-pro", false, true, false) {
            public LynxUI createUIWithParams(LynxContext context, Object param) {
                return new LynxFoldView(context, param);
            }
        });

        // This slot tag builds LynxFoldSlot, while "x-foldview-slot-drag-ng" further down builds
        // LynxFoldSlotDrag. There is no plain or "-pro" slot tag in this table.
        behaviors.add(new Behavior("x-foldview-slot-ng", false, true, false) {
            public LynxUI createUIWithParams(LynxContext context, Object param) {
                return new LynxFoldSlot(context, param);
            }
        });

        // All three toolbar spellings map to LynxFoldToolbar.
        behaviors.add(new Behavior("x-foldview-toolbar", false, true, false) {
            public LynxUI createUIWithParams(LynxContext context, Object param) {
                return new LynxFoldToolbar(context, param);
            }
        });

        behaviors.add(new Behavior("x-foldview-toolbar-pro", false, true, false) {
            public LynxUI createUIWithParams(LynxContext context, Object param) {
                return new LynxFoldToolbar(context, param);
            }
        });

        behaviors.add(new Behavior("x-foldview-toolbar-ng", false, true, false) {
            public LynxUI createUIWithParams(LynxContext context, Object param) {
                return new LynxFoldToolbar(context, param);
            }
        });

        // "x-viewpager" and "x-viewpager-pro" share LynxViewPager, while "x-viewpager-ng" near the
        // end maps to LynxViewPagerNG instead.
        behaviors.add(new Behavior("x-viewpager", false, true, false) {
            public LynxUI createUIWithParams(LynxContext context, Object param) {
                return new LynxViewPager(context, param);
            }
        });

        behaviors.add(new Behavior("x-viewpager-pro", false, true, false) {
            public LynxUI createUIWithParams(LynxContext context, Object param) {
                return new LynxViewPager(context, param);
            }
        });

        // Both tab-bar item spellings build LynxTabbarItem, a different class from the
        // LynxTabBarView built for the "x-tabbar" tags.
        behaviors.add(new Behavior("x-tabbar-item", false, true, false) {
            public LynxUI createUIWithParams(LynxContext context, Object param) {
                return new LynxTabbarItem(context, param);
            }
        });

        behaviors.add(new Behavior("x-tabbar-item-pro", false, true, false) {
            public LynxUI createUIWithParams(LynxContext context, Object param) {
                return new LynxTabbarItem(context, param);
            }
        });

        // All three header spellings build LynxFoldHeader.
        behaviors.add(new Behavior("x-foldview-header", false, true, false) {
            public LynxUI createUIWithParams(LynxContext context, Object param) {
                return new LynxFoldHeader(context, param);
            }
        });

        behaviors.add(new Behavior("x-foldview-header-pro", false, true, false) {
            public LynxUI createUIWithParams(LynxContext context, Object param) {
                return new LynxFoldHeader(context, param);
            }
        });

        behaviors.add(new Behavior("x-foldview-header-ng", false, true, false) {
            public LynxUI createUIWithParams(LynxContext context, Object param) {
                return new LynxFoldHeader(context, param);
            }
        });

        behaviors.add(new Behavior("x-foldview-slot-drag-ng", false, true, false) {
            public LynxUI createUIWithParams(LynxContext context, Object param) {
                return new LynxFoldSlotDrag(context, param);
            }
        });

        behaviors.add(new Behavior("x-viewpager-ng", false, true, false) {
            public LynxUI createUIWithParams(LynxContext context, Object param) {
                return new LynxViewPagerNG(context, param);
            }
        });

        // Both container tab-bar spellings map to LynxTabBarView.
        behaviors.add(new Behavior("x-tabbar", false, true, false) {
            public LynxUI createUIWithParams(LynxContext context, Object param) {
                return new LynxTabBarView(context, param);
            }
        });

        behaviors.add(new Behavior("x-tabbar-pro", false, true, false) {
            public LynxUI createUIWithParams(LynxContext context, Object param) {
                return new LynxTabBarView(context, param);
            }
        });

        // The list is returned without being wrapped, so the caller can add or remove entries.
        return behaviors;
    }
}
