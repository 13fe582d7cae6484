/*
 * Shows every ThemeOption in a list so the user can pick an interface theme, with the toolbar
 * titled for the picker. onCreateView inflates the layout. onViewCreated then sets the list's
 * layout manager, links the list to the host activity and installs an adapter whose clicks go to a
 * ThemeChangeHandler built from this fragment. The companion writes the WHITE theme id under a
 * preference key that differs from the one ThemeManager stores under.
 */
package app.theme.picker

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import app.ids.settings.PreferenceStringIds
import app.ids.settings.ThemeViewIds
import app.core.ui.activity.ThemeHostActivity
import app.theme.model.ThemeOption
import com.ixnenia.siga.pickers.theme.adapters.ThemePickerAdapter
import com.ixnenia.siga.pickers.theme.adapters.ThemePickerLayoutManager
import com.ixnenia.siga.widgets.ElevationRecyclerView
import com.ixnenia.skit.R

@SuppressLint("ValidFragment")
class ThemePickerFragment : Fragment() {

    /**
     * Reading this before it is assigned throws, so the host must set it before any click can
     * reach it.
     */
    lateinit var clickListener: (ThemeOption) -> Unit

    private fun setupToolbar() {
        // The cast throws if the host is not an AppCompatActivity. When there is no action bar,
        // the title is simply not set.
        val toolbar = (activity as AppCompatActivity).supportActionBar
        toolbar?.setTitle(PreferenceStringIds.settings_picker_theme_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_picker_theme, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        requireView().findViewById<ElevationRecyclerView>(ThemeViewIds.pickerThemeList)!!.layoutManager = ThemePickerLayoutManager(context, 500)
        // The host must also be a ThemeHostActivity, otherwise this cast throws.
        requireView().findViewById<ElevationRecyclerView>(ThemeViewIds.pickerThemeList)!!.setInstance(activity as ThemeHostActivity)

        // The list holds the options in the enum's declaration order.
        requireView().findViewById<ElevationRecyclerView>(ThemeViewIds.pickerThemeList)!!.adapter = ThemePickerAdapter(ThemeOption.values().toList(), ThemeChangeHandler(this))
    }

    companion object {

        fun saveWhiteTheme(context: Context) {
            // This key differs from the one ThemeManager reads and writes, so this call alone does
            // not change ThemeManager's stored string.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("appearance_interface_theme", ThemeOption.WHITE.id).apply()
        }
    }
}
