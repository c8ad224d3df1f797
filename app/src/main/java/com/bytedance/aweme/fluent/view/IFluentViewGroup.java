/*
 * Marker interface that extends IFluentView without declaring any members of its own.
 */
package com.bytedance.aweme.fluent.view;

public interface IFluentViewGroup extends IFluentView {
}
