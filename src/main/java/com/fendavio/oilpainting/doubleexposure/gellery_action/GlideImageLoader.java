package com.fendavio.oilpainting.doubleexposure.gellery_action;

import cn.finalteam.galleryfinal.e;

/**
 * The image loader handed to the photo picker. The picker here hands the picking on to the
 * system gallery, which draws its own thumbnails, so it asks this loader for nothing.
 */
public class GlideImageLoader implements e {
}
