/*
 * Fills in and wires up the feedback screen, starting from the constructor, which runs init at
 * once. init hooks the toolbar's close action, shows a device report in the attachments text and
 * binds the send button. The report and the version string are built on demand by private
 * builders, which this package's click listeners reach through static accessors that take the
 * presenter. Every view lookup goes through the activity, so the layout must already be set when
 * the presenter is built.
 */
package com.ixnenia.skit.screens.feedback_activity;

import android.os.Build;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.ixnenia.siga.widgets.ElevationScrollView;
import com.ixnenia.skit.Flags;
import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.base.BaseActivity;

import app.model.Document;
import app.device.modules.SystemModule;
import app.files.StringProvider;

public final class FeedbackPresenterImpl implements FeedbackPresenter {
   private final BaseActivity activity;

   /**
    * Builds one "label: value" line per item, each label taken from StringProvider: model, device
    * codename, OS release, root, busy_box and a fixed app version. Every line except the last ends
    * in a newline. When SystemModule returns no root or busy_box Document, StringBuilder appends
    * the text null after that label.
    */
   private final String buildDeviceInfo() {
      StringBuilder builder = (new StringBuilder()).append(StringProvider.INSTANCE.getString(R.string.feedback_attachment_model)).append(": ").append(Build.MODEL).append('\n').append(StringProvider.INSTANCE.getString(R.string.feedback_attachment_codename)).append(": ").append(Build.DEVICE).append('\n').append(StringProvider.INSTANCE.getString(R.string.feedback_attachment_os)).append(": ").append(Build.VERSION.RELEASE).append('\n').append(StringProvider.INSTANCE.getString(R.string.feedback_attachment_root)).append(": ");
      Document rootInfo = SystemModule.instance.getRootInfo();
      builder = builder.append(rootInfo != null ? rootInfo.getContent() : null).append('\n').append(StringProvider.INSTANCE.getString(R.string.feedback_attachment_busy_box)).append(": ");
      Document busyBoxInfo = SystemModule.instance.getBusyBoxInfo();
      return builder.append(busyBoxInfo != null ? busyBoxInfo.getContent() : null).append('\n').append(StringProvider.INSTANCE.getString(R.string.feedback_attachment_version)).append(": 1.2 (48)").toString();
   }

   /**
    * The version string gets a beta tag only when Flags.debugMode is true.
    */
   private final String buildAppVersion() {
      return Flags.debugMode.booleanValue()?"Skit (1.2 48) [Beta 1]":"Skit (1.2 48)";
   }

   public void setupSendButton() {
      ((MaterialButton)this.activity.findViewById(ResourceIds.feedbackSend)).setOnClickListener(new SendClickListener(this));
   }

   public void setupAttachments() {
      TextView attachmentsView = (TextView)this.activity.findViewById(ResourceIds.feedbackAttachments);
      String deviceInfo = this.buildDeviceInfo();
      attachmentsView.setText(deviceInfo);
   }

   public void setupToolbar() {
      ((ElevationScrollView)this.activity.findViewById(ResourceIds.feedbackLayoutScroll)).setInstance(this.activity);
      this.activity.setSupportActionBar((Toolbar)this.activity.findViewById(ResourceIds.feedbackLayoutToolbar));
      ((Toolbar)this.activity.findViewById(ResourceIds.feedbackLayoutToolbar)).setNavigationOnClickListener(new CloseClickListener(this));
   }

   public void init() {
      this.setupToolbar();
      this.setupAttachments();
      this.setupSendButton();
   }

   /**
    * Runs init from the constructor, so creating the presenter binds the whole screen, and the
    * activity must already hold its layout.
    */
   public FeedbackPresenterImpl(BaseActivity activity) {
      this.activity = activity;
      this.init();
   }

   public static final BaseActivity getActivity(FeedbackPresenterImpl presenter) {
      return presenter.activity;
   }

   /**
    * Lets SendClickListener rebuild the report when the user sends, instead of reading the text
    * shown in the attachments view.
    */
   public static final String getDeviceInfo(FeedbackPresenterImpl presenter) {
      return presenter.buildDeviceInfo();
   }

   public static final String getAppVersion(FeedbackPresenterImpl presenter) {
      return presenter.buildAppVersion();
   }
}
