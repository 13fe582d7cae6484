/*
 * Button handler that passes the activity and a fixed package id to AppNavigator.openPlayStore;
 * the premium button's handler differs only in that id.
 */
package com.ixnenia.skit.screens.hub_activity;

import android.view.View;

import com.ixnenia.skit.details.helpers.AppNavigator;

final class CastroDownloadClickListener implements View.OnClickListener {
	final HubPresenterImpl presenter;

	CastroDownloadClickListener(HubPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onClick(View view) {
		AppNavigator.instance.openPlayStore(HubPresenterImpl.getActivity(this.presenter), "com.itemstudio.castro");
	}
}
