/*
 * Lets the user pick one of six colour themes for the calculator. Each button's listener writes a
 * pair of colour resource IDs under the keys Color1 and Color2 into the preferences that
 * MainActivity exposes as a static field. It commits them and then opens MainActivity, whose
 * onCreate reads the pair back to colour its keys.
 */
package com.quaterio.calculator1;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class ColorActyvity extends AppCompatActivity {
    /**
     * The six theme choices, bound in inisilized; each button writes its own fixed colour pair.
     */
    Button gazaraguyn,kapuyt,bacgazaraguyn,kanach,rozvi,btnnew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_actyvity);
        // One editor serves every listener. MainActivity.settings is assigned in
        // MainActivity.onCreate, so that screen must already have been created in this process, or
        // edit() is called on null.
        final SharedPreferences.Editor editor=MainActivity.settings.edit();
        // Must follow setContentView, since the lookups need the inflated layout, and must come
        // before the listener setup below, which uses the fields.
        inisilized();
        final Intent intent=new Intent(this,MainActivity.class);
        gazaraguyn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity uses Color1 as the operator-key background and Color2 as the
                // digit-key background. This pair is the same one MainActivity falls back to when
                // nothing is stored.
                editor.putInt("Color1", R.color.numberColorButton);
                editor.putInt("Color2",R.color.colorButton);
                // commit() writes synchronously, so both values are stored before the started
                // MainActivity reads them in onCreate.
                editor.commit();
                startActivity(intent);

            }
        });
        bacgazaraguyn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                editor.putInt("Color1", R.color.numberbacGazar);
                editor.putInt("Color2",R.color.colorButtonBacGazar);
                editor.commit();
                startActivity(intent);

            }
        });
        kapuyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putInt("Color1", R.color.numberKaput);
                editor.putInt("Color2",R.color.colorButtonKaput);
                editor.commit();
                startActivity(intent);

            }
        });
        rozvi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putInt("Color1", R.color.numberRozvi);
                editor.putInt("Color2",R.color.colorButtonRozvi);
                editor.commit();
                startActivity(intent);

            }
        });
        kanach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putInt("Color1", R.color.numberKanach);
                editor.putInt("Color2",R.color.colorButtonkanach);
                editor.commit();
                startActivity(intent);

            }
        });
        btnnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putInt("Color1", R.color.numbernew);
                editor.putInt("Color2",R.color.colorButtonNew);
                editor.commit();
                startActivity(intent);

            }
        });

    }
    public void inisilized(){
        gazaraguyn= findViewById(R.id.gazaraguyn);
        bacgazaraguyn= findViewById(R.id.bacgazaraguyn);
        kapuyt= findViewById(R.id.kapuyt);
        rozvi = findViewById(R.id.rozvi);
        kanach = findViewById(R.id.kanach);
        btnnew = findViewById(R.id.btnnew);
    }
    @Override
    public void onBackPressed() {
        // Back opens the Settings screen, then the default handling finishes this activity.
        Intent intent=new Intent(this,Settings.class);
        startActivity(intent);
        super.onBackPressed();
    }

}
