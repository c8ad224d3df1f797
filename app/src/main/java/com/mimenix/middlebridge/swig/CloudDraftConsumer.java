/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package com.mimenix.middlebridge.swig;

public class CloudDraftConsumer {
}
