/*
 * Declares an empty type with no fields, constructors or methods.
 */
package com.mimenix.middlebridge.swig;

public class MigrationPlatformConfig {
}
