// Stand-in for the Lynx renderer SDK's Behavior (not served by any registry); binds a tag name to the UI and
// shadow node that the tag creates.
package com.zenlafen.tasm.behavior;

import com.zenlafen.tasm.behavior.shadow.ShadowNode;
import com.zenlafen.tasm.behavior.ui.LynxFlattenUI;
import com.zenlafen.tasm.behavior.ui.LynxUI;

public class Behavior {
  private final String name;

  public Behavior(String name) {
    this(name, false, false);
  }

  public Behavior(String name, boolean flatten) {
    this(name, flatten, false);
  }

  public Behavior(String name, boolean flatten, boolean createAsync) {
    this(name, flatten, createAsync, false);
  }

  public Behavior(String name, boolean flatten, boolean createAsync, boolean processDirection) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public LynxUI createUI(LynxContext context) {
    return null;
  }

  public LynxUI createUIWithParams(LynxContext context, Object param) {
    return createUI(context);
  }

  public LynxFlattenUI createFlattenUI(LynxContext context) {
    return null;
  }

  public ShadowNode createShadowNode() {
    return null;
  }
}
