/*
 * An empty interface with no members, used only as a type.
 */
package com.branevan.relaxreact

interface SystemInfo {}
