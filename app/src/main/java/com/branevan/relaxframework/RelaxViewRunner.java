package com.branevan.relaxframework;

/**
 * Contract for running a view object against a given RelaxInstance.
 */
public interface RelaxViewRunner {
    void runView(Object ui, RelaxInstance instance);
}
