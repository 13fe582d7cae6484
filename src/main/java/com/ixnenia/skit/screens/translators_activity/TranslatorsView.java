/*
 * Empty marker type for the translators presenter, used as the activity's field type.
 */
package com.ixnenia.skit.screens.translators_activity;

public interface TranslatorsView {
}
