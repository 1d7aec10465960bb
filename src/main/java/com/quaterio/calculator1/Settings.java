/*
 * Links three buttons of activity_settings to ColorActyvity, Erkarutyun and Vesi, and makes back
 * open a calculator. onCreate must set the layout before inisilized looks the buttons up, and must
 * call inisilized before any listener is attached, since the three fields stay null until then.
 */
package com.quaterio.calculator1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Settings screen, opened by MainActivity's menu: leads to the colour themes, the length converter
 * and the weight converter.
 */
public class Settings extends AppCompatActivity {
    Button guyn, erkarutyun, vesi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        inisilized();
        guyn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Settings is not finished here, so back from the opened screen returns to it;
                // SettingsTest opens all three from one Settings.
                startActivity(new Intent(Settings.this, ColorActyvity.class));
            }
        });
        erkarutyun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Settings.this, Erkarutyun.class));
            }
        });
        vesi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Settings.this, Vesi.class));
            }
        });
    }

    /**
     * Looks the ids up in the current content view; if this were called before setContentView,
     * each field would be null.
     */
    public void inisilized() {
        guyn = findViewById(R.id.guyn);
        erkarutyun = findViewById(R.id.erkarutyun);
        vesi = findViewById(R.id.vesi);
    }

    @Override
    public void onBackPressed() {
        // The menu finished the calculator, so back opens a new one, then this screen finishes.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        super.onBackPressed();
    }
}
