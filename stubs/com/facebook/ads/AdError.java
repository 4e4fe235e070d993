// Stand-in for a Facebook ad error, an ad service that is not rebuilt here.
package com.facebook.ads;

public interface AdError {
    String getErrorMessage();
}
