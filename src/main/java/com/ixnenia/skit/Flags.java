/*
 * Holds the debug-mode switch that startup passes to SystemServices.
 */
package com.ixnenia.skit;

public final class Flags {

    public static final Boolean debugMode = false;

}
