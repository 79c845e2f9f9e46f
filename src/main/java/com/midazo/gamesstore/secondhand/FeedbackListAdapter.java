/*
 * Declares an empty public class with no fields or methods.
 */
package com.midazo.gamesstore.secondhand;

public class FeedbackListAdapter {
}
