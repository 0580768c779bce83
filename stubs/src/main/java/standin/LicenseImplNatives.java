/*
 * STAND-IN for the licence part of the native engine (see README): the stand-in has no licence.
 * It finds no licence file, reports nothing licensed and refuses every key.
 */
package standin;

import java.util.Date;

import com.soltetec.server.LicenseImpl;

public final class LicenseImplNatives {
    public static String getLicenseeName(LicenseImpl l) {
        return null;
    }

    public static String getLicenseeCompany(LicenseImpl l) {
        return null;
    }

    public static String getLicenseeEmail(LicenseImpl l) {
        return null;
    }

    public static int getMaxNumberOfDocuments(LicenseImpl l) {
        return 0;
    }

    public static boolean canUseDocumentConversion(LicenseImpl l) {
        return false;
    }

    public static Date getExpiryDate(LicenseImpl l) {
        return null;
    }

    public static Date getLicensedDate(LicenseImpl l) {
        return null;
    }

    public static boolean isFullyLicensed(LicenseImpl l) {
        return false;
    }

    public static boolean isExpired(LicenseImpl l) {
        return true;
    }

    public static boolean hasLicenseFile(LicenseImpl l) {
        return false;
    }

    public static boolean isValidSignature(LicenseImpl l) {
        return false;
    }

    /** Looks again: there is still no licence. */
    public static void reloadLicenseInformation(LicenseImpl l) {
    }

    public static boolean setLicenseKey(LicenseImpl l, String name, String keycode) {
        return false;
    }

    public static String getKeyCode(LicenseImpl l) {
        return null;
    }
}
