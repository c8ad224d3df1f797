/*
 * Declares an empty public class with no members or behavior.
 */
package com.mimenix.middlebridge.swig;

public class ProjectResourceFetcher {
}
