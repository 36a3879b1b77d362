// Stand-in for Google Play services basement (not served): Play services are missing on the device.
package com.google.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {
}
