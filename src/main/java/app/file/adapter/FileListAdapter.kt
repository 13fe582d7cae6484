/*
 * Fills each row of a file list with the file's name, a folder or file icon and, for plain files
 * only, a formatted byte size. The base ArrayAdapter inflates or recycles the row and writes the
 * name into the name view. getView then finds the icon and size views and sets them for the entry
 * at that position.
 */
package app.file.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import app.file.ChooserResources
import app.file.ViewIds
import app.storage.ByteSizeFormatter
import java.io.File

class FileListAdapter(context: Context, fileList: List<File>, resource: Int) : ArrayAdapter<File>(context, resource, ViewIds.item_file_name, fileList) {

    private val files = fileList

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as ViewGroup

        // The double-bang throws if the row layout lacks any of these three ids.
        val textName = view.findViewById<TextView>(ViewIds.item_file_name)!!
        val textSize = view.findViewById<TextView>(ViewIds.item_file_size)!!
        val imageIcon = view.findViewById<ImageView>(ViewIds.item_file_icon)!!

        val currentFile = files[position]

        textName.text = currentFile.name

        if (currentFile.isDirectory) {
            imageIcon.setImageResource(ChooserResources.ic_chooser_folder)

            // Visibility is set in both branches because a recycled row may still carry the state
            // of a different entry.
            textSize.visibility = View.GONE
        } else {
            imageIcon.setImageResource(ChooserResources.ic_chooser_file)

            textSize.visibility = View.VISIBLE
            // File.length() gives 0 when the file does not exist, so missing files show a zero
            // size.
            textSize.text = ByteSizeFormatter.INSTANCE.formatSize(currentFile.length())
        }

        return view
    }
}
