/*
 * Empty abstract base type; WaitForIdle extends it to define an action.
 */
package com.mimenix.operation.action

abstract class Action
