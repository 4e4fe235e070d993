// Stand-in for the image loader's request under a shrunk name: it hands on to Picasso 2.5.2.
package com.c.a;

import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

public class x {
    private final RequestCreator request;

    x(RequestCreator request) {
        this.request = request;
    }

    public x a(Transformation transformation) {
        request.transform(transformation);
        return this;
    }

    public void a(ImageView imageView) {
        request.into(imageView);
    }
}
