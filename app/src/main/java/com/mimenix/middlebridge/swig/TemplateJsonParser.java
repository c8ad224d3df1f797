/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.mimenix.middlebridge.swig;

public class TemplateJsonParser {
}
