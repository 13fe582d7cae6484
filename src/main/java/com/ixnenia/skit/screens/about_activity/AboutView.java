/*
 * Marker interface for the about screen's presenter; it declares no methods.
 */
package com.ixnenia.skit.screens.about_activity;

public interface AboutView {

}
