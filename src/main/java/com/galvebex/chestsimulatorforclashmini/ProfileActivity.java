/*
 * Asks for a profile name, saves it through ProfileData and then starts MainActivity. The title
 * and hint texts ending in _sh are drawn as outlines, and the window is set to fullscreen. A
 * TextWatcher keeps the OK button's drawable in step with whether the typed name has at least two
 * characters, and the OK click checks that same rule before saving; a shorter name only shows a
 * toast. The click also plays a short sound when profileData's music setting is on.
 */
package com.galvebex.chestsimulatorforclashmini;

import android.content.Intent;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.galvebex.chestsimulatorforclashmini.Data.ProfileData;

public class ProfileActivity extends AppCompatActivity {

    RelativeLayout linear_loading_view;
    TextView txt_loading_sh,txt_fan_content_sh;
    TextView a_profile_title_sh,a_profile_txt2_sh,a_profile_txt3_sh;
    EditText a_profile_edit_tect_name;
    RelativeLayout a_profile_btn_ok;
    MediaPlayer sound_music;
    ProfileData profileData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // MediaPlayer.create returns null if the sound cannot be prepared, which the click handler
        // below tolerates.
        sound_music = MediaPlayer.create(ProfileActivity.this, R.raw.click_music);
        profileData = new ProfileData(ProfileActivity.this);
        linear_loading_view = findViewById(R.id.linear_loading_view);
        txt_loading_sh = findViewById(R.id.txt_loading_sh);
        txt_fan_content_sh = findViewById(R.id.txt_fan_content_sh);
        a_profile_title_sh = findViewById(R.id.a_profile_title_sh);
        a_profile_txt2_sh = findViewById(R.id.a_profile_txt2_sh);
        a_profile_txt3_sh = findViewById(R.id.a_profile_txt3_sh);
        a_profile_btn_ok = findViewById(R.id.a_profile_btn_ok);
        a_profile_edit_tect_name = findViewById(R.id.a_profile_edit_tect_name);

        txt_fan_content_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_fan_content_sh.getPaint().setStrokeWidth(7);
        txt_loading_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_loading_sh.getPaint().setStrokeWidth(7);

        a_profile_title_sh.getPaint().setStyle(Paint.Style.STROKE);
        a_profile_title_sh.getPaint().setStrokeWidth(7);

        a_profile_txt2_sh.getPaint().setStyle(Paint.Style.STROKE);
        a_profile_txt2_sh.getPaint().setStrokeWidth(5);

        a_profile_txt3_sh.getPaint().setStyle(Paint.Style.STROKE);
        a_profile_txt3_sh.getPaint().setStrokeWidth(5);
        setWindowStatusNavHidden(getWindow());
        a_profile_btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null player, or one in a bad state, is ignored, so a sound failure never stops
                // the name from being saved.
                try{
                    if(profileData.getMusicGfx()){
                        sound_music.start();
                    }
                }catch(IllegalStateException | NullPointerException e){

                }
                String nameProfile = String.valueOf(a_profile_edit_tect_name.getText());
                // Length counts every character typed, spaces included: "Al" passes, and "A" shows
                // the toast.
                if(nameProfile.length() >= 2){
                    linear_loading_view.setVisibility(View.VISIBLE);
                    // With the button gone, a second tap cannot start MainActivity again, and the
                    // loading view stays visible while it launches.
                    a_profile_btn_ok.setVisibility(View.GONE);
                    profileData.setNameProfile(nameProfile);
                    Intent mainIntent = new Intent(ProfileActivity.this, MainActivity.class);
                    ProfileActivity.this.startActivity(mainIntent);
                }else{
                    Toast.makeText(ProfileActivity.this, getString(R.string.invalid_name_profile_a), Toast.LENGTH_SHORT).show();
                }
            }
        });

        a_profile_edit_tect_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String nameProfile = String.valueOf(a_profile_edit_tect_name.getText());
                // Uses the same two-character threshold as the OK click, so the button looks
                // enabled exactly when a click would be accepted; the two checks must change
                // together.
                if(nameProfile.length() >= 2){
                    a_profile_btn_ok.setBackgroundResource(R.drawable.ic_icon_btn_upgrade_yes);
                }else{
                    a_profile_btn_ok.setBackgroundResource(R.drawable.ic_icon_btn_upgrade_not);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) { }
        });
    }

    @Override
    protected void onDestroy() {
        // The player holds native resources, so it is released with the screen.
        if (sound_music != null) sound_music.release();
        super.onDestroy();
    }




    /**
     * FLAG_FULLSCREEN hides the status bar for this window.
     */
    public static void setWindowStatusNavHidden(Window window){
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
