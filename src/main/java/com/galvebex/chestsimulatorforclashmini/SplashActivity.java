/*
 * Shows a splash screen for one second, then opens MainActivity when a profile name is stored, or
 * ProfileActivity when the stored name is the string "null". Mini data is loaded into ProfileData
 * before the delayed check runs.
 */
package com.galvebex.chestsimulatorforclashmini;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galvebex.chestsimulatorforclashmini.Data.ProfileData;

public class SplashActivity extends AppCompatActivity {

    TextView Main_Tiel_sh;
    TextView second__tile_Sh;

    ProfileData profileData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        second__tile_Sh = findViewById(R.id.second__tile_Sh);
        Main_Tiel_sh = findViewById(R.id.Main_Tiel_sh);

        profileData = new ProfileData(this);

        // STROKE style makes both titles draw outlined text, 5 pixels wide.
        second__tile_Sh.getPaint().setStyle(Paint.Style.STROKE);
        second__tile_Sh.getPaint().setStrokeWidth(5);

        Main_Tiel_sh.getPaint().setStyle(Paint.Style.STROKE);
        Main_Tiel_sh.getPaint().setStrokeWidth(5);


        profileData.loadMinisData();



        // A Handler created on the UI thread posts this runnable to that thread after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The check compares the name with the literal text "null", not with a null
                // reference.
                if(!profileData.getNameProfile().equalsIgnoreCase("null")) {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(SplashActivity.this, ProfileActivity.class);
                    startActivity(intent);

                }
                // The splash is left for good, so back does not return to it.
                finish();
            }
        }, 1000L);


        setWindowStatusNavHidden(getWindow());

    }


    /**
     * Only FLAG_FULLSCREEN is added, which hides the status bar.
     */
    public static void setWindowStatusNavHidden(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

}
