package com.fendavio.oilpainting.doubleexposure.bost;

/**
 * One BOST category item: whether it has a thumbnail (type), and the thumbnail's drawable id.
 */
public class ArrayListForCheckBOSTCatagory {
    private boolean type;
    private Integer drawableThumb;

    public ArrayListForCheckBOSTCatagory(boolean type, Integer drawableThumb) {
        this.type = type;
        this.drawableThumb = drawableThumb;
    }

    public boolean getType() {
        return type;
    }

    public Integer getDrawableThumb() {
        return drawableThumb;
    }
}
