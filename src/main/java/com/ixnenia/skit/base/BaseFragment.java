package com.ixnenia.skit.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Subclass hook runs right after super.onDestroyView() returns.
        updateContent();
    }

    // Subclasses may override; the base implementation does nothing.
    public void updateContent() {
    }
}
