/*
 * Converts one length typed into any one of ten input fields into all ten units and writes every
 * result into ten matching output fields. onCreate inflates the layout, inisilized binds the
 * twenty-one views, and only then is the click listener attached to berkarutyun, so these three
 * steps must stay in that order. On each click the listener finds the single non-empty input,
 * parses it as an int into temp, and fills the val fields and output fields in a fixed sequence in
 * which some values are built from earlier ones. A parse failure ends in a short toast, and an
 * input pattern that matches no branch leaves the outputs as they were.
 */
package com.quaterio.calculator1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Views and the latest computed values are kept as fields. The val fields and temp are assigned
 * only inside the click callback, which runs on the UI thread.
 */
public class Erkarutyun extends AppCompatActivity {
    /**
     * Clickable image that starts the conversion. It is null until inisilized assigns it.
     */
    ImageView berkarutyun;
    /**
     * Input fields, listed in the same order as the output fields below. A click does something
     * only when exactly one of them holds text.
     */
    EditText kilometr, metr, santimetr, milimetr, mikrometr,nanometr, milya, yard, fut, duym;
    /**
     * Output fields, each written with String.valueOf of a Double. Values therefore show as, for
     * example, "1000.0", or in scientific notation such as "2.0E9" once they reach 10^7 or fall
     * below 10^-3. The code never reads these fields back.
     */
    EditText reskilometr, resmetr, ressantimetr,resmilimetr, resmikrometr, resnanometr, resmilya, resyard, resfut, resduym;
    /**
     * Boxed results of the latest conversion. Later steps in a branch read earlier ones (valmetr
     * feeds valmilimetr in the kilometr branch), so the order of assignments inside each branch
     * matters.
     */
    Double valkilometr,valmetr,valsantimetr,valmilimetr,valmikrometr,valnanometr,valmilya,valyard,valfut,valduym;
    /**
     * Parsed input of the current click, unboxed from Integer and widened to double. Every branch
     * shares it.
     */
    Double temp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before inisilized runs, because findViewById searches this
        // content view.
        setContentView(R.layout.activity_erkarutyun);

        // Must run before the listener is attached below, which dereferences berkarutyun.
        inisilized();

