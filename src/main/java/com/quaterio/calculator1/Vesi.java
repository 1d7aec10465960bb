/*
 * Converts one entered mass value into eight units when a button is tapped. onCreate inflates the
 * layout, binds eight input fields, eight result fields and a clickable image through inisilized,
 * and then attaches a click listener. On each click the listener finds the single filled input and
 * parses it as an integer. It derives every other unit from that number with fixed multipliers and
 * writes all eight results. The double fields are scratch state that each click overwrites, and a
 * parse failure anywhere in a branch ends the click with a short toast.
 */
package com.quaterio.calculator1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Hosts the converter screen; all conversion work runs inside the click listener set up in
 * onCreate.
 */
public class Vesi extends AppCompatActivity {
    /**
     * Input fields, one per unit; every click reads all eight to decide which one is the source
     * value.
     */
    EditText miligram, gram, kilogram, centner, tonna, stoun, funt, uncia;
    /**
     * Result fields, paired by name with the inputs above; a branch that runs without an exception
     * writes all eight of them.
     */
    EditText resmiligram,resgram,reskilogram,rescentner, restonna, resstoun, resfunt, resuncia;
    /**
     * Image used as the convert button; its listener holds the whole conversion logic.
     */
    ImageView hashvel;

    /**
     * Per-unit results of the latest click, kept as fields only so the anonymous listener can
     * assign them; any value a branch reads is assigned earlier in that same branch, so nothing
     * carries over between clicks.
     */
    double miligramvalue, gramvalue, kilogramvalue, centnervalue, tonnavalue, stounvalue, funtvalue, uncivalue;
    /**
     * Parsed input for the current click, widened from int to double, so products such as temp *
     * 1000000000 are computed in double arithmetic rather than overflowing int.
     */
    double temp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vesi);
        // Must follow setContentView, because findViewById only finds views once the layout is
        // inflated; it must also precede the next line, which dereferences hashvel.
        inisilized();
        hashvel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Converts only when exactly one input field is filled in
                try {
                    // Branch for a miligram source: input 5000 gives gram 5.0, kilogram 0.005,
                    // centner 0.00005 and tonna 0.000005, each step dividing the one before. Text
                    // made only of spaces is not empty, so it lands here or in a sibling branch
                    // and fails at parsing.
                    if (miligram.getText().toString().isEmpty()==false && gram.getText().toString().isEmpty() && kilogram.getText().toString().isEmpty() && centner.getText().toString().isEmpty()
                            && tonna.getText().toString().isEmpty() && stoun.getText().toString().isEmpty() && funt.getText().toString().isEmpty() && uncia.getText().toString().isEmpty()) {
                        // The typed text is echoed before parsing, so it stays visible even when
                        // Integer.valueOf then throws and the toast appears.
                        resmiligram.setText(miligram.getText());
                        // Integer.valueOf accepts only whole numbers within int range; text such
                        // as 2.5, a lone minus sign or an overlong number throws
                        // NumberFormatException, which the catch below handles.
                        temp = Integer.valueOf(String.valueOf(miligram.getText()));
                        gramvalue = temp / 1000.0;
                        resgram.setText(String.valueOf(gramvalue));
                        kilogramvalue = gramvalue / 1000.0 ;
                        reskilogram.setText(String.valueOf(kilogramvalue));
                        centnervalue = kilogramvalue / 100.0;
                        rescentner.setText(String.valueOf(centnervalue));
                        tonnavalue = centnervalue / 10.0;
                        restonna.setText(String.valueOf(tonnavalue));
                        // The last three units come from kilogramvalue rather than temp, so they
                        // inherit the chain of divisions above; 5000 gives stoun 0.005 * 0.157473
                        // ≈ 0.000787.
                        stounvalue = kilogramvalue * 0.157473;
                        resstoun.setText(String.valueOf(stounvalue));
                        funtvalue = kilogramvalue * 2.20462;
                        resfunt.setText(String.valueOf(funtvalue));
                        uncivalue = kilogramvalue * 35.274;
                        resuncia.setText(String.valueOf(uncivalue));
                    }
                    else if(miligram.getText().toString().isEmpty() && !gram.getText().toString().isEmpty() && kilogram.getText().toString().isEmpty() && centner.getText().toString().isEmpty()
                            && tonna.getText().toString().isEmpty() && stoun.getText().toString().isEmpty() && funt.getText().toString().isEmpty() && uncia.getText().toString().isEmpty()){
                        resgram.setText(gram.getText());
                        temp = Integer.valueOf(String.valueOf(gram.getText()));
                        miligramvalue = temp * 1000.0;
                        resmiligram.setText(String.valueOf(miligramvalue));
                        // gram 250 gives miligram 250000.0 and kilogram 0.25, then centner 0.0025
                        // and tonna 0.00025 through the same divisions as the first branch.
                        kilogramvalue = temp * 0.001;
                        reskilogram.setText(String.valueOf(kilogramvalue));
                        centnervalue = kilogramvalue / 100.0;
                        rescentner.setText(String.valueOf(centnervalue));
                        tonnavalue = centnervalue / 10.0;
                        restonna.setText(String.valueOf(tonnavalue));
                        stounvalue = kilogramvalue * 0.157473;
                        resstoun.setText(String.valueOf(stounvalue));
                        funtvalue = kilogramvalue * 2.20462;
                        resfunt.setText(String.valueOf(funtvalue));
                        uncivalue = kilogramvalue * 35.274;
                        resuncia.setText(String.valueOf(uncivalue));
                    }
                    else if (miligram.getText().toString().isEmpty() && gram.getText().toString().isEmpty() && !kilogram.getText().toString().isEmpty() && centner.getText().toString().isEmpty()
                            && tonna.getText().toString().isEmpty() && stoun.getText().toString().isEmpty() && funt.getText().toString().isEmpty() && uncia.getText().toString().isEmpty()) {
                        reskilogram.setText(kilogram.getText());
                        temp = Integer.valueOf(String.valueOf(kilogram.getText()));
                        // kilogramvalue is the base that the shared stoun, funt and uncia formulas
                        // read, so it must be set before those lines run.
                        kilogramvalue = temp;
                        // temp is a double, so this product is evaluated in double; input 2 shows
                        // 2000000.0 in the miligram result.
                        miligramvalue = temp * 1000000;
                        resmiligram.setText(String.valueOf(miligramvalue));
                        gramvalue = temp * 1000;
                        resgram.setText(String.valueOf(gramvalue));
                        centnervalue = kilogramvalue / 100.0;
                        rescentner.setText(String.valueOf(centnervalue));
                        tonnavalue = centnervalue / 10.0;
                        restonna.setText(String.valueOf(tonnavalue));
                        stounvalue = kilogramvalue * 0.157473;
                        resstoun.setText(String.valueOf(stounvalue));
                        funtvalue = kilogramvalue * 2.20462;
                        resfunt.setText(String.valueOf(funtvalue));
                        uncivalue = kilogramvalue * 35.274;
                        resuncia.setText(String.valueOf(uncivalue));
                    }
                    else if (miligram.getText().toString().isEmpty() && gram.getText().toString().isEmpty() && kilogram.getText().toString().isEmpty() && !centner.getText().toString().isEmpty()
                            && tonna.getText().toString().isEmpty() && stoun.getText().toString().isEmpty() && funt.getText().toString().isEmpty() && uncia.getText().toString().isEmpty()) {
                        // From this branch on, the source field is not echoed as typed; its result
                        // shows String.valueOf(temp), so input 3 appears as 3.0.
                        temp = Integer.valueOf(String.valueOf(centner.getText()));
                        // For input 3 this yields 3.0E8, because String.valueOf switches to
                        // scientific notation for values of 10^7 and above.
                        miligramvalue = temp * 100000000;
                        resmiligram.setText(String.valueOf(miligramvalue));
                        gramvalue = temp * 100000;
                        resgram.setText(String.valueOf(gramvalue));
                        kilogramvalue = temp * 100;
                        reskilogram.setText(String.valueOf(kilogramvalue));
                        centnervalue = temp;
                        rescentner.setText(String.valueOf(centnervalue));
                        tonnavalue = centnervalue / 10.0;
                        restonna.setText(String.valueOf(tonnavalue));
                        stounvalue = kilogramvalue * 0.157473;
                        resstoun.setText(String.valueOf(stounvalue));
                        funtvalue = kilogramvalue * 2.20462;
                        resfunt.setText(String.valueOf(funtvalue));
                        uncivalue = kilogramvalue * 35.274;
                        resuncia.setText(String.valueOf(uncivalue));
                    }
                    else if (miligram.getText().toString().isEmpty() && gram.getText().toString().isEmpty() && kilogram.getText().toString().isEmpty() && centner.getText().toString().isEmpty()
                            && !tonna.getText().toString().isEmpty() && stoun.getText().toString().isEmpty() && funt.getText().toString().isEmpty() && uncia.getText().toString().isEmpty()) {
                        // tonna 1 gives kilogram 1000.0 and centner 10.0, while the three
                        // remaining results are again derived from kilogramvalue.
                        temp = Integer.valueOf(String.valueOf(tonna.getText()));
                        miligramvalue = temp * 1000000000;
                        resmiligram.setText(String.valueOf(miligramvalue));
                        gramvalue = temp * 1000000;
                        resgram.setText(String.valueOf(gramvalue));
                        kilogramvalue = temp * 1000;
                        reskilogram.setText(String.valueOf(kilogramvalue));
                        centnervalue = temp * 10;
                        rescentner.setText(String.valueOf(centnervalue));
                        tonnavalue = temp;
                        restonna.setText(String.valueOf(tonnavalue));
                        stounvalue = kilogramvalue * 0.157473;
                        resstoun.setText(String.valueOf(stounvalue));
                        funtvalue = kilogramvalue * 2.20462;
                        resfunt.setText(String.valueOf(funtvalue));
                        uncivalue = kilogramvalue * 35.274;
                        resuncia.setText(String.valueOf(uncivalue));
                    }
                    else if (miligram.getText().toString().isEmpty() && gram.getText().toString().isEmpty() && kilogram.getText().toString().isEmpty() && centner.getText().toString().isEmpty()
                            && tonna.getText().toString().isEmpty() && !stoun.getText().toString().isEmpty() && funt.getText().toString().isEmpty() && uncia.getText().toString().isEmpty()) {
                        // In this branch and the two after it, each metric result is temp times a
                        // fixed factor, and the centner and tonna factors shrink by the same 100
                        // and 10 ratios used in the branches above.
                        temp = Integer.valueOf(String.valueOf(stoun.getText()));
                        miligramvalue = temp * 6350290.0;
                        resmiligram.setText(String.valueOf(miligramvalue));
                        gramvalue = temp * 6350.29;
                        resgram.setText(String.valueOf(gramvalue));
                        kilogramvalue = temp * 6.35029;
                        reskilogram.setText(String.valueOf(kilogramvalue));
                        centnervalue = temp * 0.0635029;
                        rescentner.setText(String.valueOf(centnervalue));
                        tonnavalue = temp * 0.00635029;
                        restonna.setText(String.valueOf(tonnavalue));
                        stounvalue = temp;
                        resstoun.setText(String.valueOf(stounvalue));
                        // funt and uncia still go through kilogramvalue here, so stoun 1 gives
                        // funt 6.35029 * 2.20462 ≈ 14.0.
                        funtvalue = kilogramvalue * 2.20462;
                        resfunt.setText(String.valueOf(funtvalue));
                        uncivalue = kilogramvalue * 35.274;
                        resuncia.setText(String.valueOf(uncivalue));
                    }
                    else if (miligram.getText().toString().isEmpty() && gram.getText().toString().isEmpty() && kilogram.getText().toString().isEmpty() && centner.getText().toString().isEmpty()
                            && tonna.getText().toString().isEmpty() && stoun.getText().toString().isEmpty() && !funt.getText().toString().isEmpty() && uncia.getText().toString().isEmpty()) {
                        temp = Integer.valueOf(String.valueOf(funt.getText()));
                        miligramvalue = temp * 453592;
                        resmiligram.setText(String.valueOf(miligramvalue));
                        gramvalue = temp * 453.592;
                        resgram.setText(String.valueOf(gramvalue));
                        kilogramvalue = temp * 0.453592;
                        reskilogram.setText(String.valueOf(kilogramvalue));
                        centnervalue = temp * 0.00453592;
                        rescentner.setText(String.valueOf(centnervalue));
                        tonnavalue = temp * 0.000453592;
                        restonna.setText(String.valueOf(tonnavalue));
                        // This branch converts every unit straight from temp, including stoun and
                        // uncia as direct ratios: funt 14 gives stoun about 1.0 and uncia 224.0.
                        stounvalue = temp * 0.0714286;
                        resstoun.setText(String.valueOf(stounvalue));
                        funtvalue = temp;
                        resfunt.setText(String.valueOf(funtvalue));
                        uncivalue = temp * 16;
                        resuncia.setText(String.valueOf(uncivalue));
                    }
                    else if (miligram.getText().toString().isEmpty() && gram.getText().toString().isEmpty() && kilogram.getText().toString().isEmpty() && centner.getText().toString().isEmpty()
                            && tonna.getText().toString().isEmpty() && stoun.getText().toString().isEmpty() && funt.getText().toString().isEmpty() && !uncia.getText().toString().isEmpty()) {
                        temp = Integer.valueOf(String.valueOf(uncia.getText()));
                        miligramvalue = temp * 28349.5;
                        resmiligram.setText(String.valueOf(miligramvalue));
                        gramvalue = temp * 28.3495;
                        resgram.setText(String.valueOf(gramvalue));
                        kilogramvalue = temp * 0.0283495;
                        reskilogram.setText(String.valueOf(kilogramvalue));
                        centnervalue = temp * 0.000283495;
                        rescentner.setText(String.valueOf(centnervalue));
                        tonnavalue = temp * 0.0000283495;
                        restonna.setText(String.valueOf(tonnavalue));
                        stounvalue = temp * 0.00446429;
                        resstoun.setText(String.valueOf(stounvalue));
                        // uncia 32 gives funt 2.0 and stoun about 0.143, all computed directly
                        // from temp.
                        funtvalue = temp * 0.0625;
                        resfunt.setText(String.valueOf(funtvalue));
                        uncivalue = temp;
                        resuncia.setText(String.valueOf(uncivalue));
                    }
                } catch (Exception exception) {
                    // Reached on any exception in the try block; results already written earlier
                    // in the same branch stay on screen. When no input or more than one input
                    // holds text, no branch matches, nothing is written and no toast appears.
                    Toast.makeText(getApplicationContext(), "Insert Number", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Binds every view field by id. It is called once from onCreate after the layout is set, and
     * findViewById's result is assigned to each field's declared type, so each id must match that
     * view type.
     */
    public void inisilized() {
        hashvel = findViewById(R.id.hashvel);
        miligram = findViewById(R.id.miligram);
        gram = findViewById(R.id.gram);
        kilogram = findViewById(R.id.kilogram);
        centner = findViewById(R.id.centner);
        tonna = findViewById(R.id.tonna);
        stoun = findViewById(R.id.stoun);
        funt = findViewById(R.id.funt);
        uncia = findViewById(R.id.uncia);
        // Result ids mirror the input ids with a res prefix; the branches rely on this pairing
        // when they echo an input into its result field.
        resmiligram = findViewById(R.id.resmiligram);
        resgram = findViewById(R.id.resgram) ;
        reskilogram= findViewById(R.id.reskilogram) ;
        rescentner= findViewById(R.id.rescentner);
        restonna = findViewById(R.id.restonna);
        resstoun = findViewById(R.id.resstoun);
        resfunt = findViewById(R.id.resfunt);
        resuncia = findViewById(R.id.resuncia);
    }
}
