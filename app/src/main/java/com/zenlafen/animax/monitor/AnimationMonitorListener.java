/*
 * Reports an onCompletion event through the ability the first time the animation completes, and
 * ignores any later completions.
 */
package com.zenlafen.animax.monitor;

import com.zenlafen.animax.AnimaXElement;
import com.zenlafen.animax.ability.BaseAbility;
import com.zenlafen.animax.listener.AnimaXParam;
import com.zenlafen.animax.listener.AnimationListenerAdapter;

public class AnimationMonitorListener extends AnimationListenerAdapter {
  private final AnimaXElement element;
  private final BaseAbility ability;
  /**
   * Set on the first completion and never reset, so one listener reports at most one event.
   */
  private boolean completed;

  public AnimationMonitorListener(BaseAbility ability, AnimaXElement element) {
    this.ability = ability;
    this.element = element;
  }

  @Override
  public void onComplete(AnimaXParam animationParam) {
    if (completed) {
      return;
    }
    completed = true;
    ability.reportEvent(element.buildEventParams("onCompletion"));
  }
}
