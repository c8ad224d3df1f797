/*
 * Buffers property values by name and applies them in one batch, in a fixed order: the element's
 * src polyfill, dynamic-resource flag and object fit first, then the view's source, then its JSON.
 * Each applyProps call consumes the buffer, so a value set once is applied at most once.
 */
package com.zenlafen.animax;

import com.zenlafen.animax.base.bridge.JavaOnlyMap;
import com.zenlafen.animax.ui.AnimaXView;

import java.util.HashMap;
import java.util.Map;

public class UIAnimaXPropsSequencedSetter {
  private final AnimaXView view;
  private final AnimaXElement element;
  /**
   * Pending values since the last applyProps; a repeated setProp for the same name keeps only the
   * last value.
   */
  private Map<String, Object> props = new HashMap<>();

  private void clearProps() {
    props = new HashMap<>();
  }

  public void applyProps() {
    Map<String, Object> props = this.props;
    // The buffer is swapped out before the null check, so pending values are dropped even when
    // view or element is null.
    clearProps();
    if (view == null || element == null) {
      return;
    }

    // Each value is cast to its expected type, so a value of another type throws
    // ClassCastException here.
    JavaOnlyMap srcHeaderMap = (JavaOnlyMap) props.get("src-polyfill");
    if (srcHeaderMap != null) {
      element.setSrcPolyfill(srcHeaderMap);
    }

    Boolean dynamicResource = (Boolean) props.get("dynamic-resource");
    if (dynamicResource != null) {
      element.setDynamicResource(dynamicResource);
    }

    String objectFit = (String) props.get("objectfit");
    if (objectFit != null) {
      element.setObjectFit(objectFit);
    }

    String src = resolveSrc(props);
    if (src != null) {
      view.setSrc(src);
    }

    String json = (String) props.get("json");
    if (json != null) {
      view.setJson(json);
    }
  }

  /**
   * A non-empty src-format wins over src. For example, src-format "" with src "a.json" gives
   * "a.json", while two empty or missing values give null, so setSrc is skipped.
   */
  private static String resolveSrc(Map<String, Object> props) {
    String srcFormat = (String) props.get("src-format");
    String srcProp = (String) props.get("src");
    String src = null;
    if (srcFormat != null && srcFormat.length() > 0) {
      src = srcFormat;
    } else if (srcProp != null && srcProp.length() > 0) {
      src = srcProp;
    }
    return src;
  }

  public void setProp(String propName, Object propValue) {
    props.put(propName, propValue);
  }

  UIAnimaXPropsSequencedSetter(AnimaXView view, AnimaXElement element) {
    this.view = view;
    this.element = element;
  }
}
