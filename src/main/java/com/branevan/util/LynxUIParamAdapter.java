/*
 * Rewrites event params, props and component tags coming from Lynx UI components into other key
 * names and shapes. adaptEvent picks one rewrite by event name and edits the event's params map in
 * place, mostly by renaming keys through copyEventParam. adaptProps and adaptComponentProps build
 * and return a new map when they change anything and return the given map otherwise.
 * createEventObject wraps a detail array into an event map with type, timestamp, target and
 * detail. The name sets are shared, mutable collections built with initializer blocks.
 */
package com.branevan.util;

import android.text.TextUtils;

import com.zenlafen.react.bridge.JavaOnlyArray;
import com.zenlafen.react.bridge.ReadableArray;
import com.zenlafen.react.bridge.ReadableMap;
import com.zenlafen.tasm.event.LynxCustomEvent;
import com.branevan.relaxui.value.JavaOnlyMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class LynxUIParamAdapter {
    /**
     * Holds both naming pairs for exposure events; adaptEvent and createEventObject both test
     * membership here.
     */
    public static final HashSet<String> exposureEvents =
            new HashSet<String>() {
                {
                    add("exposure");
                    add("uiappear");
                    add("disexposure");
                    add("uidisappear");
                }
            };
    public static final HashMap<String, String> eventAliases =
            new HashMap<String, String>() {
                {
                    put("uiappear", "exposure");
                    put("uidisappear", "disexposure");
                }
            };

    /**
     * Animation and transition lifecycle names all go to adaptAnimationEvent; the plain name
     * transition is not in this set and has its own branch in adaptEvent.
     */
    public static final HashSet<String> animationEvents =
            new HashSet<String>() {
                {
                    add("animationstart");
                    add("animationiteration");
                    add("animationend");
                    add("animationcancel");

                    add("transitionstart");
                    add("transitionend");
                }
            };

    public static final HashSet<String> fpsEvents =
            new HashSet<String>() {
                {
                    add("fps");
                }
            };

    /**
     * Moves cursorBegin to cursor and drops the old key; nothing changes if cursorBegin is absent.
     */
    private static void adaptInputEvent(LynxCustomEvent originEvent) {
        renameEventParam(originEvent, "cursorBegin", "cursor");
    }

    /**
     * Only the exact lowercase firstframe is rewritten; any other key, null included, is returned
     * as is.
     */
    public static String toFirstFrameName(String key) {
        if ("firstframe".equals(key)) {
            return "firstFrame";
        } else {
            return key;
        }
    }
    /**
     * A null props yields a fresh map holding only the flag; otherwise the flag is added to a map
     * built from props.asHashMap(), replacing any existing value.
     */
    private static ReadableMap enableNewNested(ReadableMap props) {
        JavaOnlyMap propsMap = props == null ? new JavaOnlyMap() : JavaOnlyMap.from(props.asHashMap());
        propsMap.put("enable-new-nested", true);
        return propsMap;
    }

    // 重命名参数名
    private static void adaptExposureEvent(LynxCustomEvent originEvent) {
        // Both renames drop the hyphenated keys, and sign is then set from the event tag whether
        // or not it was already present.
        renameEventParam(originEvent, "exposure-id", "exposureID");
        renameEventParam(originEvent, "exposure-scene", "exposureScene");
        // 添加tag 替换sign
        originEvent.eventParams().put("sign", originEvent.getTag());
    }

    // 空实现
    public static void dispatchLegacyEvent(String label, String method, com.branevan.relaxui.value.JavaOnlyArray params) {
    }

    // 添加字段适配fps的事件
    private static void adaptFpsEvent(LynxCustomEvent originEvent) {
        // Renames max_drop_rate to maxDropRate only for the event named fps; any other name leaves
        // params unchanged.
        if ("fps".equals(originEvent.getName())) {
            renameEventParam(originEvent, "max_drop_rate", "maxDropRate");
        }
    }
    private static ReadableMap enableScrollChildDetect(ReadableMap props) {
        JavaOnlyMap propsMap = props == null ? new JavaOnlyMap() : JavaOnlyMap.from(props.asHashMap());
        propsMap.put("detect-scrollchild", true);
        propsMap.put("setting-flag", 1);
        return propsMap;
    }

    // 取dx作为offset，dx为0时取dy
    private static void adaptTransitionEvent(LynxCustomEvent originEvent) {
        // The cast expects dx to be stored as a Float, and a value of another boxed type throws
        // ClassCastException.
        Float dx = (Float) getParamOrDefault(originEvent.eventParams(), "dx", 0f);
        Float offset;
        // A dx of 0, including a missing dx that defaults to 0f, falls through to dy. For example,
        // dx 0 with dy 12.5 gives offset 12.5, and dx -3 gives -3 without reading dy.
        if (dx != 0) {
            offset = dx;
        } else {
            offset = (Float) getParamOrDefault(originEvent.eventParams(), "dy", 0f);
        }
        originEvent.eventParams().put("offset", offset);
    }

    // 动画字段适配
    private static void adaptAnimationEvent(LynxCustomEvent originEvent) {
        if (originEvent == null) {
            return;
        }
        // Copies rather than renames, so animation_type and animation_name stay; a missing one
        // becomes an empty string.
        originEvent.eventParams().put("animationType", getParamOrDefault(originEvent.eventParams(), "animation_type", ""));
        originEvent.eventParams().put("animationName", getParamOrDefault(originEvent.eventParams(), "animation_name", ""));
    }

    // filter 参数适配
    private static ReadableMap adaptFilterParams(ReadableMap props) {
        // props must be non-null here, which adaptProps guarantees by returning early.
        ReadableArray filter = props.getArray("filter");
        if (filter == null || filter.size() <= 0) {
            return props;
        } else {
            JavaOnlyMap newProps = new JavaOnlyMap();
            // Only the first filter entry is used, read as an array; its items are copied and a 0
            // is appended, so [[2, 4]] becomes filter [2, 4, 0] in a new map that keeps the other
            // props.
            ReadableArray pixelize = filter.getArray(0);
            JavaOnlyArray filterParams = new JavaOnlyArray();
            for(Object o: pixelize.asArrayList()) {
                filterParams.add(o);
            }
            // 末尾追加一个0
            filterParams.add(0);
            // putAll runs before put, so the rebuilt filter replaces the original entry.
            newProps.putAll(props.asHashMap());
            newProps.put("filter", filterParams);
            return newProps;
        }
    }

    // 特殊组件 tag 转换
    public static String mapComponentTag(String originTag) {
        // A switch on a null String throws NullPointerException; unlisted tags come back
        // unchanged.
        switch (originTag) {
            case "markdown":
                return "x-markdown";
            case "textarea-view":
                return "x-textarea-ng";
            case "input-view":
                return "x-input-ng";
            case "lottie-view":
                return "animax-view";
            default:
                return originTag;
        }
    }

    // 按事件名适配事件参数
    public static void adaptEvent(LynxCustomEvent originEvent) {
        if (originEvent == null) {
            return;
        }
        String originName = originEvent.getName();
        if (TextUtils.isEmpty(originName)) {
            return;
        }
        // The branches are exclusive and checked in order; input, transition and error match by
        // exact name, the rest by set membership.
        if (originName.equals("input")) {
            adaptInputEvent(originEvent);
        } else if (exposureEvents.contains(originName)) {
            adaptExposureEvent(originEvent);
        } else if (animationEvents.contains(originName)) {
            adaptAnimationEvent(originEvent);
        } else if (fpsEvents.contains(originName)) {
            adaptFpsEvent(originEvent);
        } else if (originName.equals("transition")) {
            adaptTransitionEvent(originEvent);
        } else if ("error".equals(originEvent.getName())) {
            // If data is still missing after the renames, msg is copied without being removed, so
            // an event carrying only msg ends with both msg and data.
            renameEventParam(originEvent, "error_code", "code");
            renameEventParam(originEvent, "errMsg", "data");
            if (!originEvent.eventParams().containsKey("data")) {
                copyEventParam(originEvent, "msg", "data", false);
            }
        }
    }

    public static ReadableMap adaptProps(ReadableMap props, String lynxTag) {
        // A null or empty tag, null props or an empty map return unchanged before the filter step,
        // so adaptFilterParams never receives null.
        if (TextUtils.isEmpty(lynxTag) || props == null || props.size() == 0) {
            return props;
        }
        // filter 指令单独处理。
        props = adaptFilterParams(props);

        // Matches the mapped tag x-input-ng, which mapComponentTag produces from input-view.
        if (lynxTag.equals("x-input-ng")) {
            return adaptInputProps(props, lynxTag);
        }
        if (lynxTag.equals("swiper")) {
            return adaptSwiperProps(props, lynxTag);
        }
        return props;
    }

    private static ReadableMap adaptSwiperProps(ReadableMap originProps, String lynxTag) {
        JavaOnlyMap propsMap = JavaOnlyMap.from(originProps.asHashMap());
        // circular takes loop and current takes default-index, with false and 0 passed as
        // fallbacks; the original keys stay in the map.
        propsMap.put("circular", originProps.getBoolean("loop", false));
        propsMap.put("current", originProps.getInt("default-index", 0));
        return propsMap;
    }

    public static ReadableMap adaptComponentProps(ReadableMap props, String lynxTag) {
        // Only scroll-view and x-refresh-view get extra flags; other tags return props as given,
        // and a null tag throws in the switch.
        switch (lynxTag) {
            case "scroll-view":
                return enableNewNested(props);
            case "x-refresh-view":
                return enableScrollChildDetect(props);
        }
        return props;
    }

    // lynx dispatch 事件格式，曝光事件的转换格式不一样。
    public static JavaOnlyMap createEventObject(String eventType, JavaOnlyArray detail) {
        if (TextUtils.isEmpty(eventType) || detail == null) {
            return null;
        }
        JavaOnlyMap event = new JavaOnlyMap();
        // Exposure events need detail[0] to be an array whose first item is a map; otherwise the
        // returned event stays empty, with no type or detail.
        if (exposureEvents.contains(eventType)) {
            if (detail.get(0) instanceof JavaOnlyArray
                    && ((JavaOnlyArray) detail.get(0)).get(0) instanceof com.zenlafen.react.bridge.JavaOnlyMap) {
                com.zenlafen.react.bridge.JavaOnlyMap prop_map = (com.zenlafen.react.bridge.JavaOnlyMap) ((JavaOnlyArray) detail.get(0)).get(0);
                JavaOnlyMap normalizedParams = new JavaOnlyMap();
                normalizedParams.putAll(prop_map);
                // Adds camelCase copies of exposure-id and exposure-scene while keeping the
                // hyphenated keys.
                normalizedParams.put("exposureID", normalizedParams.get("exposure-id"));
                normalizedParams.put("exposureScene", normalizedParams.get("exposure-scene"));
                if (!normalizedParams.containsKey("sign")) {
                    // 给sign一个默认值
                    normalizedParams.put("sign", -1);
                } else {
                    // string类型的sign转为int类型
                    Object sign = normalizedParams.get("sign");
                    // sign always ends as an int or its original non-string value: missing gives
                    // -1, "42" gives 42, and an unparsable "abc" gives -1.
                    if (sign instanceof String) {
                        try {
                            int signInt = Integer.parseInt((String)sign);
                            normalizedParams.put("sign", signInt);
                        } catch (NumberFormatException e) {
                            normalizedParams.put("sign", -1);
                        }
                    }
                }
                event.put("type", eventType);
                event.put("timestamp", System.currentTimeMillis());
                // target and currentTarget are fixed at 0 in both branches, and timestamp is
                // wall-clock milliseconds at creation.
                event.put("target", 0);
                event.put("currentTarget", 0);
                event.put("detail", normalizedParams);
            }
        } else {
            event.put("type", eventType);
            event.put("timestamp", System.currentTimeMillis());
            event.put("target", 0);
            event.put("currentTarget", 0);
            // Non-exposure events carry the detail array itself, not a normalised map.
            event.put("detail", detail);
        }
        return event;
    }

    private static ReadableMap adaptInputProps(ReadableMap originProps, String lynxTag) {
        JavaOnlyMap newProps = JavaOnlyMap.from(originProps.asHashMap());
        // keyboard-type is copied to type and show-soft-input-on-focus to show-soft-input-onfocus,
        // with false as fallback; the original keys remain.
        newProps.put("type", originProps.getString("keyboard-type"));
        // With -1 as the fallback, a missing or negative caret-color is left unconverted.
        long originColor = originProps.getLong("caret-color", -1);
        if (originColor >= 0) {
            // %08x pads to eight digits, so for values up to 0xFFFFFFFF the alpha pair comes
            // first; 0xFF336699 formats as ff336699 and becomes #336699ff.
            String hex = String.format("%08x", originColor);
            // 颜色。由'AARRGGBB'转为'#RRGGBBAA'格式
            String text =  "#" + hex.substring(2) + hex.substring(0, 2);
            newProps.put("caret-color", text);
        }
        newProps.put("show-soft-input-onfocus", originProps.getBoolean("show-soft-input-on-focus", false));
        return newProps;
    }

    private static void renameEventParam(LynxCustomEvent event, String originParam, String targetParam) {
        copyEventParam(event, originParam, targetParam, true);
    }

    /**
     * Tells an absent key from one mapped to null: the latter returns null, not the default.
     */
    private static Object getParamOrDefault(Map<String, Object> params, String searchKey, Object defValue) {
        if (params == null || searchKey == null) {
            return defValue;
        }
        if (params.containsKey(searchKey)) {
            return params.get(searchKey);
        } else {
            return defValue;
        }
    }

    /**
     * Each guard returns silently, so a null event or params, an absent source key, empty names or
     * identical names leave params unchanged; otherwise an existing target is overwritten.
     */
    private static void copyEventParam(LynxCustomEvent event, String originParam, String targetParam, boolean delete) {
        if (event == null) {
            return;
        }
        if (event.eventParams() == null) {
            return;
        }
        if (!event.eventParams().containsKey(originParam)) {
            return;
        }
        if (TextUtils.isEmpty(originParam) || TextUtils.isEmpty(targetParam)) {
            return;
        }
        if (originParam.equals(targetParam)) {
            return;
        }
        event.eventParams().put(targetParam, event.eventParams().get(originParam));
        if (delete) {
            event.eventParams().remove(originParam);
        }
    }
}
