package com.prineren.survivalgame;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.prineren.survivalgame.inapp.BaseInappPurchase;
import com.prineren.survivalgame.inapp.MySharedPre;

import java.util.Random;

public class MainActivity extends AppCompatActivity {

    ExtendedFloatingActionButton btn_download;
    BaseInappPurchase pur;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        CollapsingToolbarLayout toolBarLayout = findViewById(R.id.toolbar_layout);
        toolBarLayout.setTitle(getResources().getString(R.string.title_toolbar));

        pur = new BaseInappPurchase(this);
        btn_download = findViewById(R.id.btn_download);
        btn_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean ItemPur1 = MySharedPre.getPurchaseItemValueFromPref(MainActivity.this, "iap.gamemodrobloxsquidsurvival.1");
                boolean ItemPur2 = MySharedPre.getPurchaseItemValueFromPref(MainActivity.this, "iap.gamemodrobloxsquidsurvival.2");
                if (ItemPur1 || ItemPur2) {
                    UnityHelpAds.getInstance().showAd(MainActivity.this, new UnityHelpAds.AdCalbackListener() {
                        @Override
                        public void onAdClosed() {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com"));
                            startActivity(browserIntent);

                        }
                    });
                }else {
                    showLoadingDialog(MainActivity.this);
                }
            }
        });

    }

    public void showLoadingDialog(Context activity) {
        try {

            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setFlags(5, 8);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_loading);
            ImageView img_gif = dialog.findViewById(R.id.img_gif);
            Glide.with(activity).load(R.raw.dialog_loading).centerCrop().into(img_gif);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    buyIn();
                }
            }, 4000);


            dialog.show();
            window.clearFlags(5);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void buyIn() {
        try {
            if (new Random().nextBoolean()) {
                pur.paymentInapp(0);
            } else {
                pur.paymentInapp(1);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            pur.onDestroy();
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        return;
    }

}
