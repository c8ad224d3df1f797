/*
 * Four enum constants, SUCCESS, FAIL, LOADING and NONE, naming icon kinds.
 */
package com.ss.android.common.ui.view;

public enum IconType {
    SUCCESS,
    FAIL,
    LOADING,
    NONE
}
