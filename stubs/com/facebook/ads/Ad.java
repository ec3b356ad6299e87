// Stand-in for the ad SDK's Ad type: the ad network can't be reached here.
package com.facebook.ads;

public interface Ad {
}
