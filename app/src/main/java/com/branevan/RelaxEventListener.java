package com.branevan;

/**
 * A listener for a named event of the Relax backend worker; invoke receives the event's data.
 */
public interface RelaxEventListener {
    void invoke(Object data);
}
