// Stand-in for the photo picker under its shrunk names, which no registry serves: it hands the
// picking on to the system gallery. The core config: the context that the picker starts from.
package cn.finalteam.galleryfinal;

import android.content.Context;
import android.widget.AbsListView;

public class a_2 {
    final Context context;

    private a_2(Context context) {
        this.context = context;
    }

    public static class a_3 {
        private final Context context;

        public a_3(Context context, e imageLoader, i theme) {
            this.context = context;
        }

        public a_3 a(b_2 functionConfig) {
            return this;
        }

        public a_3 a(AbsListView.OnScrollListener pauseOnScrollListener) {
            return this;
        }

        public a_2 a() {
            return new a_2(context);
        }
    }
}
