/*
 * Hosts the applications screen with only a view object and no presenter. The view is created in
 * onCreateView and asked to load its data once the fragment's view exists.
 */
package com.ixnenia.skit.screens.main_activity.applications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixnenia.skit.R
import com.ixnenia.skit.base.BaseActivity
import com.ixnenia.skit.base.BaseFragment

class ApplicationsFragment : BaseFragment() {

    private lateinit var mvpView: ApplicationsView

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_applications, container, false)

        // The hosting activity must be a BaseActivity, or this cast throws.
        mvpView = ApplicationsViewImpl(activity as BaseActivity, rootView)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading is left entirely to the view, since this fragment keeps no presenter.
        mvpView.loadData()
    }
}
