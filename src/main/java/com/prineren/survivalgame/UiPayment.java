package com.prineren.survivalgame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prineren.survivalgame.inapp.BaseInappPurchase;

public class UiPayment extends Activity {

    RelativeLayout rootView;
    TextView txt_continue;
    ImageView img_banner;
    Button btn_9, btn_19;
    LinearLayout ln_button;
    BaseInappPurchase pur;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            pur = new BaseInappPurchase(this);
            if (getResources().getDisplayMetrics().heightPixels > 2000) {
                this.initview2x(UiPayment.this);
            } else {
                this.initview(UiPayment.this);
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

    protected void closeClick() {
        UnityHelpAds.getInstance().showAd(this, new UnityHelpAds.AdCalbackListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(UiPayment.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        });
    }

    protected void lifetimeClick() {
        pur.paymentInapp(0);
    }

    protected void yearClick() {
        pur.paymentInapp(1);
    }

    private String path = "";

    private void initview(Context context) {
        try {
            Typeface myFont_bold = Typeface.createFromAsset(this.getAssets(), this.path + "rubik_bold.ttf");
            Typeface myFont_regular = Typeface.createFromAsset(this.getAssets(), this.path + "rubik_regular.ttf");
            this.rootView = new RelativeLayout(context);
            RelativeLayout.LayoutParams rootView_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            Drawable d = Drawable.createFromStream(getAssets().open(this.path + "background.png"), null);
            this.rootView.setBackground(d);
            this.rootView.setLayoutParams(rootView_param);

            TextView txt_PremiumAccess = new TextView(context);
            RelativeLayout.LayoutParams txt_PremiumAccess_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            txt_PremiumAccess_param.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            txt_PremiumAccess_param.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            txt_PremiumAccess_param.setMargins(0, this.size(context, 15), 0, 0);
            txt_PremiumAccess.setLayoutParams(txt_PremiumAccess_param);
            txt_PremiumAccess.setText("Get Premium Access");
            txt_PremiumAccess.setTypeface(myFont_bold);
            txt_PremiumAccess.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            txt_PremiumAccess.setTextColor(Color.parseColor("#FFFFFF"));
            txt_PremiumAccess.setId(R.id.id10);
            this.rootView.addView(txt_PremiumAccess);

            this.img_banner = new ImageView(context);
            RelativeLayout.LayoutParams img_banner_param = new RelativeLayout.LayoutParams(this.size(context, 240), this.size(context, 240));
            img_banner_param.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            img_banner_param.addRule(RelativeLayout.BELOW, R.id.id10);
            img_banner_param.setMargins(0, this.size(context, 30), 0, 0);
            this.img_banner.setLayoutParams(img_banner_param);
            d = Drawable.createFromStream(getAssets().open(this.path + "banner.png"), null);
            this.img_banner.setBackground(d);
            this.img_banner.setId(R.id.id11);
            this.rootView.addView(this.img_banner);

            TextView txt_NewFeature = new TextView(context);
            RelativeLayout.LayoutParams txt_NewFeature_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            txt_NewFeature_param.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            txt_NewFeature_param.setMargins(0, this.size(context, 10), 0, 0);
            txt_NewFeature_param.addRule(RelativeLayout.BELOW, R.id.id11);
            txt_NewFeature.setLayoutParams(txt_NewFeature_param);
            txt_NewFeature.setText("Unlock MAP and ITEM\nMany new features, speed up and Remove Ads");
            txt_NewFeature.setTypeface(myFont_regular);
            txt_NewFeature.setGravity(Gravity.CENTER);
            txt_NewFeature.setTextColor(Color.parseColor("#FFFFFF"));
            txt_NewFeature.setId(R.id.id12);
            this.rootView.addView(txt_NewFeature);

            ImageView img_line = new ImageView(context);
            RelativeLayout.LayoutParams img_line_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, this.size(context, 3));
            img_line_param.addRule(RelativeLayout.BELOW, R.id.id12);
            img_line_param.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            img_line_param.setMargins(this.size(context, 60), this.size(context, 20), this.size(context, 60), 0);
            img_line.setLayoutParams(img_line_param);
            img_line.setId(R.id.id13);
            d = Drawable.createFromStream(getAssets().open(this.path + "line.png"), null);
            img_line.setBackground(d);
            this.rootView.addView(img_line);

            this.ln_button = new LinearLayout(context);
            RelativeLayout.LayoutParams ln_button_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            ln_button_param.addRule(RelativeLayout.BELOW, R.id.id13);
            ln_button_param.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            ln_button_param.setMargins(0, this.size(context, 35), 0, 0);
            this.ln_button.setLayoutParams(ln_button_param);
            this.ln_button.setOrientation(LinearLayout.HORIZONTAL);
            this.ln_button.setId(R.id.id14);
            this.rootView.addView(this.ln_button);

            this.btn_9 = new Button(context);
            RelativeLayout.LayoutParams btn_9_param = new RelativeLayout.LayoutParams(this.size(context, 140), this.size(context, 40));
            btn_9_param.setMargins(this.size(context, 16), 0, this.size(context, 8), 0);
            this.btn_9.setLayoutParams(btn_9_param);
            d = Drawable.createFromStream(getAssets().open(this.path + "btn_999.png"), null);
            this.btn_9.setBackground(d);
            this.btn_9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yearClick();
                }
            });
            this.ln_button.addView(this.btn_9);

            this.btn_19 = new Button(context);
            RelativeLayout.LayoutParams btn_19_param = new RelativeLayout.LayoutParams(this.size(context, 140), this.size(context, 40));
            btn_19_param.setMargins(this.size(context, 8), 0, this.size(context, 16), 0);
            btn_19.setLayoutParams(btn_19_param);
            d = Drawable.createFromStream(getAssets().open(this.path + "btn_1999.png"), null);
            this.btn_19.setBackground(d);
            this.btn_19.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lifetimeClick();
                }
            });
            this.ln_button.addView(this.btn_19);

            this.txt_continue = new TextView(context);
            RelativeLayout.LayoutParams txt_continue_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            txt_continue_param.addRule(RelativeLayout.BELOW, R.id.id14);
            txt_continue_param.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            txt_continue_param.setMargins(0, this.size(context, 25), 0, 0);
            this.txt_continue.setLayoutParams(txt_continue_param);
            this.txt_continue.setText(Html.fromHtml("<u>Or continue with limited version</u>"));
            this.txt_continue.setTypeface(myFont_regular);
            this.txt_continue.setGravity(Gravity.CENTER);
            this.txt_continue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            this.txt_continue.setTextColor(Color.parseColor("#FFD707"));
            this.txt_continue.setId(R.id.id15);
            this.txt_continue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeClick();
                }
            });
            this.rootView.addView(this.txt_continue);

            TextView txt_note = new TextView(context);
            RelativeLayout.LayoutParams txt_note_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            txt_note_param.addRule(RelativeLayout.BELOW, R.id.id15);
            txt_note_param.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            txt_note_param.setMargins(this.size(context, 15), this.size(context, 15), this.size(context, 15), 0);
            txt_note.setLayoutParams(txt_note_param);
            txt_note.setText("Unless you cancel before the end of the current subscription period, you will be automatically billed %1$s for a %2$s subscription. The subscription renews automatically at the end of each period, until you cancel. To avoid being charged, cancel the subscription in your Google Account before the end of the trial or the current subscription billing period, and the cancellation will apply to the next period.");
            txt_note.setTypeface(myFont_regular);
            txt_note.setGravity(Gravity.CENTER);
            txt_note.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            txt_note.setTextColor(Color.parseColor("#FFFFFF"));
            this.rootView.addView(txt_note);
            this.setContentView(this.rootView);
        } catch (Exception e) {
        }
    }

    private void initview2x(Context context) {
        try {
            Typeface myFont_bold = Typeface.createFromAsset(this.getAssets(), this.path + "rubik_bold.ttf");
            Typeface myFont_regular = Typeface.createFromAsset(this.getAssets(), this.path + "rubik_regular.ttf");

            this.rootView = new RelativeLayout(context);
            RelativeLayout.LayoutParams rootView_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            Drawable d = Drawable.createFromStream(getAssets().open(this.path + "background.png"), null);
            this.rootView.setBackground(d);
            this.rootView.setLayoutParams(rootView_param);

            TextView txt_PremiumAccess = new TextView(context);
            RelativeLayout.LayoutParams txt_PremiumAccess_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            txt_PremiumAccess_param.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            txt_PremiumAccess_param.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            txt_PremiumAccess_param.setMargins(0, this.size(context, 30), 0, 0);
            txt_PremiumAccess.setLayoutParams(txt_PremiumAccess_param);
            txt_PremiumAccess.setText("Get Premium Access");
            txt_PremiumAccess.setTypeface(myFont_bold);
            txt_PremiumAccess.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
            txt_PremiumAccess.setTextColor(Color.parseColor("#FFFFFF"));
            txt_PremiumAccess.setId(R.id.id10);
            this.rootView.addView(txt_PremiumAccess);

            this.img_banner = new ImageView(context);
            RelativeLayout.LayoutParams img_banner_param = new RelativeLayout.LayoutParams(this.size(context, 285), this.size(context, 285));
            img_banner_param.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            img_banner_param.addRule(RelativeLayout.BELOW, R.id.id10);
            img_banner_param.setMargins(0, this.size(context, 45), 0, 0);
            this.img_banner.setLayoutParams(img_banner_param);
            d = Drawable.createFromStream(getAssets().open(this.path + "banner.png"), null);
            this.img_banner.setBackground(d);
            this.img_banner.setId(R.id.id11);
            this.rootView.addView(this.img_banner);

            TextView txt_NewFeature = new TextView(context);
            RelativeLayout.LayoutParams txt_NewFeature_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            txt_NewFeature_param.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            txt_NewFeature_param.setMargins(0, this.size(context, 20), 0, 0);
            txt_NewFeature_param.addRule(RelativeLayout.BELOW, R.id.id11);
            txt_NewFeature.setLayoutParams(txt_NewFeature_param);
            txt_NewFeature.setText("Unlock MAP and ITEM\nMany new features, speed up and Remove Ads");
            txt_NewFeature.setTypeface(myFont_regular);
            txt_NewFeature.setGravity(Gravity.CENTER);
            txt_NewFeature.setTextColor(Color.parseColor("#FFFFFF"));
            txt_NewFeature.setId(R.id.id12);
            this.rootView.addView(txt_NewFeature);

            ImageView img_line = new ImageView(context);
            RelativeLayout.LayoutParams img_line_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, this.size(context, 3));
            img_line_param.addRule(RelativeLayout.BELOW, R.id.id12);
            img_line_param.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            img_line_param.setMargins(this.size(context, 60), this.size(context, 20), this.size(context, 60), 0);
            img_line.setLayoutParams(img_line_param);
            img_line.setId(R.id.id13);
            d = Drawable.createFromStream(getAssets().open(this.path + "line.png"), null);
            img_line.setBackground(d);
            this.rootView.addView(img_line);

            this.ln_button = new LinearLayout(context);
            RelativeLayout.LayoutParams ln_button_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            ln_button_param.addRule(RelativeLayout.BELOW, R.id.id13);
            ln_button_param.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            ln_button_param.setMargins(0, this.size(context, 50), 0, 0);
            this.ln_button.setLayoutParams(ln_button_param);
            this.ln_button.setOrientation(LinearLayout.HORIZONTAL);
            this.ln_button.setId(R.id.id14);
            this.rootView.addView(this.ln_button);

            this.btn_9 = new Button(context);
            RelativeLayout.LayoutParams btn_9_param = new RelativeLayout.LayoutParams(this.size(context, 170), this.size(context, 50));
            btn_9_param.setMargins(this.size(context, 20), 0, this.size(context, 10), 0);
            this.btn_9.setLayoutParams(btn_9_param);
            d = Drawable.createFromStream(getAssets().open(this.path + "btn_999.png"), null);
            this.btn_9.setBackground(d);
            this.btn_9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yearClick();
                }
            });
            this.ln_button.addView(this.btn_9);

            this.btn_19 = new Button(context);
            RelativeLayout.LayoutParams btn_19_param = new RelativeLayout.LayoutParams(this.size(context, 170), this.size(context, 50));
            btn_19_param.setMargins(this.size(context, 10), 0, this.size(context, 20), 0);
            btn_19.setLayoutParams(btn_19_param);
            d = Drawable.createFromStream(getAssets().open(this.path + "btn_1999.png"), null);
            this.btn_19.setBackground(d);
            this.btn_19.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lifetimeClick();
                }
            });
            this.ln_button.addView(this.btn_19);

            this.txt_continue = new TextView(context);
            RelativeLayout.LayoutParams txt_continue_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            txt_continue_param.addRule(RelativeLayout.BELOW, R.id.id14);
            txt_continue_param.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            txt_continue_param.setMargins(0, this.size(context, 35), 0, 0);
            this.txt_continue.setLayoutParams(txt_continue_param);
            this.txt_continue.setText(Html.fromHtml("<u>Or continue with limited version</u>"));
            this.txt_continue.setTypeface(myFont_regular);
            this.txt_continue.setGravity(Gravity.CENTER);
            this.txt_continue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            this.txt_continue.setTextColor(Color.parseColor("#FFD707"));
            this.txt_continue.setId(R.id.id15);
            this.txt_continue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeClick();
                }
            });
            this.rootView.addView(this.txt_continue);

            TextView txt_note = new TextView(context);
            RelativeLayout.LayoutParams txt_note_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            txt_note_param.addRule(RelativeLayout.BELOW, R.id.id15);
            txt_note_param.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            txt_note_param.setMargins(this.size(context, 15), this.size(context, 15), this.size(context, 15), 0);
            txt_note.setLayoutParams(txt_note_param);
            txt_note.setText("Unless you cancel before the end of the current subscription period, you will be automatically billed %1$s for a %2$s subscription. The subscription renews automatically at the end of each period, until you cancel. To avoid being charged, cancel the subscription in your Google Account before the end of the trial or the current subscription billing period, and the cancellation will apply to the next period.");
            txt_note.setTypeface(myFont_regular);
            txt_note.setGravity(Gravity.CENTER);
            txt_note.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            txt_note.setTextColor(Color.parseColor("#FFFFFF"));
            this.rootView.addView(txt_note);
            this.setContentView(this.rootView);
        } catch (Exception e) {
        }
    }

    public int size(Context context, int in) {
        int out = in;
        try {
            out = in * context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out;
    }
}
