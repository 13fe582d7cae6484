/*
 * Sends feedback by mail, but only when the message field holds text. It builds an ACTION_SENDTO
 * intent with a mailto address and a subject made from the app version plus the optional subject
 * field. The body is the message followed by the device report, and the intent is then started. An
 * empty message instead sets an error on the message layout and sends nothing. Every view, version
 * string and report comes through the presenter's static accessors.
 */
package com.ixnenia.skit.screens.feedback_activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.files.StringProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;

final class SendClickListener implements View.OnClickListener {
   final FeedbackPresenterImpl presenter;

   SendClickListener(FeedbackPresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View view) {
      TextInputEditText messageInput = (TextInputEditText)FeedbackPresenterImpl.getActivity(this.presenter).findViewById(ResourceIds.feedbackMessage);
      // Only the length is checked, so any character, spaces included, counts as a message.
      if(String.valueOf(messageInput.getText()).length() > 0) {
         Intent intent = new Intent(Intent.ACTION_SENDTO);
         intent.setType("text/plain");
         TextInputEditText subjectInput = (TextInputEditText)FeedbackPresenterImpl.getActivity(this.presenter).findViewById(ResourceIds.feedbackSubject);
         // A blank subject field gives the bare version string as the subject. Typing Bug gives
         // the version string followed by " [Bug]".
         if(String.valueOf(subjectInput.getText()).length() == 0) {
            intent.putExtra(Intent.EXTRA_SUBJECT, FeedbackPresenterImpl.getAppVersion(this.presenter));
         } else {
            String appVersion = FeedbackPresenterImpl.getAppVersion(this.presenter);
            intent.putExtra(Intent.EXTRA_SUBJECT, appVersion + " [" + ((TextInputEditText)FeedbackPresenterImpl.getActivity(this.presenter).findViewById(ResourceIds.feedbackSubject)).getText() + "]");
         }

         // setData clears a type set earlier, so the intent ends up carrying only the mailto URI
         // as its data.
         intent.setData(Uri.parse("mailto:support@app.example"));
         String messagePrefix = StringProvider.INSTANCE.getString(R.string.feedback_message);
         String message = messagePrefix + ": " + ((TextInputEditText)FeedbackPresenterImpl.getActivity(this.presenter).findViewById(ResourceIds.feedbackMessage)).getText() + "\n\n" + FeedbackPresenterImpl.getDeviceInfo(this.presenter);
         intent.putExtra(Intent.EXTRA_TEXT, message);
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         // Without an app for mailto: the user is told, and the screen stays.
         try {
            FeedbackPresenterImpl.getActivity(this.presenter).startActivity(intent);
         } catch (ActivityNotFoundException exception) {
            Toast.makeText(FeedbackPresenterImpl.getActivity(this.presenter), R.string.feedback_send_error, Toast.LENGTH_SHORT).show();
         }
      } else {
         TextInputLayout messageLayout = (TextInputLayout)FeedbackPresenterImpl.getActivity(this.presenter).findViewById(ResourceIds.feedbackMessageLayout);
         messageLayout.setError(StringProvider.INSTANCE.getString(R.string.feedback_message_error));
      }

   }
}
