/*
 * Empty public class used as the parameter type of the ScriptUpgradeProcessor_ natives.
 */
package com.mimenix.middlebridge.swig;

public class ScriptUpgradeProcessor {
}
