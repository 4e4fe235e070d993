/*
 * Holds one background drawable id as a static field that any code can reassign.
 */
package com.fendavio.oilpainting.doubleexposure.bost;

import com.fendavio.oilpainting.doubleexposure.R;

public class AllStaticData {

    public static int BackgroundImage = R.drawable.background_image;
}
