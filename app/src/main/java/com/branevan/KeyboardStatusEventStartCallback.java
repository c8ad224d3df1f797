/*
 * Declares an empty callback interface with no methods.
 */
package com.branevan;

public interface KeyboardStatusEventStartCallback {

}
