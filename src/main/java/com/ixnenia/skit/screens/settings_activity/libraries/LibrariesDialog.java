/*
 * Builds a dialog without a title that lists credited libraries and gives each row a click
 * listener. Each of the eight library rows opens a project page through its own listener, which
 * receives this dialog and reads its activity with getActivity. The close button dismisses the
 * dialog. All of this is done in the constructor, so the content and listeners are in place as
 * soon as the dialog exists.
 */
package com.ixnenia.skit.screens.settings_activity.libraries;

import android.view.Window;

import com.google.android.material.button.MaterialButton;
import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.base.widgets.DataView;
import com.ixnenia.skit.base.BaseActivity;

public final class LibrariesDialog extends android.app.Dialog {

  public LibrariesDialog(BaseActivity paramBaseActivity) {
    // The activity is also the dialog's context, so its theme and window belong to that activity.
    super(paramBaseActivity);
    // Kept so that the link listeners can hand the activity to openCustomTab.
    activity = paramBaseActivity;
    // The feature must be requested before setContentView, or the window throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_libraries);
    // Must follow setContentView: findViewById searches the content view, and before it is set
    // each lookup returns null and the listener calls throw.
    bindLinks();
  }

  /**
   * A static accessor lets listeners in this package reach the private field; a null dialog
   * argument throws.
   */
  public static final BaseActivity getActivity(LibrariesDialog paramLibrariesDialog) {
    return paramLibrariesDialog.activity;
  }

  /**
   * Each id must exist in dialog_libraries with the cast view type, otherwise the lookup yields
   * null or the cast throws.
   */
  private final void bindLinks() {
    ((DataView) findViewById(ResourceIds.dialogLibrariesGoogleAndroidX)).setOnClickListener(new GoogleAndroidXLinkListener(this));
    ((DataView) findViewById(ResourceIds.dialogLibrariesGoogleMaterialComponents)).setOnClickListener(new MaterialComponentsLinkListener(this));
    ((DataView) findViewById(ResourceIds.dialogLibrariesGoogleFlexbox)).setOnClickListener(new FlexboxLinkListener(this));
    ((DataView) findViewById(ResourceIds.dialogLibrariesOtherGlide)).setOnClickListener(new GlideLinkListener(this));
    ((DataView) findViewById(ResourceIds.dialogLibrariesOtherExpandableLayout)).setOnClickListener(new ExpandableLayoutLinkListener(this));
    ((DataView) findViewById(ResourceIds.dialogLibrariesOtherShimmerRecyclerView)).setOnClickListener(new ShimmerRecyclerViewLinkListener(this));
    ((DataView) findViewById(ResourceIds.dialogLibrariesOtherShimmerLayout)).setOnClickListener(new ShimmerLayoutLinkListener(this));
    ((DataView) findViewById(ResourceIds.dialogLibrariesOtherMPAndroidChart)).setOnClickListener(new MPAndroidChartLinkListener(this));
    ((MaterialButton) findViewById(ResourceIds.dialogLibrariesClose)).setOnClickListener(new CloseLibrariesListener(this));
  }

  private final BaseActivity activity;

}
