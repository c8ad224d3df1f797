/*
 * Declares an empty public class that holds no fields, constructors or methods.
 */
package com.mimenix.middlebridge.swig;

public class CloudDraftUploadPreProcessor {
}
