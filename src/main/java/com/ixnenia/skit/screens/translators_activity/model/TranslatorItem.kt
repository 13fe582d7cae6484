package com.ixnenia.skit.screens.translators_activity.model

/**
 * One translator row: the flag drawable, the translator's name and the language translated.
 */
data class TranslatorItem(val icon: Int, val name: String, val language: String)
