/*
 * Declares no members; MigrationModuleJNI's manager natives take it as their object argument.
 */
package com.mimenix.middlebridge.swig;

public class MigrationManager {
}
