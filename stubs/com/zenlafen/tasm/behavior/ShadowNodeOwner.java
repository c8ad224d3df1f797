// Stand-in for the Lynx renderer SDK's ShadowNodeOwner (not served by any registry); the layout nodes of a page, by sign.
package com.zenlafen.tasm.behavior;

import com.zenlafen.tasm.behavior.shadow.LayoutTick;
import com.zenlafen.tasm.behavior.shadow.ShadowNode;
import java.util.HashMap;
import java.util.Map;

public class ShadowNodeOwner {
  protected final LynxContext mContext;
  protected final BehaviorRegistry mBehaviorRegistry;
  protected final LayoutTick mLayoutTick;
  protected LayoutNodeManager mLayoutNodeManager = new LayoutNodeManager();
  private final Map<Integer, ShadowNode> mShadowNodes = new HashMap<>();

  public ShadowNodeOwner(LynxContext context, BehaviorRegistry registry, LayoutTick tick) {
    mContext = context;
    mBehaviorRegistry = registry;
    mLayoutTick = tick;
  }

  public ShadowNode getShadowNode(int sign) {
    return mShadowNodes.get(sign);
  }

  public void scheduleLayout() {
    mLayoutTick.request(this::triggerLayout);
  }

  public void triggerLayout() {
  }

  public void destroy() {
    mShadowNodes.clear();
  }
}
