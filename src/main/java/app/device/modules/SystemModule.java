/*
 * Describes the system module and builds Document rows for its screen: busybox and root
 * availability from RootChecks, the OS version from an SDK level, and the security patch level.
 * Every row gets both flags false and a title from StringProvider. The OS version and security
 * patch builders can return null, so callers must check the result before use.
 */
package app.device.modules;

import android.os.Build;

import app.device.Colors;
import app.device.DrawableResources;
import app.device.StringIds;
import app.files.FileUtils;
import app.files.StringProvider;
import app.model.Document;
import app.model.ModuleDescriptor;
import app.system.RootChecks;

/*
модуль SYSTEM
*/
public final class SystemModule extends ModuleDescriptor {
    /**
     * SystemModule defines no load(); every getter computes its row fresh on each call.
     */
    public static final SystemModule instance;

    /**
     * Both Document flags are false. The content is the available or unavailable string.
     */
    public final Document getBusyBoxInfo() {
        String busyBoxInfo;
        // hasBusybox() only looks for a busybox file under each search prefix; it runs no command.
        if (RootChecks.instance.hasBusybox()) {
            busyBoxInfo = StringProvider.INSTANCE.getString(StringIds.helper_available);
        } else {
            busyBoxInfo = StringProvider.INSTANCE.getString(StringIds.helper_unavailable);
        }
        // A new Document is built on each call, so the row reflects the file check made just now.
        return new Document(
                StringProvider.INSTANCE.getString(StringIds.system_properties_busy_box),
                busyBoxInfo, false, false);
    }

    /**
     * Builds "codename version" for SDK level v, for example 23 gives "Marshmallow 6.0". Codes
     * 1–19, 21–35 and 10000 all have a case here and a name in getAndroidVersionName. Any other
     * code leaves the content empty, and the method then returns null.
     */
    public static Document getOsVersionInfo(int v) {
        String verNameTemp;
        // Fetched before the switch; every level that has a case also has a name there, so the
        // concatenation never appends the text null.
        String verName = RootChecks.instance.getAndroidVersionName(v);
        // Content starts empty so that the check after the switch can tell whether any case
        // matched.
        Document osVersion = new Document(StringProvider.INSTANCE.getString(StringIds.system_os_version), "", false, false);
        // Levels 1 to 19 match directly; anything else goes to the default branch, whose inner
        // switch covers 21 to 35. Level 10000 has its own outer case, which Java matches by value
        // even though it follows default.
        switch (v) {
        case 1:
            verNameTemp = "Android " + verName;
            osVersion.setContent(verNameTemp);
            break;
        case 2:
            verNameTemp = "Petit Four " + verName;
            osVersion.setContent(verNameTemp);
            break;
        case 3:
            verNameTemp = "Cupcake " + verName;
            osVersion.setContent(verNameTemp);
            break;
        case 4:
            verNameTemp = "Donut " + verName;
            osVersion.setContent(verNameTemp);
            break;
        // Levels 5, 6 and 7 all give the same codename prefix; only the name from
        // getAndroidVersionName tells them apart, for example 7 gives "Eclair 2.1".
        case 5:
            verNameTemp = "Eclair " + verName;
            osVersion.setContent(verNameTemp);
            break;
        case 6:
            verNameTemp = "Eclair " + verName;
            osVersion.setContent(verNameTemp);
            break;
        case 7:
            verNameTemp = "Eclair " + verName;
            osVersion.setContent(verNameTemp);
            break;
        case 8:
            verNameTemp = "Froyo " + verName;
            osVersion.setContent(verNameTemp);
            break;
        case 9:
            verNameTemp = "Gingerbread " + verName;
            osVersion.setContent(verNameTemp);
            break;
        case 10:
            verNameTemp = "Gingerbread " + verName;
            osVersion.setContent(verNameTemp);
            break;
        case 11:
            verNameTemp = "Honeycomb " + verName;
            osVersion.setContent(verNameTemp);
            break;
        case 12:
            verNameTemp = "Honeycomb " + verName;
            osVersion.setContent(verNameTemp);
            break;
        case 13:
            verNameTemp = "Honeycomb " + verName;
            osVersion.setContent(verNameTemp);
            break;
        case 14:
            verNameTemp = "Ice Cream Sandwich " + verName;
            osVersion.setContent(verNameTemp);
            break;
        case 15:
            verNameTemp = "Ice Cream Sandwich " + verName;
            osVersion.setContent(verNameTemp);
            break;
        case 16:
            verNameTemp = "Jelly Bean " + verName;
            osVersion.setContent(verNameTemp);
            break;
        case 17:
            verNameTemp = "Jelly Bean " + verName;
            osVersion.setContent(verNameTemp);
            break;
        case 18:
            verNameTemp = "Jelly Bean " + verName;
            osVersion.setContent(verNameTemp);
            break;
        case 19:
            verNameTemp = "Kit Kat " + verName;
            osVersion.setContent(verNameTemp);
            break;
        default:
            switch (v) {
            case 21:
                verNameTemp = "Lollipop " + verName;
                osVersion.setContent(verNameTemp);
                break;
            case 22:
                verNameTemp = "Lollipop " + verName;
                osVersion.setContent(verNameTemp);
                break;
            case 23:
                verNameTemp = "Marshmallow " + verName;
                osVersion.setContent(verNameTemp);
                break;
            case 24:
                verNameTemp = "Nougat " + verName;
                osVersion.setContent(verNameTemp);
                break;
            case 25:
                verNameTemp = "Nougat " + verName;
                osVersion.setContent(verNameTemp);
                break;
            case 26:
                verNameTemp = "Oreo " + verName;
                osVersion.setContent(verNameTemp);
                break;
            case 27:
                verNameTemp = "Oreo " + verName;
                osVersion.setContent(verNameTemp);
                break;
            case 28:
                verNameTemp = "Pie " + verName;
                osVersion.setContent(verNameTemp);
                break;
            case 29:
                verNameTemp = "Q " + verName;
                osVersion.setContent(verNameTemp);
                break;
            // From 29 on the prefix is a single letter, for example 30 gives "R 11.0".
            case 30:
                verNameTemp = "R " + verName;
                osVersion.setContent(verNameTemp);
                break;
            case 31:
                verNameTemp = "S " + verName;
                osVersion.setContent(verNameTemp);
                break;
            case 32:
                verNameTemp = "S " + verName;
                osVersion.setContent(verNameTemp);
                break;
            case 33:
                verNameTemp = "T " + verName;
                osVersion.setContent(verNameTemp);
                break;
            case 34:
                verNameTemp = "U " + verName;
                osVersion.setContent(verNameTemp);
                break;
            case 35:
                verNameTemp = "V " + verName;
                osVersion.setContent(verNameTemp);
                break;
            // Levels 20, 36 and above, 0 and negatives reach here and leave the content empty.
            default:
                break;
            }
            // Leaves the outer switch once the inner one is done, so control never falls into the
            // 10000 case.
            break;
        case 10000:
            // Level 10000 gives "Q 10.0", the same text as level 29.
            verNameTemp = "Q " + verName;
            osVersion.setContent(verNameTemp);
            break;
        }

        // Empty content means no case matched, for example v = 20 or v = 36.
        if (osVersion.getContent().length() == 0) {
            // Callers then get no row at all rather than a titled row with blank content.
            osVersion = null;
        }

        return osVersion;
    }

