/*
 * Immutable holder for one value, with generated equals and copy.
 */
package com.talteza.base

data class Parameter1<T1>(val p1:T1)
