// Stand-in for the Lynx renderer SDK's AnimationListenerAdapter (not served by any registry); hears an animation's life-cycle; each hook does nothing.
package com.zenlafen.animax.listener;

public class AnimationListenerAdapter {
  public void onComplete(AnimaXParam animationParam) {
  }
}
