/*
 * Wraps a read-only list so filter, map and iteration calls can be chained. fitter and map build
 * fresh lists in new wrappers, while both forEach variants return this same wrapper.
 */
package com.talteza.base

class JavaListUtil<T>(val list:List<T>) {
    /**
     * Copies the list into a new mutable list.
     */
    fun newList() = list.toMutableList()

    /**
     * Wraps the standard library's subList view rather than a copy, and end is exclusive.
     */
    fun subList(start: Int, end: Int) = JavaListUtil(list.subList(start, end))

    /**
     * Returns null for an empty list instead of throwing.
     */
    fun first() = list.firstOrNull()

    fun fitter(fitter: (T) -> Boolean): JavaListUtil<T> {
        val collection = arrayListOf<T>()
        for (item in list) if (fitter(item)) collection.add(item)
        return JavaListUtil(collection)
    }

    fun<R> map(map: (T) -> R): JavaListUtil<R> {
        val destination = ArrayList<R>(list.size)
        for (item in list)
            destination.add(map(item))
        return JavaListUtil(destination)
    }

    fun forEach(forEach: (T) -> Unit): JavaListUtil<T> {
        for (item in list) forEach(item)
        return this
    }

    fun forEachIndexed(forEachIndexed: (Int, T) -> Unit): JavaListUtil<T> {
        for ((index,item) in list.withIndex()) {
            forEachIndexed(index, item)
        }
        return this
    }
}
