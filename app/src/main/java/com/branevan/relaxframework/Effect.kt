/*
 * Marks effect types as owners; it adds no members beyond Owner.
 */
package com.branevan.relaxframework

interface Effect : Owner {
}
