// Stand-in for Facebook's Audience Network SDK: the served aar's classes lack the stack map frames a JVM
// verifier needs (they are meant for dex), so they can't load under Robolectric. An ad the listener is told about.
package com.facebook.ads;

public interface Ad {
}
