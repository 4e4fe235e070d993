/*
 * Activity that shows ten PIP thumbnails in a grid and, on a tap, hands off to the
 * cn.finalteam.galleryfinal library with request code 1000. onCreate builds the theme, image
 * loader and function config once. Each tap builds a core config from them, registers it through
 * c_2.a, passes mOnHanlderResultCallback, then records the tapped position. When results arrive,
 * the callback starts PIPFrame with that position and the first result's path. onResume may also
 * offer a rating dialog, driven by Appdata.RateDialogVariable and a launch count.
 */
package com.fendavio.oilpainting.doubleexposure.pip;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import cn.finalteam.galleryfinal.a_2;
import cn.finalteam.galleryfinal.b.b_2;
import cn.finalteam.galleryfinal.c_2;
import cn.finalteam.galleryfinal.e;
import cn.finalteam.galleryfinal.i;

import com.fendavio.oilpainting.doubleexposure.Commonclasses.Appdata;
import com.fendavio.oilpainting.doubleexposure.Commonclasses.FlatButton;
import com.fendavio.oilpainting.doubleexposure.Commonclasses.Preferencemanager;
import com.fendavio.oilpainting.doubleexposure.ImageAdapter;
import com.fendavio.oilpainting.doubleexposure.R;
import com.fendavio.oilpainting.doubleexposure.Splashscreen;
import com.fendavio.oilpainting.doubleexposure.bost.AllStaticData;
import com.fendavio.oilpainting.doubleexposure.gellery_action.GlideImageLoader;
import com.fendavio.oilpainting.doubleexposure.gellery_action.GlidePauseOnScrollListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PIPGrid extends AppCompatActivity {

    GridView gridView;
    Integer RequestCodeForImage;
    i theme;
    ImageView BackgroundBlurLayer;
    LinearLayout layout;
    e imageloader;
    GlidePauseOnScrollListener pauseOnScrollListener;
    cn.finalteam.galleryfinal.b_2 functionConfig;

    private java.util.List<b_2> mPhotoList;
    a_2 coreConfig;
    Toolbar toolbar;


    /**
     * Thumbnails shown in the grid; the index of the tapped one is what PIPFrame receives as its
     * position extra.
     */
    public Integer[] mThumbIds = {R.drawable.thumb_pip_1,
                R.drawable.thumb_pip_2,
                R.drawable.thumb_pip_3,
                R.drawable.thumb_pip_4,
                R.drawable.thumb_pip_5,
                R.drawable.thumb_pip_6,
                R.drawable.thumb_pip_7,
                R.drawable.thumb_pip_8,
                R.drawable.thumb_pip_9,
                R.drawable.thumb_pip_10,

        };

    /**
     * Set on each tap and read by mOnHanlderResultCallback, so it must hold the tapped index by
     * the time results arrive.
     */
    Integer Currentposition;


    private void initilizeVariable() {


        layout = findViewById(R.id.BannerAd);
        gridView = findViewById(R.id.art_grid_view);
        BackgroundBlurLayer = findViewById(R.id.BackgroundBlurLayer);

    }

    /**
     * Does nothing; picked results reach this screen through mOnHanlderResultCallback instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is set, which is why this runs
        // ahead of super.onCreate and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager. LayoutParams . FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_art_grid);

        toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("PIP Photo");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Splashscreen.isActivityOPen = true;

        initilizeVariable();

        RequestCodeForImage=1000;

        BackgroundBlurLayer = findViewById(R.id.BackgroundBlurLayer);
        BackgroundBlurLayer.setImageResource(AllStaticData.BackgroundImage);
        theme = new i.a_2().a(getApplicationContext().getResources().getDrawable(R.drawable.background_image)).b(getApplicationContext().getResources().getDrawable(R.drawable.background_image)).a(R.color.transpent).d(R.color.transpent).b(R.color.transpent).a(R.color.white).g(R.color.transpent).c(Color.BLACK).a();
        imageloader=new GlideImageLoader();
        pauseOnScrollListener = new GlidePauseOnScrollListener(false, true);
        functionConfig = new cn.finalteam.galleryfinal.b_2.a_2().d(true).a(true).b(true).c(true).h(true).f(false).e(false).g(false).a();
        mPhotoList = new ArrayList<>();
        gridView.setAdapter(new ImageAdapter(getApplicationContext(), mThumbIds));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {


                // A new core config is built on every tap from the fields prepared in onCreate and
                // registered through c_2.a before the request call that carries
                // RequestCodeForImage and the callback.
                coreConfig = new a_2.a_3(getApplicationContext(),imageloader, theme).a(functionConfig).a(new GlidePauseOnScrollListener(false,true)).a();
                c_2.a(coreConfig);
                c_2.a(RequestCodeForImage, mOnHanlderResultCallback);
                Currentposition=position;
            }
        });


    }

    /**
     * A non-null result list replaces mPhotoList, and only its first entry is used: its a() string
     * becomes the Path extra beside the position extra. get(0) is read unconditionally, so the
     * list must hold at least one entry. Failures show errorMsg as a toast.
     */
    private c_2.a_2 mOnHanlderResultCallback = new c_2.a_2() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<b_2> resultList) {
            if (resultList != null) {
                mPhotoList.clear();
                mPhotoList.addAll(resultList);

                String imgpath = mPhotoList.get(0).a();

                Intent intent=new Intent(getApplicationContext(),PIPFrame.class);
                intent.putExtra("position", Currentposition);
                intent.putExtra("Path", imgpath);
                startActivity(intent);


            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * No menu is inflated; returning true still lets the options menu be displayed, empty.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is the up arrow enabled in onCreate; selecting it closes this screen.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume(){
        super.onResume();

        // The dialog is offered only when the flag is 1 and Preferencemanager reports fewer than
        // 20 launches. nextInt(2) gives 0 or 1, so about half of such resumes show it.
        // showRateDialog sets the flag back to 0, so later resumes skip the offer until the flag
        // is 1 again.
        if (Appdata.RateDialogVariable ==1)
        {
            if(Preferencemanager.getAppALaunchCount()<20){
                Random r = new Random();
                if (r.nextInt(2) == 1) {
                    Dialog dialog = showRateDialog();
                    dialog.show();
                }
            }


        }
    }

    /**
     * Opens the store page through the market scheme, falling back to the https Play Store address
     * when no activity handles that URI.
     */
    protected void rateUs(){
        {
            String appPackageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }


        }

    }

    /**
     * Builds a centered, cancelable, transparent-backed dialog from popup_rate at full width. It
     * clears Appdata.RateDialogVariable first, so calling it uses up the single offer even if the
     * dialog is never shown.
     */
    public Dialog showRateDialog() {
        Dialog dialog = null;
        Appdata.RateDialogVariable = 0;

        try{
            dialog = new Dialog(PIPGrid.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
            wmlp.gravity=Gravity.CENTER;
            dialog.getWindow().setAttributes(wmlp);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.setCanceledOnTouchOutside(true);
            try{
                dialog.setContentView(R.layout.popup_rate);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
            dialog.setCancelable(true);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }catch (Exception e)
        {
            e.printStackTrace();
        }


        RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(getResources().getColor(R.color.blue), PorterDuff.Mode.SRC_ATOP); // for filled stars
        stars.getDrawable(1).setColorFilter(getResources().getColor(R.color.blue), PorterDuff.Mode.SRC_ATOP); // for half filled stars
        stars.getDrawable(0).setColorFilter(getResources().getColor(R.color.notselected), PorterDuff.Mode.SRC_ATOP); // for empty stars

        final FlatButton btnRateus = dialog.findViewById(R.id.button);

        // Any rating change, from the user or from code, reveals and relabels the button; the
        // rating value itself is never read.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, final float rating, boolean fromUser) {
                btnRateus.setVisibility(View.VISIBLE);
                btnRateus.setText("Show your love on Playstore");
            }
        });

        // Copied to a final local because the anonymous listener cannot capture dialog, which was
        // reassigned above.
        final Dialog finalDialog = dialog;
        btnRateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateUs();
                finalDialog.dismiss();
            }
        });
        return dialog;

    }
}
