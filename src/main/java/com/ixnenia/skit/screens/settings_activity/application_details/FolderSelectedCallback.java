/*
 * Receives the folder picked in the chooser opened by ExtractionFolderPickerListener. It saves the
 * folder's absolute path as the extraction folder and shows the same path as that preference's
 * summary, reaching the presenter through the picker listener's owner field.
 */
package com.ixnenia.skit.screens.settings_activity.application_details;

import app.file.FileChooser;

import com.ixnenia.skit.details.helpers.AppPreferences;

public final class FolderSelectedCallback implements FileChooser.FileResultListener {

  FolderSelectedCallback(ExtractionFolderPickerListener paramExtractionFolderPickerListener) {
    owner = paramExtractionFolderPickerListener;
  }

  @Override
  public void onFileSelected(java.io.File paramFile) {
    AppPreferences preferences = AppPreferences.instance;
    String str = paramFile.getAbsolutePath();
    preferences.setExtractionFolder(str);
    owner.owner.getExtractionFolder().setSummary(paramFile.getAbsolutePath());
  }

  final ExtractionFolderPickerListener owner;
}
