package com.ixnenia.skit.info;

import java.util.Comparator;

// Orders services with a non-empty signature before those without one.
final class ServiceComparator implements Comparator<AppIdentity> {

    public static final ServiceComparator INSTANCE = new ServiceComparator();

    @Override
    public final int compare(AppIdentity first, AppIdentity second) {
        CharSequence firstSignature = first.getSignature();
        boolean firstEmpty = firstSignature == null || firstSignature.length() == 0;
        CharSequence secondSignature = second.getSignature();
        // Boolean.compare puts false before true, so services with a signature sort first. A null
        // signature counts as empty.
        return Boolean.compare(firstEmpty, secondSignature == null || secondSignature.length() == 0);
    }

}
