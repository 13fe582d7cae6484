package com.ixnenia.skit.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    @Override
    public void N() {
        super.N();

        // Subclass refresh runs right after super.N() returns.
        updateContent();
    }

    // Must be overridden; the base implementation throws.
    public void updateContent() {
        throw null;
    }
}
