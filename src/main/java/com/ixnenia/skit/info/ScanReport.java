/*
 * Carries package names grouped three ways: by minimum SDK, by target SDK and by install location,
 * as ReportBuilder.build fills them from copies of its static maps.
 */
package com.ixnenia.skit.info;

import java.util.List;
import java.util.Map;

public final class ScanReport {
    private final Map<Integer, List<String>> minimumSdkMap;
    private final Map<Integer, List<String>> targetSdkMap;
    private final Map<String, List<String>> installLocationMap;

    public final Map<String, List<String>> getInstallLocationMap() {
        return this.installLocationMap;
    }

    public final Map<Integer, List<String>> getMinimumSdkMap() {
        return this.minimumSdkMap;
    }

    public final Map<Integer, List<String>> getTargetSdkMap() {
        return this.targetSdkMap;
    }

    public ScanReport(Map<Integer, ? extends List<String>> minimumSDK,
                      Map<Integer, ? extends List<String>> targetSDK,
                      Map<String, ? extends List<String>> installLocation) {
        super();
        // The casts only narrow the wildcard types; no copy is made, so each getter hands back the
        // very map passed to the constructor.
        this.minimumSdkMap = (Map<Integer, List<String>>) (Map) minimumSDK;
        this.targetSdkMap = (Map<Integer, List<String>>) (Map) targetSDK;
        this.installLocationMap = (Map<String, List<String>>) (Map) installLocation;
    }
}
