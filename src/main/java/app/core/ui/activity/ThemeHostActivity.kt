/*
 * Base activity that puts the ThemeManager theme on each screen before super.onCreate builds its
 * views.
 */
package app.core.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.theme.ThemeManager

/**
 * Base of every screen: puts the current ThemeManager theme and colour over the activity theme
 * before the window is built.
 */
@SuppressLint("Registered")
open class ThemeHostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Calling this after super.onCreate would leave views that are already built on the old
        // theme.
        ThemeManager.applyTheme(this)
        super.onCreate(savedInstanceState)
    }
}
