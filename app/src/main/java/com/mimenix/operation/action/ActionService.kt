/*
 * Empty service type; WaitForIdle.execute takes it as a parameter but does not use it.
 */
package com.mimenix.operation.action

class ActionService
