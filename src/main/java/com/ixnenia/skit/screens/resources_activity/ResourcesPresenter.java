/*
 * Fills the resources screen for a BaseActivity from an optional ResourceInfo. The constructor
 * sets up the toolbar and then binds six counts, so the views must already be inflated. The help
 * menu action calls openHelp, which shows a dialog with the resources help string.
 */
package com.ixnenia.skit.screens.resources_activity;

import androidx.appcompat.widget.Toolbar;

import com.ixnenia.siga.widgets.ElevationScrollView;
import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.base.widgets.DataView;
import com.ixnenia.skit.info.ResourceInfo;
import com.ixnenia.skit.details.helpers.DialogFactory;

public final class ResourcesPresenter implements ResourcesView {

  private final BaseActivity activity;
  private final ResourceInfo resourcesInfo;

  public ResourcesPresenter(BaseActivity activity, ResourceInfo resourcesInfo) {
    this.activity = activity;
    this.resourcesInfo = resourcesInfo;
    initViews();
  }

  /**
   * Static so ResourcesBackListener can finish the private activity.
   */
  public static final BaseActivity getActivity(ResourcesPresenter presenter) {
    return presenter.activity;
  }

  @Override
  public void openHelp() {
    DialogFactory.instance.showHelpDialog(activity, activity.getString(R.string.resources_help));
  }

  /**
   * Each DataView gets its count boxed as an Integer, or null when no ResourceInfo was given. For
   * example, a PNG count of 12 sets content 12 on the PNG view.
   */
  public void bindStats() {
    DataView pngView = (DataView) activity.findViewById(ResourceIds.resourcesGraphicsPNG);
    pngView.setContent(resourcesInfo != null ? Integer.valueOf(resourcesInfo.getPngCount()) : null);

    DataView jpgView = (DataView) activity.findViewById(ResourceIds.resourcesGraphicsJPG);
    jpgView.setContent(resourcesInfo != null ? Integer.valueOf(resourcesInfo.getJpgCount()) : null);

    DataView gifView = (DataView) activity.findViewById(ResourceIds.resourcesGraphicsGIF);
    gifView.setContent(resourcesInfo != null ? Integer.valueOf(resourcesInfo.getGifCount()) : null);

    DataView webpView = (DataView) activity.findViewById(ResourceIds.resourcesGraphicsWEBP);
    webpView.setContent(resourcesInfo != null ? Integer.valueOf(resourcesInfo.getWebpCount()) : null);

    DataView xmlView = (DataView) activity.findViewById(ResourceIds.resourcesGraphicsXML);
    xmlView.setContent(resourcesInfo != null ? Integer.valueOf(resourcesInfo.getXmlCount()) : null);

    DataView layoutsView = (DataView) activity.findViewById(ResourceIds.resourcesLayoutsTotal);
    layoutsView.setContent(resourcesInfo != null ? Integer.valueOf(resourcesInfo.getLayoutsCount()) : null);
  }

  /**
   * The scroll view receives the activity. The toolbar then becomes the action bar, and its
   * navigation click finishes the screen.
   */
  public void setupToolbar() {
    ((ElevationScrollView) activity.findViewById(ResourceIds.resourcesLayoutScroll)).setInstance(activity);

    activity.setSupportActionBar((Toolbar) activity.findViewById(ResourceIds.resourcesLayoutToolbar));

    ((Toolbar) activity.findViewById(ResourceIds.resourcesLayoutToolbar)).setNavigationOnClickListener(new ResourcesBackListener(this));
  }

  public void initViews() {
    setupToolbar();
    bindStats();
  }
}
