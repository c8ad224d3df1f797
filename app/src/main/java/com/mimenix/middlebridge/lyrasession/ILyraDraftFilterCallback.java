/*
 * Generic callback that derives a value of type T from a Draft object.
 */
package com.mimenix.middlebridge.lyrasession;

import com.mimenix.middlebridge.swig.Draft;

public interface ILyraDraftFilterCallback<T> {
    T getSthFromDraft(Draft draft);
}
