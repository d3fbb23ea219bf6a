package com.prineren.survivalgame;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prineren.survivalgame.inapp.MySharedPre;

import java.util.Random;

public class SplashActivity extends AppCompatActivity {

    TextView txt_loading;
    CountDownTimer Timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            this.setContentView(R.layout.activity_splash);
            this.txt_loading = this.findViewById(R.id.txt_loading);
            UnityHelpAds.getInstance().init(SplashActivity.this);
        } catch (Exception e) {
        }
    }

    private void nextActivity() {
        try {
            Timer = new CountDownTimer(6000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (new Random().nextBoolean()) {
                        if (new Random().nextBoolean()) {
                            txt_loading.setTextColor(Color.parseColor("#ff0000"));
                        } else {
                            txt_loading.setTextColor(Color.parseColor("#00ff00"));
                        }
                    } else {
                        if (new Random().nextBoolean()) {
                            txt_loading.setTextColor(Color.parseColor("#0000ff"));
                        } else {
                            txt_loading.setTextColor(Color.parseColor("#000000"));
                        }
                    }
                }

                @Override
                public void onFinish() {
                    boolean ItemPur1 = MySharedPre.getPurchaseItemValueFromPref(SplashActivity.this, "iap.gamemodrobloxsquidsurvival.1");
                    boolean ItemPur2 = MySharedPre.getPurchaseItemValueFromPref(SplashActivity.this, "iap.gamemodrobloxsquidsurvival.2");
                    if (ItemPur1 || ItemPur2) {
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        SplashActivity.this.startActivity(intent);
                    } else {
                        Intent intent = new Intent(SplashActivity.this, UiPayment.class);
                        SplashActivity.this.startActivity(intent);
                    }
                }
            };
            Timer.start();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            nextActivity();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (Timer != null) {
            Timer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        return;
    }
}
