/*
 * Immutable holder for three values, compared by value through equals.
 */
package com.talteza.base

data class Parameter3<T1,T2,T3>(val p1:T1, val p2:T2, val p3:T3)
