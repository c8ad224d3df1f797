// Stand-in for the Lynx renderer SDK's EventEmitter (not served by any registry); hands a UI's custom events to the listeners of its page.
package com.zenlafen.tasm;

import com.zenlafen.tasm.event.LynxCustomEvent;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventEmitter {
  public interface LynxEventObserver {
    void onLynxEvent(LynxCustomEvent event);
  }

  private final CopyOnWriteArrayList<LynxEventObserver> mObservers = new CopyOnWriteArrayList<>();

  public void addObserver(LynxEventObserver observer) {
    mObservers.add(observer);
  }

  public void sendCustomEvent(LynxCustomEvent event) {
    for (LynxEventObserver observer : mObservers) {
      observer.onLynxEvent(event);
    }
  }
}
