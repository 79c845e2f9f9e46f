/*
 * Overloads that build holders for one to five values, picked by the number of arguments. For
 * example, create(1, "a") gives Parameter2<Int, String>.
 */
package com.talteza.base

object Parameter {

    fun<T1> create(p1:T1) = Parameter1<T1>(p1)

    fun<T1,T2> create(p1:T1,p2:T2) = Parameter2<T1,T2>(p1,p2)

    fun<T1,T2,T3> create(p1:T1,p2:T2,p3:T3) = Parameter3<T1,T2, T3>(p1,p2,p3)

    fun<T1,T2,T3,T4> create(p1:T1,p2:T2,p3:T3,p4:T4) = Parameter4<T1,T2, T3,T4>(p1,p2,p3,p4)

    fun<T1,T2,T3,T4,T5> create(p1:T1,p2:T2,p3:T3,p4:T4,p5:T5) = Parameter5<T1,T2, T3,T4,T5>(p1,p2,p3,p4,p5)
}
