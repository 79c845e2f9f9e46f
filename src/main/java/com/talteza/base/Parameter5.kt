/*
 * Immutable holder for five values, with generated equals and destructuring.
 */
package com.talteza.base

data class Parameter5<T1,T2,T3,T4,T5>(val p1:T1, val p2:T2, val p3:T3, val p4:T4, val p5:T5)
