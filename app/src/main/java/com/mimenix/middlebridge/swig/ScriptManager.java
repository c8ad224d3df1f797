/*
 * An empty public class that declares no fields, constructors or methods.
 */
package com.mimenix.middlebridge.swig;

public class ScriptManager {
}