        berkarutyun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every exception thrown in the branches lands in the single catch below. A parse
                // failure and any other runtime failure therefore show the same toast.
                try{
                    // A branch runs only when its own field is non-empty and the other nine are
                    // empty. With no filled field, or with two or more, no branch matches: nothing
                    // is parsed, no toast appears, and the outputs keep whatever the previous
                    // click wrote. A field holding only spaces counts as non-empty here.
                    if (!kilometr.getText().toString().isEmpty() && metr.getText().toString().isEmpty() && santimetr.getText().toString().isEmpty()
                            && milimetr.getText().toString().isEmpty() && mikrometr.getText().toString().isEmpty() && nanometr.getText().toString().isEmpty()
                            && milya.getText().toString().isEmpty() && yard.getText().toString().isEmpty() && fut.getText().toString().isEmpty()
                            && duym.getText().toString().isEmpty()) {
                        // Integer.valueOf accepts only an optional sign and decimal digits within
                        // int range. Input such as "2.5", " 3" or "3000000000" throws
                        // NumberFormatException and reaches the catch. Example for "2": temp 2.0,
                        // valmetr 2000.0, valsantimetr 200000.0, valmilimetr "2000000.0",
                        // valmikrometr "2.0E9", valnanometr "2.0E12".
                        temp = (double) Integer.valueOf(String.valueOf(kilometr.getText()));
                        valkilometr = temp;
                        reskilometr.setText(String.valueOf(valkilometr));
                        valmetr = temp * 1000;
                        resmetr.setText(String.valueOf(valmetr));
                        valsantimetr = temp * 100000;
                        ressantimetr.setText(String.valueOf(valsantimetr));
                        valmilimetr = valmetr * 1000;
                        resmilimetr.setText(String.valueOf(valmilimetr));
                        valmikrometr = valmilimetr * 1000;
                        resmikrometr.setText(String.valueOf(valmikrometr));
                        valnanometr = valmikrometr * 1000;
                        resnanometr.setText(String.valueOf(valnanometr));
                        // The imperial chain starts from valkilometr: miles, then yards as miles
                        // times 1760, feet as yards times 3, and inches as feet times 12. For an
                        // input of 1 this gives 0.621371, about 1093.61296, 3280.83888 and
                        // 39370.06656, subject to double rounding.
                        valmilya = valkilometr * 0.621371;
                        resmilya.setText(String.valueOf(valmilya));
                        valyard = valmilya * 1760;
                        resyard.setText(String.valueOf(valyard));
                        valfut = valyard * 3;
                        resfut.setText(String.valueOf(valfut));
                        valduym = valfut * 12;
                        resduym.setText(String.valueOf(valduym));
                    } else if (kilometr.getText().toString().isEmpty() && !metr.getText().toString().isEmpty() && santimetr.getText().toString().isEmpty()
                            && milimetr.getText().toString().isEmpty() && mikrometr.getText().toString().isEmpty() && nanometr.getText().toString().isEmpty()
                            && milya.getText().toString().isEmpty() && yard.getText().toString().isEmpty() && fut.getText().toString().isEmpty()
                            && duym.getText().toString().isEmpty()) {
                        // Metric values down to millimetres are scaled straight from temp; micro
                        // and nano values then chain by 1000. The imperial chain reuses
                        // valkilometr, so 500 gives 0.5 km and 0.3106855 miles.
                        temp = (double) Integer.valueOf(String.valueOf(metr.getText()));
                        valkilometr = temp * 0.001;
                        reskilometr.setText(String.valueOf(valkilometr));
                        valmetr = temp;
                        resmetr.setText(String.valueOf(valmetr));
                        valsantimetr = temp * 100;
                        ressantimetr.setText(String.valueOf(valsantimetr));
                        valmilimetr = temp * 1000;
                        resmilimetr.setText(String.valueOf(valmilimetr));
                        valmikrometr = valmilimetr * 1000;
                        resmikrometr.setText(String.valueOf(valmikrometr));
                        valnanometr = valmikrometr * 1000;
                        resnanometr.setText(String.valueOf(valnanometr));
                        valmilya = valkilometr * 0.621371;
                        resmilya.setText(String.valueOf(valmilya));
                        valyard = valmilya * 1760;
                        resyard.setText(String.valueOf(valyard));
                        valfut = valyard * 3;
                        resfut.setText(String.valueOf(valfut));
                        valduym = valfut * 12;
                        resduym.setText(String.valueOf(valduym));
                    } else if (kilometr.getText().toString().isEmpty() && metr.getText().toString().isEmpty() && !santimetr.getText().toString().isEmpty()
                            && milimetr.getText().toString().isEmpty() && mikrometr.getText().toString().isEmpty() && nanometr.getText().toString().isEmpty()
                            && milya.getText().toString().isEmpty() && yard.getText().toString().isEmpty() && fut.getText().toString().isEmpty()
                            && duym.getText().toString().isEmpty()) {
                        // Same layout as the metr branch, with factors one hundred times smaller
                        // for the larger units. An input of 1 gives valkilometr "1.0E-5" and
                        // valmetr "0.01", since Double.toString switches to scientific notation
                        // only below 10^-3.
                        temp = (double) Integer.valueOf(String.valueOf(santimetr.getText()));
                        valkilometr = temp * 0.00001;
                        reskilometr.setText(String.valueOf(valkilometr));
                        valmetr = temp * 0.01;
                        resmetr.setText(String.valueOf(valmetr));
                        valsantimetr = temp;
                        ressantimetr.setText(String.valueOf(valsantimetr));
                        valmilimetr = temp * 10;
                        resmilimetr.setText(String.valueOf(valmilimetr));
                        valmikrometr = valmilimetr * 1000;
                        resmikrometr.setText(String.valueOf(valmikrometr));
                        valnanometr = valmikrometr * 1000;
                        resnanometr.setText(String.valueOf(valnanometr));
                        valmilya = valkilometr * 0.621371;
                        resmilya.setText(String.valueOf(valmilya));
                        valyard = valmilya * 1760;
                        resyard.setText(String.valueOf(valyard));
                        valfut = valyard * 3;
                        resfut.setText(String.valueOf(valfut));
                        valduym = valfut * 12;
                        resduym.setText(String.valueOf(valduym));
                    } else if (kilometr.getText().toString().isEmpty() && metr.getText().toString().isEmpty() && santimetr.getText().toString().isEmpty()
                            && !milimetr.getText().toString().isEmpty() && mikrometr.getText().toString().isEmpty() && nanometr.getText().toString().isEmpty()
                            && milya.getText().toString().isEmpty() && yard.getText().toString().isEmpty() && fut.getText().toString().isEmpty()
                            && duym.getText().toString().isEmpty()) {
                        // Every output above millimetres is a fraction of temp. An input of 1
                        // gives "1.0E-6" km, "0.001" m and "0.1" cm, while the micro and nano
                        // values chain upward from valmilimetr.
                        temp = (double) Integer.valueOf(String.valueOf(milimetr.getText()));
                        valkilometr = temp * 0.000001;
                        reskilometr.setText(String.valueOf(valkilometr));
                        valmetr = temp * 0.001;
                        resmetr.setText(String.valueOf(valmetr));
                        valsantimetr = temp * 0.1;
                        ressantimetr.setText(String.valueOf(valsantimetr));
                        valmilimetr = temp;
                        resmilimetr.setText(String.valueOf(valmilimetr));
                        valmikrometr = valmilimetr * 1000;
                        resmikrometr.setText(String.valueOf(valmikrometr));
                        valnanometr = valmikrometr * 1000;
                        resnanometr.setText(String.valueOf(valnanometr));
                        valmilya = valkilometr * 0.621371;
                        resmilya.setText(String.valueOf(valmilya));
                        valyard = valmilya * 1760;
                        resyard.setText(String.valueOf(valyard));
                        valfut = valyard * 3;
                        resfut.setText(String.valueOf(valfut));
                        valduym = valfut * 12;
                        resduym.setText(String.valueOf(valduym));
                    } else if (kilometr.getText().toString().isEmpty() && metr.getText().toString().isEmpty() && santimetr.getText().toString().isEmpty()
                            && milimetr.getText().toString().isEmpty() && !mikrometr.getText().toString().isEmpty() && nanometr.getText().toString().isEmpty()
                            && milya.getText().toString().isEmpty() && yard.getText().toString().isEmpty() && fut.getText().toString().isEmpty()
                            && duym.getText().toString().isEmpty()) {
                        // Factors run from 0.000000001 for valkilometr to 0.001 for valmilimetr.
                        // The imperial chain then starts from that very small kilometre value, so
                        // small inputs print their mile, yard and foot results in scientific
                        // notation.
                        temp = (double) Integer.valueOf(String.valueOf(mikrometr.getText()));
                        valkilometr = temp * 0.000000001;
                        reskilometr.setText(String.valueOf(valkilometr));
                        valmetr = temp * 0.000001;
                        resmetr.setText(String.valueOf(valmetr));
                        valsantimetr = temp * 0.0001;
                        ressantimetr.setText(String.valueOf(valsantimetr));
                        valmilimetr = temp * 0.001;
                        resmilimetr.setText(String.valueOf(valmilimetr));
                        valmikrometr = temp;
                        resmikrometr.setText(String.valueOf(valmikrometr));
                        valnanometr = valmikrometr * 1000;
                        resnanometr.setText(String.valueOf(valnanometr));
                        valmilya = valkilometr * 0.621371;
                        resmilya.setText(String.valueOf(valmilya));
                        valyard = valmilya * 1760;
                        resyard.setText(String.valueOf(valyard));
                        valfut = valyard * 3;
                        resfut.setText(String.valueOf(valfut));
                        valduym = valfut * 12;
                        resduym.setText(String.valueOf(valduym));
                    } else if (kilometr.getText().toString().isEmpty() && metr.getText().toString().isEmpty() && santimetr.getText().toString().isEmpty()
                            && milimetr.getText().toString().isEmpty() && mikrometr.getText().toString().isEmpty() && !nanometr.getText().toString().isEmpty()
                            && milya.getText().toString().isEmpty() && yard.getText().toString().isEmpty() && fut.getText().toString().isEmpty()
                            && duym.getText().toString().isEmpty()) {
                        // Same pattern as the branch above, one power of a thousand smaller. An
                        // input of 1000 gives valmikrometr 1.0 and valkilometr about 1.0E-9.
                        temp = (double) Integer.valueOf(String.valueOf(nanometr.getText()));
                        valkilometr = temp * 0.000000000001;
                        reskilometr.setText(String.valueOf(valkilometr));
                        valmetr = temp * 0.000000001;
                        resmetr.setText(String.valueOf(valmetr));
                        valsantimetr = temp * 0.0000001;
                        ressantimetr.setText(String.valueOf(valsantimetr));
                        valmilimetr = temp * 0.000001;
                        resmilimetr.setText(String.valueOf(valmilimetr));
                        valmikrometr = temp * 0.001;
                        resmikrometr.setText(String.valueOf(valmikrometr));
                        valnanometr = temp;
                        resnanometr.setText(String.valueOf(valnanometr));
                        valmilya = valkilometr * 0.621371;
                        resmilya.setText(String.valueOf(valmilya));
                        valyard = valmilya * 1760;
                        resyard.setText(String.valueOf(valyard));
                        valfut = valyard * 3;
                        resfut.setText(String.valueOf(valfut));
                        valduym = valfut * 12;
                        resduym.setText(String.valueOf(valduym));
                    } else if (kilometr.getText().toString().isEmpty() && metr.getText().toString().isEmpty() && santimetr.getText().toString().isEmpty()
                            && milimetr.getText().toString().isEmpty() && mikrometr.getText().toString().isEmpty() && nanometr.getText().toString().isEmpty()
                            && !milya.getText().toString().isEmpty() && yard.getText().toString().isEmpty() && fut.getText().toString().isEmpty()
                            && duym.getText().toString().isEmpty()) {
                        // Here the metric side comes from the mile. valkilometr and valmetr use
                        // their own rounded factors, valsantimetr uses 160934, and the smaller
                        // units chain from it by 10 and then 1000. valmilya is temp itself, so an
                        // input of 1 gives exactly 1760.0, 5280.0 and 63360.0 down the imperial
                        // chain.
                        temp = (double) Integer.valueOf(String.valueOf(milya.getText()));
                        valkilometr = temp * 1.60934;
                        reskilometr.setText(String.valueOf(valkilometr));
                        valmetr = temp * 1609.34;
                        resmetr.setText(String.valueOf(valmetr));
                        valsantimetr = temp * 160934;
                        ressantimetr.setText(String.valueOf(valsantimetr));
                        valmilimetr = valsantimetr * 10;
                        resmilimetr.setText(String.valueOf(valmilimetr));
                        valmikrometr = valmilimetr * 1000;
                        resmikrometr.setText(String.valueOf(valmikrometr));
                        valnanometr = valmikrometr * 1000 ;
                        resnanometr.setText(String.valueOf(valnanometr));
                        valmilya = temp;
                        resmilya.setText(String.valueOf(valmilya));
                        valyard = valmilya * 1760;
                        resyard.setText(String.valueOf(valyard));
                        valfut = valyard * 3;
                        resfut.setText(String.valueOf(valfut));
                        valduym = valfut * 12;
                        resduym.setText(String.valueOf(valduym));
                    } else if (kilometr.getText().toString().isEmpty() && metr.getText().toString().isEmpty() && santimetr.getText().toString().isEmpty()
                            && milimetr.getText().toString().isEmpty() && mikrometr.getText().toString().isEmpty() && nanometr.getText().toString().isEmpty()
                            && milya.getText().toString().isEmpty() && !yard.getText().toString().isEmpty() && fut.getText().toString().isEmpty()
                            && duym.getText().toString().isEmpty()) {
                        // Metric values from kilometres to micrometres each use a factor written
                        // out for that unit, and only nanometres chain from valmikrometr. valmilya
                        // uses its own factor, while valfut and valduym chain from valyard, so an
                        // input of 1 gives exactly 3.0 and 36.0.
                        temp = (double) Integer.valueOf(String.valueOf(yard.getText()));
                        valkilometr = temp * 0.0009144;
                        reskilometr.setText(String.valueOf(valkilometr));
                        valmetr = temp * 0.9144;
                        resmetr.setText(String.valueOf(valmetr));
                        valsantimetr = temp * 91.44;
                        ressantimetr.setText(String.valueOf(valsantimetr));
                        valmilimetr = temp * 914.4;
                        resmilimetr.setText(String.valueOf(valmilimetr));
                        valmikrometr = temp * 914400;
                        resmikrometr.setText(String.valueOf(valmikrometr));
                        valnanometr = valmikrometr * 1000;
                        resnanometr.setText(String.valueOf(valnanometr));
                        valmilya = temp * 0.000568182;
                        resmilya.setText(String.valueOf(valmilya));
                        valyard = temp;
                        resyard.setText(String.valueOf(valyard));
                        valfut = valyard * 3;
                        resfut.setText(String.valueOf(valfut));
                        valduym = valfut * 12;
                        resduym.setText(String.valueOf(valduym));
                    } else if (kilometr.getText().toString().isEmpty() && metr.getText().toString().isEmpty() && santimetr.getText().toString().isEmpty()
                            && milimetr.getText().toString().isEmpty() && mikrometr.getText().toString().isEmpty() && nanometr.getText().toString().isEmpty()
                            && milya.getText().toString().isEmpty() && yard.getText().toString().isEmpty() && !fut.getText().toString().isEmpty()
                            && duym.getText().toString().isEmpty()) {
                        // valyard is computed from the rounded mile value, not from temp. An input
                        // of 1 gives 0.000189394 miles and about 0.33333344 yards, while valduym,
                        // as temp times 12, gives exactly 12.0.
                        temp = (double) Integer.valueOf(String.valueOf(fut.getText()));
                        valkilometr = temp * 0.0003048;
                        reskilometr.setText(String.valueOf(valkilometr));
                        valmetr = temp * 0.3048;
                        resmetr.setText(String.valueOf(valmetr));
                        valsantimetr = temp * 30.48;
                        ressantimetr.setText(String.valueOf(valsantimetr));
                        valmilimetr = temp * 304.8;
                        resmilimetr.setText(String.valueOf(valmilimetr));
                        valmikrometr = temp * 304800;
                        resmikrometr.setText(String.valueOf(valmikrometr));
                        valnanometr = valmikrometr * 1000;
                        resnanometr.setText(String.valueOf(valnanometr));
                        valmilya = temp * 0.000189394;
                        resmilya.setText(String.valueOf(valmilya));
                        valyard = valmilya * 1760;
                        resyard.setText(String.valueOf(valyard));
                        valfut = temp;
                        resfut.setText(String.valueOf(valfut));
                        valduym = valfut * 12;
                        resduym.setText(String.valueOf(valduym));
                    } else if (kilometr.getText().toString().isEmpty() && metr.getText().toString().isEmpty() && santimetr.getText().toString().isEmpty()
                            && milimetr.getText().toString().isEmpty() && mikrometr.getText().toString().isEmpty() && nanometr.getText().toString().isEmpty()
                            && milya.getText().toString().isEmpty() && yard.getText().toString().isEmpty() && fut.getText().toString().isEmpty()
                            && !duym.getText().toString().isEmpty()) {
                        // As in the fut branch, valyard comes from the rounded mile factor, so 1
                        // gives about 0.027777728 yards. valfut uses 0.0833333 directly, so 12
                        // gives about 0.9999996 feet.
                        temp = (double) Integer.valueOf(String.valueOf(duym.getText()));
                        valkilometr = temp * 0.0000254;
                        reskilometr.setText(String.valueOf(valkilometr));
                        valmetr = temp * 0.0254;
                        resmetr.setText(String.valueOf(valmetr));
                        valsantimetr = temp * 2.54;
                        ressantimetr.setText(String.valueOf(valsantimetr));
                        valmilimetr = temp * 25.4;
                        resmilimetr.setText(String.valueOf(valmilimetr));
                        valmikrometr = temp * 25400;
                        resmikrometr.setText(String.valueOf(valmikrometr));
                        valnanometr = valmikrometr * 1000;
                        resnanometr.setText(String.valueOf(valnanometr));
                        valmilya = temp * 0.0000157828;
                        resmilya.setText(String.valueOf(valmilya));
                        valyard = valmilya * 1760;
                        resyard.setText(String.valueOf(valyard));
                        valfut = temp * 0.0833333;
                        resfut.setText(String.valueOf(valfut));
                        valduym = temp;
                        resduym.setText(String.valueOf(valduym));
                    }
                }catch (Exception e){
                    // Uses the application context rather than this activity. The message is the
                    // same for every caught exception.
                    Toast.makeText(getApplicationContext(), "Insert Number",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Binds each view field to its id in activity_erkarutyun. The fields expect an ImageView for
     * the first id and EditTexts for the rest; any other view type throws ClassCastException here.
     */
    public void inisilized(){
        // findViewById returns null for an id the inflated layout lacks. A null here makes
        // setOnClickListener in onCreate throw. A null in any other field throws only inside the
        // click's try block, where it becomes the "Insert Number" toast.
        berkarutyun = findViewById(R.id.hashvelerkarutyun);
        kilometr = findViewById(R.id.kilometr);
        metr = findViewById(R.id.metr);
        santimetr = findViewById(R.id.santimetr);
        milimetr = findViewById(R.id.milimetr);
        mikrometr = findViewById(R.id.mikrometr);
        nanometr = findViewById(R.id.nanometr);
        milya = findViewById(R.id.milya);
        yard = findViewById(R.id.yard);
        fut = findViewById(R.id.fut);
        duym = findViewById(R.id.duym);
        reskilometr = findViewById(R.id.reskilometr);
        resmetr = findViewById(R.id.resmetr);
        ressantimetr = findViewById(R.id.ressantimetr);
        resmilimetr = findViewById(R.id.resmilimetr);
        resmikrometr = findViewById(R.id.resmikrometr);
        resnanometr = findViewById(R.id.resnanometr);
        resmilya = findViewById(R.id.resmilya);
        resyard = findViewById(R.id.resyard);
        resfut = findViewById(R.id.resfut);
        resduym = findViewById(R.id.resduym);
    }
}