    public final Document getSecurityPatchInfo() {
        String secPatchInfo;
        String patchChecksDesc;
        Document secPatches;
        // Build.VERSION.SECURITY_PATCH exists from API 23, so older devices get null rather than a
        // row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            secPatchInfo = StringProvider.INSTANCE.getString(StringIds.system_os_security_patch);
            // The patch string is shown as the system reports it, with no formatting.
            patchChecksDesc = Build.VERSION.SECURITY_PATCH;
            secPatches = new Document(secPatchInfo, patchChecksDesc, false, false);
        } else {
            secPatches = null;
        }

        return secPatches;
    }

    public final Document getRootInfo() {
        String rootInfo;
        String verSu;
        // isRooted() checks for su and Magisk files under the search prefixes and then runs which
        // su.
        if (RootChecks.instance.isRooted()) {
            rootInfo = StringProvider.INSTANCE.getString(StringIds.helper_available);
        } else {
            rootInfo = StringProvider.INSTANCE.getString(StringIds.helper_unavailable);
        }

        // su -v runs even when isRooted() is false; its output, when not null, is appended in
        // brackets, so "A" with "v" gives "A (v)".
        verSu = FileUtils.INSTANCE.runCommand("su -v");
        // Both branches use the same title; only the content differs.
        return verSu != null ? new Document(
                StringProvider.INSTANCE.getString(StringIds.system_properties_root),
                rootInfo + " (" + verSu + ")"
                , false, false)
                : new Document(StringProvider.INSTANCE.getString(StringIds.system_properties_root),
                rootInfo, false, false);
    }

    static {
        instance = new SystemModule();
    }

    private SystemModule() {
        super(StringIds.module_title_system, DrawableResources.ic_module_system, Colors.colorModuleSystem);
    }
}
