// Stand-in for Facebook's Audience Network SDK (see Ad): banner sizes.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
