/*
 * Marker interface for task status listeners; it declares no methods.
 */
package com.alvabex.publish.common.task

interface TaskStatusListener<T>
