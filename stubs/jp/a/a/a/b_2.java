// Stand-in for an image transformation under a shrunk name: a Picasso Transformation that crops
// a bitmap to its centred square, for grid thumbnails.
package jp.a.a.a;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class b_2 implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        if (size == source.getWidth() && size == source.getHeight()) {
            return source;
        }
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        source.recycle();
        return square;
    }

    @Override
    public String key() {
        return "centred-square";
    }
}
