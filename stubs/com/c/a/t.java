// Stand-in for an image loader under a shrunk name: it hands on to Picasso 2.5.2.
package com.c.a;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class t {
    private final Picasso picasso;

    private t(Picasso picasso) {
        this.picasso = picasso;
    }

    public static t a(Context context) {
        return new t(Picasso.with(context));
    }

    public x a(int resourceId) {
        return new x(picasso.load(resourceId));
    }
}
