/*
 * Shadow-node owner that installs a RelaxLayoutNodeManager at construction and sends layout
 * triggering to a LayoutProxy instead of the base class.
 */
package com.branevan.relaxui;

import com.zenlafen.tasm.behavior.BehaviorRegistry;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ShadowNodeOwner;
import com.zenlafen.tasm.behavior.shadow.LayoutTick;
import com.zenlafen.tasm.behavior.shadow.ShadowNode;

public class RelaxShadowNodeOwner extends ShadowNodeOwner {
  private final LayoutProxy layoutProxy;

  public RelaxShadowNodeOwner(
      LynxContext context,
      BehaviorRegistry registry,
      LayoutProxy layoutProxy,
      LayoutTick tick) {
    super(context, registry, tick);
    this.layoutProxy = layoutProxy;
    // Replaces the manager the superclass set up; destroy casts it back, so this must stay a
    // RelaxLayoutNodeManager.
    mLayoutNodeManager = new RelaxLayoutNodeManager(this);
  }

  @Override
  public void scheduleLayout() {
    super.scheduleLayout();
  }

  @Override
  public void triggerLayout() {
    layoutProxy.triggerLayout();
  }

  @Override
  public void destroy() {
    super.destroy();
    ((RelaxLayoutNodeManager)mLayoutNodeManager).release();
  }

  @Override
  public void removeNode(int parentTag, int tag, int index) {
    // For index 0 or below, the given index is not used: the child's actual position is looked up
    // with indexOf on the parent.
    if (index > 0) {
      super.removeNode(parentTag, tag, index);
    } else {
      ShadowNode parentNode = getShadowNode(parentTag);
      parentNode.removeChildAt(parentNode.indexOf(getShadowNode(tag)));
    }
  }

  @Override
  protected void createNativeLayoutContext(Object obj) {}
}
