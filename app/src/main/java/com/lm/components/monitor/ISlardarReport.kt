/*
 * An empty marker interface that declares no members for implementers.
 */
package com.lm.components.monitor

interface ISlardarReport
