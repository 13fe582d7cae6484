/*
 * Starts a file chooser when the preference is clicked. The chooser is restricted to directories,
 * shows a select button and is titled with the extraction-folder string. The chosen folder is
 * delivered to FolderSelectedCallback, which stores it and updates the preference summary.
 */
package com.ixnenia.skit.screens.settings_activity.application_details;

import app.file.FileChooser;
import app.files.filter.DirectoryFilter;

import com.ixnenia.skit.R;

final class ExtractionFolderPickerListener implements androidx.preference.Preference.OnPreferenceClickListener {

  ExtractionFolderPickerListener(ApplicationDetailsPresenter paramApplicationDetailsPresenter) {
    owner = paramApplicationDetailsPresenter;
  }

  @Override
  public final boolean onPreferenceClick(androidx.preference.Preference paramPreference) {
    FileChooser chooser = new FileChooser();
    chooser.setContext(owner.getActivity());
    // The callback keeps this listener so that it can reach the presenter's extraction folder
    // preference later.
    chooser.setResultListener(new FolderSelectedCallback(this));
    chooser.setFileFilter(new DirectoryFilter());
    chooser.setShowSelectButton(true);
    String str = owner.getActivity().getString(R.string.settings_details_extraction_folder);
    chooser.setTitle(str);
    // Every option is set before the chooser is started and shown, so it opens already configured.
    chooser.notifyStart();
    chooser.show();
    return true;
  }

  final ApplicationDetailsPresenter owner;
}
