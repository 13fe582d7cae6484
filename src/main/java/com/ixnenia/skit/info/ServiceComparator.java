package com.ixnenia.skit.info;

import java.util.Comparator;

// Orders services with non-empty flags before those without.
final class ServiceComparator implements Comparator<Service> {

    public static final ServiceComparator INSTANCE = new ServiceComparator();

    @Override
    public final int compare(Service first, Service second) {
        CharSequence firstFlags = first.getFlags();
        boolean firstEmpty = firstFlags == null || firstFlags.length() == 0;
        CharSequence secondFlags = second.getFlags();
        // Boolean.compare puts false before true, so services with flags sort first. A null
        // flags text counts as empty.
        return Boolean.compare(firstEmpty, secondFlags == null || secondFlags.length() == 0);
    }

}
