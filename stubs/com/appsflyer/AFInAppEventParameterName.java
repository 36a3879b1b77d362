// Stand-in for the AppsFlyer SDK (not served): names of the in-app event parameters.
package com.appsflyer;

public interface AFInAppEventParameterName {
    String REVENUE = "af_revenue";
    String CURRENCY = "af_currency";
}
