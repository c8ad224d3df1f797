/*
 * An empty class whose type appears in the matting native bindings.
 */
package com.mimenix.middlebridge.swig;

public class AIMattingClientPubApi {}
