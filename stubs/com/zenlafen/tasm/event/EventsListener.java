// Stand-in for the Lynx renderer SDK's EventsListener (not served by any registry); one event binding of a UI.
package com.zenlafen.tasm.event;

public class EventsListener {
  public final String name;
  public final String type;

  public EventsListener(String name, String type) {
    this.name = name;
    this.type = type;
  }
}
