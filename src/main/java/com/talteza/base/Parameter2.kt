/*
 * Immutable pair holder, with generated equals, hashCode and componentN.
 */
package com.talteza.base

data class Parameter2<T1,T2>(val p1:T1, val p2:T2)
