/*
 * Collects what the app shows about one installed package, starting from a single PackageInfo. The
 * constructor copies cheap values at once (label, version, uid, install location, SDK names,
 * directories and an icon bitmap) and wires six Lazy fields. Their provider classes call back into
 * the private builders through the public static access$ methods, so the activity, service and
 * permission lists, resource counts and certificate are computed only when their getters are first
 * called, then reused. The system flag is the only value with a setter.
 */
package com.ixnenia.skit.info;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.ixnenia.skit.R;
import com.ixnenia.skit.SkitApplication;
import com.ixnenia.skit.utils.ViewExtensionsKt;
import com.ixnenia.skit.info2.ActivityConfigFormatter;
import com.ixnenia.skit.info2.PermissionUtils;
import com.ixnenia.skit.info2.ServiceFlagsFormatter;

import app.device.modules.SystemModule;
import app.files.StringProvider;
import app.model.Document;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class PackageDetails {

    /**
     * Reflective references to the six lazily backed properties, each pairing a property name with
     * its getter's JVM signature, stored in the order the constructor creates their Lazy fields.
     */
    static final KProperty[] propertyDelegates;

    private final Lazy certificate;
    private final java.lang.String dataDir;
    private final java.lang.String deviceProtectedDataDir;
    private final java.lang.String installLocation;
    private final android.content.pm.PackageInfo packageInfo;
    private java.lang.String appLabel;
    private final java.lang.String packageName;
    private final Lazy resources;
    /**
     * Stays false unless setSystemApplication is called; the constructor does not derive it from
     * the PackageInfo.
     */
    private boolean systemApplication;
    private final java.lang.String sourceDir;
    private android.graphics.Bitmap icon;
    private final Lazy activityList;
    private final long firstInstallTime;
    private final long lastUpdateTime;
    private final java.lang.String minSdkName;
    private final java.lang.String nativeLibraryDir;
    /**
     * Boxed so it can be null below Android N, where minSdkVersion is not read.
     */
    private final java.lang.Integer minSdkVersion;
    private final Lazy permissionDetectedList;
    private final Lazy permissionUndetectedList;
    private final Lazy serviceList;
    private final java.lang.String targetSdkName;
    private final int targetSdkVersion;
    private final int uid;
    private final java.lang.String versionName;
    private final long versionCode;

    static {
        PropertyReference1Impl permissionDetectedProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PackageDetails.class), "permissionDetectedList", "getPermissionDetectedList()Ljava/util/ArrayList;");
        Reflection.property1(permissionDetectedProperty);
        PropertyReference1Impl permissionUndetectedProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PackageDetails.class), "permissionUndetectedList", "getPermissionUndetectedList()Ljava/util/ArrayList;");
        Reflection.property1(permissionUndetectedProperty);
        PropertyReference1Impl activityListProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PackageDetails.class), "activityList", "getActivityList()Ljava/util/ArrayList;");
        Reflection.property1(activityListProperty);
        PropertyReference1Impl serviceListProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PackageDetails.class), "serviceList", "getServiceList()Ljava/util/ArrayList;");
        Reflection.property1(serviceListProperty);
        PropertyReference1Impl resourcesProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PackageDetails.class), "resources", "getResources()Lcom/ixnenia/skit/data/Resources;");
        Reflection.property1(resourcesProperty);
        PropertyReference1Impl certificateProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PackageDetails.class), "certificate", "getCertificate()Lcom/ixnenia/skit/data/Certificate;");
        Reflection.property1(certificateProperty);
        propertyDelegates = new KProperty[]{permissionDetectedProperty, permissionUndetectedProperty, activityListProperty, serviceListProperty, resourcesProperty, certificateProperty};
    }

    /**
     * Requires packageInfo.applicationInfo to be non-null, since almost every step dereferences
     * it, and needs SkitApplication's application context for the label and icon lookups.
     * packageInfo is assigned first because every later step, including the Lazy providers, reads
     * through it.
     */
    public PackageDetails(@org.jetbrains.annotations.NotNull android.content.pm.PackageInfo packageInfo) {
        super();
        Intrinsics.checkParameterIsNotNull(packageInfo, "packageInfo");
        this.packageInfo = packageInfo;
        this.appLabel = this.packageInfo.applicationInfo.loadLabel(SkitApplication.Companion.getAppContext().getPackageManager()).toString();
        java.lang.String packageName = this.packageInfo.packageName;
        Intrinsics.checkExpressionValueIsNotNull(packageName, "packageInfo.packageName");
        this.packageName = packageName;
        this.versionName = this.packageInfo.versionName;
        this.versionCode = this.readVersionCode(this.packageInfo);
        this.uid = this.packageInfo.applicationInfo.uid;
        this.installLocation = this.resolveInstallLocation(this.packageInfo);
        // targetSdkName is null when SystemModule returns no entry for the target level; otherwise
        // it is that entry's content text.
        Document targetSdkInfo = SystemModule.getOsVersionInfo(this.packageInfo.applicationInfo.targetSdkVersion);
        this.targetSdkName = targetSdkInfo != null ? targetSdkInfo.getContent() : null;
        Document minSdkInfo;
        java.lang.String minSdkName;
        // ApplicationInfo.minSdkVersion exists only from Android N (API 24); below that the
        // short-circuiting && skips the lookup and the name stays null.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && (minSdkInfo = SystemModule.getOsVersionInfo(this.packageInfo.applicationInfo.minSdkVersion)) != null) {
            minSdkName = minSdkInfo.getContent();
        }
        else {
            minSdkName = null;
        }

        this.minSdkName = minSdkName;
        ApplicationInfo applicationInfo = this.packageInfo.applicationInfo;
        this.targetSdkVersion = applicationInfo.targetSdkVersion;
        // SDK_INT > M is the same API 24 threshold as the test above; the number is still set
        // there when the name lookup found nothing.
        this.minSdkVersion = Build.VERSION.SDK_INT > Build.VERSION_CODES.M ? Integer.valueOf(applicationInfo.minSdkVersion) : null;
        this.firstInstallTime = this.packageInfo.firstInstallTime;
        this.lastUpdateTime = this.packageInfo.lastUpdateTime;
        java.lang.String dataDir = this.packageInfo.applicationInfo.dataDir;
        // These checks throw if the PackageInfo lacks a data, source or native library directory,
        // instead of storing null behind a NotNull getter.
        Intrinsics.checkExpressionValueIsNotNull(dataDir, "packageInfo.applicationInfo.dataDir");
        this.dataDir = dataDir;
        this.deviceProtectedDataDir = this.readDeviceProtectedDataDir();
        java.lang.String sourceDir = this.packageInfo.applicationInfo.sourceDir;
        Intrinsics.checkExpressionValueIsNotNull(sourceDir, "packageInfo.applicationInfo.sourceDir");
        this.sourceDir = sourceDir;
        java.lang.String nativeLibraryDir = this.packageInfo.applicationInfo.nativeLibraryDir;
        Intrinsics.checkExpressionValueIsNotNull(nativeLibraryDir, "packageInfo.applicationInfo.nativeLibraryDir");
        this.nativeLibraryDir = nativeLibraryDir;
        Drawable drawable = this.packageInfo.applicationInfo.loadIcon(SkitApplication.Companion.getAppContext().getPackageManager());
        Intrinsics.checkExpressionValueIsNotNull(drawable, "packageInfo.applicationI\u2026n.context.packageManager)");
        // The drawable is converted to a Bitmap once here, so each getIcon call returns the same
        // bitmap.
        this.icon = ViewExtensionsKt.toBitmap(drawable);
        // The Lazy fields are created last and only capture this; none runs until its getter is
        // first called, after construction has finished. Kotlin's default lazy synchronizes the
        // first computation so concurrent first callers get one value.
        this.permissionDetectedList = LazyKt.lazy(new DetectedPermissionsProvider(this));
        this.permissionUndetectedList = LazyKt.lazy(new UndetectedPermissionsProvider(this));
        this.activityList = LazyKt.lazy(new ActivityListProvider(this));
        this.serviceList = LazyKt.lazy(new ServiceListProvider(this));
        this.resources = LazyKt.lazy(new ResourcesProvider(this));
        this.certificate = LazyKt.lazy(new CertificateProvider(this));
    }

    private final java.lang.String readDeviceProtectedDataDir() {
        // deviceProtectedDataDir was added in Android N, so earlier versions report null.
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? this.packageInfo.applicationInfo.deviceProtectedDataDir : null;
    }

    /**
     * The access$ methods are public static bridges that let the provider classes reach private
     * members; each only forwards its arguments.
     */
    public static final ResourceInfo access$countResourceFiles(PackageDetails details) {
        return details.countResourceFiles();
    }

    private final java.lang.String resolveInstallLocation(PackageInfo packageInfo) {
        // AUTO and any value other than the three constants give the auto text, INTERNAL_ONLY the
        // internal text and PREFER_EXTERNAL the external text.
        return packageInfo.installLocation != PackageInfo.INSTALL_LOCATION_AUTO
                ? packageInfo.installLocation != PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY
                ? packageInfo.installLocation != PackageInfo.INSTALL_LOCATION_PREFER_EXTERNAL
                ? StringProvider.INSTANCE.getString(R.string.details_details_install_location_auto)
                : StringProvider.INSTANCE.getString(R.string.details_details_install_location_external)
                : StringProvider.INSTANCE.getString(R.string.details_details_install_location_internal)
                : StringProvider.INSTANCE.getString(R.string.details_details_install_location_auto);
    }

    public static final ArrayList<ComponentInfo> access$buildActivities(PackageDetails details, ActivityInfo[] activities) {
        return details.buildActivities(activities);
    }

    public static final ArrayList<Service> access$buildServices(PackageDetails details, ServiceInfo[] services) {
        return details.buildServices(services);
    }

    public static final ArrayList<Permission> access$buildPermissions(PackageDetails details, String[] permissions, boolean undetected) {
        return details.buildPermissions(permissions, undetected);
    }

    /**
     * Returns a new list on each call, empty for a null array; entries keep the order of the
     * ActivityInfo array.
     */
    private final ArrayList<ComponentInfo> buildActivities(ActivityInfo[] activities) {
        ArrayList<ComponentInfo> list = new ArrayList<>();
        if(activities == null) {
            return list;
        }

        for(ActivityInfo activityInfo : activities) {
            // Starts from all defaults (mask 511) and fills each field through setters, so a null
            // name or package name from the system fails at the checks below rather than in the
            // constructor.
            ComponentInfo component = new ComponentInfo(null, null, null, null, null, null, null, null, false, 511, null);
            String name = activityInfo.name;
            Intrinsics.checkExpressionValueIsNotNull(name, "activityInfo.name");
            component.setName(name);
            String packageName = activityInfo.packageName;
            Intrinsics.checkExpressionValueIsNotNull(packageName, "activityInfo.packageName");
            component.setPackageName(packageName);
            // Both a formatted label and the raw exported boolean are stored; the following
            // formatter calls turn the numeric ActivityInfo fields into strings.
            component.setExportedLabel(ActivityConfigFormatter.INSTANCE.describeBoolean(activityInfo.exported));
            component.setConfigChanges(ActivityConfigFormatter.INSTANCE.describeConfigChanges(activityInfo.configChanges));
            component.setLaunchMode(ActivityConfigFormatter.INSTANCE.describeLaunchMode(activityInfo.launchMode));
            component.setParentActivityName(ActivityConfigFormatter.INSTANCE.nullIfEmpty(activityInfo.parentActivityName));
            component.setScreenOrientation(ActivityConfigFormatter.INSTANCE.describeOrientation(activityInfo.screenOrientation));
            component.setSoftInputMode(ActivityConfigFormatter.INSTANCE.describeSoftInputMode(activityInfo.softInputMode));
            component.setExported(activityInfo.exported);
            list.add(component);
        }

        return list;
    }

    /**
     * Returns an empty list for a null array; otherwise one Service per entry, reordered by
     * ServiceComparator once all are built.
     */
    private final ArrayList<Service> buildServices(ServiceInfo[] services) {
        ArrayList<Service> list = new ArrayList<>();
        if(services == null) {
            return list;
        }

        for(ServiceInfo serviceInfo : services) {
            // Mask 7 sets the low three bits, so all three leading arguments take their defaults
            // before the setters fill them.
            Service service = new Service(null, null, null, 7, null);
            String name = serviceInfo.name;
            Intrinsics.checkExpressionValueIsNotNull(name, "serviceInfo.name");
            // Name and package name are both derived from serviceInfo.name; only the flags come
            // from a different field.
            service.setName(ServiceFlagsFormatter.INSTANCE.substringAfterLastDot(name));
            String serviceName = serviceInfo.name;
            Intrinsics.checkExpressionValueIsNotNull(serviceName, "serviceInfo.name");
            service.setPackageName(ServiceFlagsFormatter.INSTANCE.substringBeforeLastDot(serviceName));
            service.setFlags(ServiceFlagsFormatter.INSTANCE.describeServiceFlags(serviceInfo.flags));
            list.add(service);
        }

        // Kotlin's sortWith is stable, so services keep their declaration order within the groups
        // with and without flags.
        CollectionsKt.sortWith(list, ServiceComparator.INSTANCE);
        return list;
    }

    /**
     * Keeps one of two disjoint groups: with undetected false only summaries whose title is
     * non-null, with undetected true only those whose title is null. Calling it once with each
     * flag splits the same input, so no permission appears in both lists or in neither.
     */
    private final ArrayList<Permission> buildPermissions(String[] permissions, boolean undetected) {
        ArrayList<Permission> list = new ArrayList<>();
        if(permissions == null) {
            return list;
        }

        int count = permissions.length;
        // An indexed loop is needed because the grant flag for permission i sits at the same index
        // of requestedPermissionsFlags, which must be at least as long as the permission array.
        for(int index = 0; index < count; ++index) {
            String permission = permissions[index];
            // Every lookup runs before the title test decides whether the summary is kept.
            Permission summary = new Permission(null, null, null, null, 0, null, 63, null);
            summary.setName(permission);
            summary.setTitle(PermissionUtils.INSTANCE.getPermissionTitle(permission));
            summary.setDescription(PermissionUtils.INSTANCE.getPermissionDescription(permission));
            summary.setProtectionLevel(PermissionUtils.INSTANCE.getProtectionLevel(permission));
            summary.setIcon(PermissionUtils.INSTANCE.getPermissionIcon(permission));
            // Flag 2 marks a requested permission as granted.
            summary.setStatus(PermissionUtils.INSTANCE.getStatusText((this.packageInfo.requestedPermissionsFlags[index] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0));
            // Example: for names A with a title and B without, the detected call returns [A] and
            // the undetected call returns [B].
            if(!undetected) {
                if(summary.getTitle() == null) {
                    continue;
                }

                list.add(summary);
                continue;
            }

            if(summary.getTitle() == null) {
                list.add(summary);
            }
        }

        return list;
    }

    private final long readVersionCode(PackageInfo packageInfo) {
        // From Android P getLongVersionCode also carries versionCodeMajor in its upper 32 bits;
        // earlier releases only have the int versionCode, widened here.
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
    }

    public static final PackageInfo access$getPackageInfo$p(PackageDetails details) {
        return details.packageInfo;
    }

    /**
     * Opens the APK at sourceDir as a JAR and returns its manifest, or null when applicationInfo
     * or sourceDir is null, the file cannot be opened or read, or it has no manifest.
     */
    private final Manifest readManifest() {
        ApplicationInfo applicationInfo = this.packageInfo.applicationInfo;
        if(applicationInfo != null) {
            java.lang.String sourceDir = applicationInfo.sourceDir;
            if(sourceDir != null) {
                JarFile file = null;
                try {
                    file = new JarFile(sourceDir);
                    // getManifest runs before the finally block closes the file, so the returned
                    // manifest is read while the JAR is still open.
                    return file.getManifest();
                }
                catch(IOException exception) {
                    return null;
                }
                finally {
                    if(file != null) {
                        try {
                            file.close();
                        }
                        catch(IOException closeException) {
                            // A failure to close is only printed; it does not replace the result
                            // already chosen.
                            closeException.printStackTrace();
                        }
                    }
                }
            }
        }

        return null;
    }

    // Counts drawable files by type and layout files listed in the APK manifest.
    private final ResourceInfo countResourceFiles() {
        // Null here makes the whole result null, so getResources can return null.
        Manifest manifest = this.readManifest();
        if(manifest != null) {
            ArrayList<String> drawableFiles = new ArrayList<>();
            ArrayList<String> layoutFiles = new ArrayList<>();
            // Only names with their own section in the manifest are seen, so a manifest without
            // per-file entries gives every count zero.
            Map<String, Attributes> entries = manifest.getEntries();
            Intrinsics.checkExpressionValueIsNotNull(entries, "manifest.entries");
            for(Map.Entry<String, Attributes> entry : entries.entrySet()) {
                String fileName = entry.getKey();
                Intrinsics.checkExpressionValueIsNotNull(fileName, "fileName");
                // Prefix tests are case-sensitive and also match qualified folders:
                // res/drawable-hdpi-v4/a.png counts as a drawable, res/layout-land/main.xml as a
                // layout.
                if(StringsKt.startsWith(fileName, "res/drawable", false)) {
                    drawableFiles.add(fileName);
                    continue;
                }

                if(!StringsKt.startsWith(fileName, "res/layout", false)) {
                    continue;
                }

                layoutFiles.add(fileName);
            }

            int ninePatchCount = 0;
            int xmlCount = 0;
            int pngCount = 0;
            int gifCount = 0;
            int jpgCount = 0;
            int webpCount = 0;
            // Each drawable lands in at most one counter; the .9.png test must precede .png, since
            // btn.9.png also ends in .png and would otherwise count as a plain PNG. Other
            // extensions are counted nowhere.
            for(String file : drawableFiles) {
                if(StringsKt.endsWith(file, ".jpg", false)) {
                    ++jpgCount;
                    continue;
                }

                if(StringsKt.endsWith(file, ".gif", false)) {
                    ++gifCount;
                    continue;
                }

                if(StringsKt.endsWith(file, ".9.png", false)) {
                    ++ninePatchCount;
                    continue;
                }

                if(StringsKt.endsWith(file, ".png", false)) {
                    ++pngCount;
                    continue;
                }

                if(StringsKt.endsWith(file, ".xml", false)) {
                    ++xmlCount;
                    continue;
                }

                if(!StringsKt.endsWith(file, ".webp", false)) {
                    continue;
                }

                ++webpCount;
            }

            // Argument order is png, nine-patch, jpg, gif, xml, webp, then the number of layout
            // entries.
            return new ResourceInfo(pngCount, ninePatchCount, jpgCount, gifCount, xmlCount, webpCount, layoutFiles.size());
        }

        return null;
    }

    @SuppressWarnings("unchecked")
    public final ArrayList<ComponentInfo> getActivityList() {
        // The first call runs ActivityListProvider; later calls return the same list object, so a
        // change one caller makes to it is seen by every later caller.
        return (ArrayList<ComponentInfo>) this.activityList.getValue();
    }

    public final boolean isSystemApplication() {
        return this.systemApplication;
    }

    public final void setSystemApplication(boolean systemApplication) {
        this.systemApplication = systemApplication;
    }

    @org.jetbrains.annotations.NotNull
    public final java.lang.String getSourceDir() {
        return this.sourceDir;
    }

    public final Certificate getCertificate() {
        // Computed by SignatureParser on the first call and cached, even when null.
        return (Certificate) this.certificate.getValue();
    }

    @org.jetbrains.annotations.NotNull
    public final java.lang.String getDataDir() {
        return this.dataDir;
    }

    public final java.lang.String getDeviceProtectedDataDir() {
        return this.deviceProtectedDataDir;
    }

    public final long getFirstInstallTime() {
        return this.firstInstallTime;
    }

    public final long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    @org.jetbrains.annotations.NotNull
    public final android.graphics.Bitmap getIcon() {
        return this.icon;
    }

    @org.jetbrains.annotations.NotNull
    public final java.lang.String getInstallLocation() {
        return this.installLocation;
    }

    public final java.lang.Integer getMinSdkVersion() {
        return this.minSdkVersion;
    }

    public final java.lang.String getMinSdkName() {
        return this.minSdkName;
    }

    @org.jetbrains.annotations.NotNull
    public final java.lang.String getNativeLibraryDir() {
        return this.nativeLibraryDir;
    }

    @org.jetbrains.annotations.NotNull
    public final java.lang.String getPackageName() {
        return this.packageName;
    }

    @SuppressWarnings("unchecked")
    public final ArrayList<Permission> getPermissionDetectedList() {
        // The detected and undetected lists each run buildPermissions separately over the same
        // requested permissions.
        return (ArrayList<Permission>) this.permissionDetectedList.getValue();
    }

    @SuppressWarnings("unchecked")
    public final ArrayList<Permission> getPermissionUndetectedList() {
        return (ArrayList<Permission>) this.permissionUndetectedList.getValue();
    }

    public final ResourceInfo getResources() {
        // Null when the APK manifest could not be read; otherwise the counts from
        // countResourceFiles, cached after the first call.
        return (ResourceInfo) this.resources.getValue();
    }

    @SuppressWarnings("unchecked")
    public final ArrayList<Service> getServiceList() {
        return (ArrayList<Service>) this.serviceList.getValue();
    }

    public final java.lang.String getTargetSdkName() {
        return this.targetSdkName;
    }

    public final int getTargetSdkVersion() {
        return this.targetSdkVersion;
    }

    @org.jetbrains.annotations.NotNull
    public final java.lang.String getAppLabel() {
        return this.appLabel;
    }

    public final int getUid() {
        return this.uid;
    }

    public final long getVersionCode() {
        // Holds the long from readVersionCode, so on Android P and later it can exceed int range.
        return this.versionCode;
    }

    public final java.lang.String getVersionName() {
        return this.versionName;
    }

}
