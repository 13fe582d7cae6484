/*
 * Inflates the fragment's layout and builds an OtherPresenter from it and the host activity. The
 * presenter sets up the views once the view exists, and it loads the promotion on every resume.
 */
package com.ixnenia.skit.screens.main_activity.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixnenia.skit.R
import com.ixnenia.skit.base.BaseActivity
import com.ixnenia.skit.base.BaseFragment

class OtherFragment : BaseFragment() {

    private lateinit var presenter: OtherContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_other, container, false)

        // A new presenter is built on each onCreateView, so a recreated view gets its own. The
        // cast throws if the host is not a BaseActivity.
        presenter = OtherPresenter(activity as BaseActivity, rootView)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only after onCreateView has assigned presenter, so the lateinit is set by now.
        presenter.setupViews()
    }

    override fun onResume() {
        super.onResume()

        presenter.loadPromotion()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
