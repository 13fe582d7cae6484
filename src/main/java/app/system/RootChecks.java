/*
 * Detects root tools and names Android releases: hasBinary looks for a file name under each search
 * prefix from Paths.storage, and isRooted combines four such lookups with a which su command run
 * through FileUtils. getAndroidVersionName maps an SDK level to its version number text, which
 * SystemModule joins with a codename. The class holds no state besides its single instance.
 */
package app.system;

import app.device.Paths;
import app.files.FileUtils;

import java.io.File;

public final class RootChecks {
    public static final RootChecks instance;

    private RootChecks() {
    }

    private final boolean hasBinary(String binary) {
        String[] paths = Paths.storage.getSearchPrefixes();
        boolean exists = false;

        int count = paths.length;

        for (int i = 0; i < count; ++i) {
            String prefix = paths[i];
            // The prefix is joined without a separator, so each prefix must end with one; for
            // example prefixes /a/ and /b/ with su check /a/su and /b/su.
            String filename = prefix + binary;
            File file = new File(filename);
            // The loop never exits early; every prefix is tested and any hit makes the result
            // true.
            exists = file.exists() || exists;
        }

        return exists;
    }

    private final boolean checkSuWhich() {
        // Used by isRooted only when no su or Magisk file was found.
        return FileUtils.INSTANCE.isCommandAvailable(new String[]{"/system/xbin/which", "su"});
    }

    public final String getAndroidVersionName(int versionCode) {
        String version;
        // Levels 9 to 19 match first; cases 1 to 8 follow default in the source, but Java picks
        // them by value, so they are still reached.
        switch (versionCode) {
            case 9:
                version = "2.3";
                break;
            case 10:
                version = "2.3.3";
                break;
            case 11:
                version = "3.0";
                break;
            case 12:
                version = "3.1";
                break;
            case 13:
                version = "3.2";
                break;
            case 14:
                version = "4.0";
                break;
            case 15:
                version = "4.0.3";
                break;
            case 16:
                version = "4.1";
                break;
            case 17:
                version = "4.2";
                break;
            case 18:
                version = "4.3";
                break;
            case 19:
                version = "4.4";
                break;
            default:
                // Levels 21 to 35 and 10000 are resolved here; 10000 gives 10.0, the same as 29.
                switch (versionCode) {
                    case 21:
                        version = "5.0";
                        break;
                    case 22:
                        version = "5.1";
                        break;
                    case 23:
                        version = "6.0";
                        break;
                    case 24:
                        version = "7.0";
                        break;
                    case 25:
                        version = "7.1";
                        break;
                    case 26:
                        version = "8.0";
                        break;
                    case 27:
                        version = "8.1";
                        break;
                    case 28:
                        version = "9.0";
                        break;
                    case 29:
                        version = "10.0";
                        break;
                    case 30:
                        version = "11.0";
                        break;
                    case 31:
                        version = "12.0";
                        break;
                    case 32:
                        version = "12.1";
                        break;
                    case 33:
                        version = "13.0";
                        break;
                    case 34:
                        version = "14.0";
                        break;
                    case 35:
                        version = "15.0";
                        break;
                    case 10000:
                        version = "10.0";
                        break;
                    default:
                        // Any other level, such as 0, 20, 36 or a negative one, yields null, so
                        // callers must handle it.
                        version = null;
                        break;
                }
                break;
            case 7:
                version = "2.1";
                break;
            case 8:
                version = "2.2";
                break;
            case 6:
                version = "2.0.1";
                break;
            case 5:
                version = "2.0";
                break;
            case 4:
                version = "1.6";
                break;
            case 3:
                version = "1.5";
                break;
            case 2:
                version = "1.1";
                break;
            case 1:
                version = "1.0";
                break;
        }

        return version;
    }

    public final boolean hasBusybox() {
        // Only the file lookup is used here; no command is run.
        return this.hasBinary("busybox");
    }

    public final boolean isRooted() {
        boolean foundBinary;
        // Stops at the first file found, in the order su, magisk, magiskhide, magiskinit.
        if (!this.hasBinary("su") && !this.hasBinary("magisk") && !this.hasBinary("magiskhide") && !this.hasBinary("magiskinit")) {
            foundBinary = false;
        } else {
            foundBinary = true;
        }

        boolean rooted;
        // The which su command runs only when none of the four files exists; either signal alone
        // marks the device rooted.
        if (!foundBinary && !this.checkSuWhich()) {
            rooted = false;
        } else {
            rooted = true;
        }

        return rooted;
    }

    static {
        instance = new RootChecks();
    }
}
