/*
 * Declares no members, so Gson parses any JSON object into an empty instance.
 */
package com.midazo.gamesstore.Data.evaluate;

public class EvaluateHardwareListData {
}
