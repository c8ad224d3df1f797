/*
 * Marker interface with no members, stored by NpthManager.init.
 */
package com.lm.components.npth

interface INpthReport
