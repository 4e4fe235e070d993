// Stand-in for the photo picker under its shrunk names, which no registry serves: it hands the
// picking on to the system gallery. c_2.a(config) keeps the config; c_2.a(requestCode, callback) starts
// SystemGalleryActivity, which answers the callback.
package cn.finalteam.galleryfinal;

import android.content.Intent;

import cn.finalteam.galleryfinal.b.b_2;

import java.util.List;

public class c_2 {
    static cn.finalteam.galleryfinal.a_2 config;
    static int requestCode;
    static a_2 callback;

    public interface a_2 {
        void onHanlderSuccess(int reqeustCode, List<b_2> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void a(cn.finalteam.galleryfinal.a_2 coreConfig) {
        config = coreConfig;
    }

    public static void a(int code, a_2 resultCallback) {
        requestCode = code;
        callback = resultCallback;
        config.context.startActivity(new Intent(config.context, SystemGalleryActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
