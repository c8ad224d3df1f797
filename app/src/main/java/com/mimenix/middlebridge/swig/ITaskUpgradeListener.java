/*
 * Empty class with no fields, constructors or methods declared.
 */
package com.mimenix.middlebridge.swig;

public class ITaskUpgradeListener {}
