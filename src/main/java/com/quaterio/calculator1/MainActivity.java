/*
 * Runs a calculator screen: key presses build an infix expression in tvExpression, and equals
 * evaluates it with exp4j into tvResult and the savetext label. Every key goes through the single
 * onClick switch, and digits, dot, operators and brackets all route through appendOnExpresstion,
 * which treats a non-empty tvResult as the signal to start a new expression. The flags isNumber
 * and lastDot carry state between presses to decide where a dot may go. Key colours come from a
 * pair stored in shared preferences, extra function keys are wired only in landscape, and the menu
 * key leaves for Settings while showing an interstitial ad.
 */
package com.quaterio.calculator1;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import io.fabric.sdk.android.Fabric;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Loaded in onCreate, reloaded after each close, and shown from the menu key.
     */
    private InterstitialAd mInterstitialAd;
    ImageButton menu;
    /**
     * tvResult holds the last computed value; while it is non-empty, the next key press starts a
     * new expression. savetext shows that value as well, prefixed with "M" for equals and xie.
     */
    TextView tvResult, tvExpression,savetext;
    Button tvOne, tvTho, tvThree, tvMinus, tvPlus, tvSix, tvFive, tvFour, tvNine, tvEight, tvSeven, tvDot;
    Button tvMul, tvClose, tvOpen, tvClear, tvDivide,tvEquals,xie,xoranard,pi;
    Button qarakusi,armat,tvZero;
    ImageView tvBac;
    /**
     * Reset to false by clear; it is tested by the dot key.
     */
    private boolean statError;
    /**
     * True once the number being typed has a dot; it blocks a second dot in the same number.
     */
    private boolean lastDot;
    /**
     * True after a digit or after deleting a dot; a dot is only appended directly when this is
     * set.
     */
    private boolean isNumber;
    /**
     * Background resource IDs: NumberStyle for digit keys, ActionStyle for operator and function
     * keys.
     */
    Integer NumberStyle,ActionStyle;
    /**
     * Static so ColorActyvity can write the theme through it; assigned below in onCreate.
     */
    public static SharedPreferences settings;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());

        setContentView(R.layout.activity_main);
        // Loading starts at creation so an ad can be ready by the time the menu key calls show().
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // An interstitial is shown once per load, so a new request is made as soon as it closes.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        });
        savetext= findViewById(R.id.saveText);
        settings=getSharedPreferences("Color1",MODE_PRIVATE);
        // 0 means no colour theme has been chosen yet
        if (settings.getInt("Color1",0)==0) {
            NumberStyle =  R.color.colorButton;
            ActionStyle =  R.color.numberColorButton;
        }else {
            // Color1 feeds the operator keys and Color2 the digit keys. ColorActyvity always
            // commits both together, so the default of 1 for Color2 is not reached once Color1 is
            // non-zero.
            ActionStyle =settings.getInt("Color1",0);
            NumberStyle =settings.getInt("Color2",1);
        }
        // Fields must be bound before SetStyle and the listener calls below dereference them.
        inisilized();
        SetStyle();
        // These five keys are looked up only in landscape; in portrait their fields stay null, so
        // nothing outside this block may touch them.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            qarakusi = findViewById(R.id.qarakusi);
            xie = findViewById(R.id.xie);
            xoranard = findViewById(R.id.xoranard);
            armat = findViewById(R.id.armat);
            pi = findViewById(R.id.pi);

            qarakusi.setOnClickListener(this);
            armat.setOnClickListener(this);
            xoranard.setOnClickListener(this);
            pi.setOnClickListener(this);
            xie.setOnClickListener(this);

            qarakusi.setBackgroundResource(ActionStyle);
            armat.setBackgroundResource(ActionStyle);
            xoranard.setBackgroundResource(ActionStyle);
            pi.setBackgroundResource(ActionStyle);
            xie.setBackgroundResource(ActionStyle);
        }
        menu.setOnClickListener(this);
        tvTho.setOnClickListener(this);
        tvOne.setOnClickListener(this);
        tvPlus.setOnClickListener(this);
        tvDot.setOnClickListener(this);
        tvZero.setOnClickListener(this);
        tvThree.setOnClickListener(this);
        tvBac.setOnClickListener(this);
        tvEquals.setOnClickListener(this);
        tvMinus.setOnClickListener(this);
        tvSix.setOnClickListener(this);
        tvFive.setOnClickListener(this);
        tvFour.setOnClickListener(this);
        tvSeven.setOnClickListener(this);
        tvEight.setOnClickListener(this);
        tvNine.setOnClickListener(this);
        tvMul.setOnClickListener(this);
        tvClear.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        tvOpen.setOnClickListener(this);
        tvDivide.setOnClickListener(this);

    }
    /**
     * Digits, dot and the delete image take NumberStyle; operators, brackets, clear and equals
     * take ActionStyle. This needs inisilized to have run first, and the menu key is left
     * unstyled.
     */
    public void SetStyle(){
        tvOne.setBackgroundResource(NumberStyle);
        tvTho.setBackgroundResource(NumberStyle);
        tvPlus.setBackgroundResource(ActionStyle);
        tvDot.setBackgroundResource(NumberStyle);
        tvZero.setBackgroundResource(NumberStyle);
        tvThree.setBackgroundResource(NumberStyle);
        tvBac.setBackgroundResource(NumberStyle);
        tvEquals.setBackgroundResource(ActionStyle);
        tvMinus.setBackgroundResource(ActionStyle);
        tvSix.setBackgroundResource(NumberStyle);
        tvFive.setBackgroundResource(NumberStyle);
        tvFour.setBackgroundResource(NumberStyle);
        tvSeven.setBackgroundResource(NumberStyle);
        tvEight.setBackgroundResource(NumberStyle);
        tvNine.setBackgroundResource(NumberStyle);
        tvMul.setBackgroundResource(ActionStyle);
        tvClear.setBackgroundResource(ActionStyle);
        tvClose.setBackgroundResource(ActionStyle);
        tvOpen.setBackgroundResource(ActionStyle);
        tvDivide.setBackgroundResource(ActionStyle);
    }

    /**
     * Begins a new expression once a result is showing. With canClear true (digits, dot) the
     * result is dropped. With false (operators, brackets) the result is copied in first, so result
     * "5.0" then "+" gives "5.0+". The expression must be emptied before the result is appended,
     * and its dot flag cleared with it.
     */
    void appendOnExpresstion(String string, boolean canClear) {
        if (!tvResult.getText().toString().isEmpty()) {
            tvExpression.setText("");
            lastDot = false;
        }
        if (canClear) {
            tvResult.setText("");
            tvExpression.append(string);
        } else {
            tvExpression.append(tvResult.getText());
            tvExpression.append(string);
            tvResult.setText("");

        }

    }

    /**
     * Binds the views shared by both orientations; it needs the layout set by setContentView.
     */
    public void inisilized() {
        tvResult = findViewById(R.id.tvResult);
        tvExpression = findViewById(R.id.tvExpression);
        tvOne = findViewById(R.id.tvOne);
        tvTho = findViewById(R.id.tvTho);
        tvThree = findViewById(R.id.tvThree);
        tvPlus = findViewById(R.id.tvPlus);
        tvDot = findViewById(R.id.tvDot);
        tvZero = findViewById(R.id.tvZero);
        tvBac = findViewById(R.id.tvBack);
        tvEquals = findViewById(R.id.tvEquals);
        tvMinus = findViewById(R.id.tvMinus);
        tvSix = findViewById(R.id.tvSix);
        tvFive = findViewById(R.id.tvFive);
        tvFour = findViewById(R.id.tvFour);
        tvSeven = findViewById(R.id.tvSeven);
        tvEight = findViewById(R.id.tvEight);
        tvNine = findViewById(R.id.tvNine);
        tvMul = findViewById(R.id.tvMul);
        tvClear = findViewById(R.id.tvClear);
        tvOpen = findViewById(R.id.tvOpen);
        tvClose = findViewById(R.id.tvClose);
        tvDivide = findViewById(R.id.tvDivide);
        menu = findViewById(R.id.menu);

    }

    @Override
    public void onClick(View v) {
        // Snapshot taken before any case edits the text; only the dot branch reads it.
        String expression = tvExpression.getText().toString();

        switch (v.getId()) {
            // Each digit case drops any showing result and marks the number as started, which
            // enables a dot.
            case R.id.tvOne:
                appendOnExpresstion("1", true);
                isNumber = true;
                break;
            case R.id.tvTho:
                appendOnExpresstion("2", true);
                isNumber = true;
                break;
            case R.id.tvThree:
                appendOnExpresstion("3", true);
                isNumber = true;
                break;
            case R.id.tvFour:
                appendOnExpresstion("4", true);
                isNumber = true;
                break;
            case R.id.tvFive:
                appendOnExpresstion("5", true);
                isNumber = true;
                break;
            case R.id.tvSix:
                appendOnExpresstion("6", true);
                isNumber = true;
                break;
            case R.id.tvSeven:
                appendOnExpresstion("7", true);
                isNumber = true;
                break;
            case R.id.tvEight:
                appendOnExpresstion("8", true);
                isNumber = true;
                break;
            case R.id.tvNine:
                appendOnExpresstion("9", true);
                isNumber = true;
                break;
            case R.id.tvZero:
                appendOnExpresstion("0", true);
                isNumber = true;
                break;
            case R.id.tvDot:
                // A dot may follow a digit at most once per number. lastDot stays set until an
                // operator, clear, a new expression or deleting the dot resets it.
                if (isNumber && !statError && !lastDot) {
                    appendOnExpresstion(".", true);
                    isNumber = false;
                    lastDot = true;

                } else if (expression.isEmpty() ||
                        String.valueOf(expression.charAt(expression.length() - 1)).equals("+") ||
                        String.valueOf(expression.charAt(expression.length() - 1)).equals("-") ||
                        String.valueOf(expression.charAt(expression.length() - 1)).equals("/") ||
                        String.valueOf(expression.charAt(expression.length() - 1)).equals("*")) {
                    appendOnExpresstion("0.", true);
                    isNumber = false;
                    lastDot = true;
                }
                break;
            case R.id.tvPlus:
                // An operator is appended only if the expression is empty or its last character is
                // not an operator or dot, so "3+" then "*" stays "3+". With expression "2+3" and
                // result "5.0", pressing "+" passes the check on "3" and yields "5.0+". The flags
                // reset even when the operator is rejected.
                String expressin = tvExpression.getText().toString();
                if (!expressin.isEmpty()) {
                    String a = String.valueOf(expressin.charAt(expressin.length() - 1));
                    if (!a.equals("+") && !expressin.isEmpty() && !a.equals("-") && !a.equals("*") && !a.equals("/") && !a.equals("."))
                        appendOnExpresstion("+", false);
                } else appendOnExpresstion("+", false);
                lastDot = false;
                isNumber = false;

                break;
            case R.id.tvMinus:
                expressin = tvExpression.getText().toString();
                if (!expressin.isEmpty()) {
                    String a = String.valueOf(expressin.charAt(expressin.length() - 1));
                    if (!a.equals("+") && !expressin.isEmpty() && !a.equals("-") && !a.equals("*") && !a.equals("/") && !a.equals("."))
                        appendOnExpresstion("-", false);
                } else appendOnExpresstion("-", false);
                lastDot = false;
                isNumber = false;

                break;
            case R.id.tvMul:
                expressin = tvExpression.getText().toString();
                if (!expressin.isEmpty()) {
                    String a = String.valueOf(expressin.charAt(expressin.length() - 1));
                    if (!a.equals("+") && !expressin.isEmpty() && !a.equals("-") && !a.equals("*") && !a.equals("/") && !a.equals("."))
                        appendOnExpresstion("*", false);
                } else appendOnExpresstion("*", false);
                lastDot = false;
                isNumber = false;

                break;
            case R.id.tvDivide:
                expressin = tvExpression.getText().toString();
                if (!expressin.isEmpty()) {
                    String a = String.valueOf(expressin.charAt(expressin.length() - 1));
                    if (!a.equals("+") && !expressin.isEmpty() && !a.equals("-") && !a.equals("*") && !a.equals("/") && !a.equals("."))
                        appendOnExpresstion("/", false);
                } else appendOnExpresstion("/", false);
                lastDot = false;
                isNumber = false;

                break;
            case R.id.tvOpen:
                // Brackets are appended with no check and no flag change; balancing is left to
                // exp4j at equals, where a mismatch throws and is only logged. A showing result is
                // carried in, for example "5.0(".
                appendOnExpresstion("(", false);
                break;
            case R.id.tvClose:
                appendOnExpresstion(")", false);
                break;
            // Resets every flag so the next dot and digits behave as at start.
            case R.id.tvClear:
                tvExpression.setText("");
                tvResult.setText("");
                lastDot = false;
                isNumber = false;
                statError = false;
                break;
            case R.id.tvBack:
                expressin = tvExpression.getText().toString();
                if (!expressin.isEmpty()) {
                    // Removes a single character. Removing a dot lets the number take a dot again.
                    tvExpression.setText(expressin.substring(0, expressin.length() - 1));
                    // Only a trailing dot restores the flags. Deleting "5" from "1.5" leaves "1."
                    // with lastDot still true, so no second dot can be added.
                    if (expressin.endsWith(".")) {
                        lastDot = false;
                        isNumber = true;
                    }
                }
                // Clearing the result keeps the next key appending to the edited expression
                // instead of starting over.
                tvResult.setText("");
                break;
            case R.id.tvEquals:
                try {
                    String finalResult = tvExpression.getText().toString();
                    // Invalid text throws; the catch only logs, so tvResult and savetext keep
                    // their previous content.
                    Expression expression1 = new ExpressionBuilder(finalResult).build();
                    double result = expression1.evaluate();
                    // A cast from a double past the int range saturates. For 1e10, ff is
                    // 2147483647, the comparison fails, and the rounding branch shows "1.0E10".
                    int ff = (int) result;
                    if (result == ff) {
                        // Whole results are shown through Double.toString, so 2+3 shows "5.0".
                        tvResult.setText(Double.toString(ff));
                        savetext.setText("M"+String.valueOf(ff));
                    } else {
                        // Rounds half up to one decimal place: 10/3 gives floor(33.33+0.5)/10 =
                        // 3.3, and 0.25 gives floor(2.5+0.5)/10 = 0.3.
                        double noofdecp = 1;
                        double noofdecplaces = Math.pow(10, noofdecp);
                        tvResult.setText(String.valueOf(Math.floor(result * noofdecplaces + 0.5) / noofdecplaces));
                        savetext.setText("M"+String.valueOf(Math.floor(result * noofdecplaces + 0.5) / noofdecplaces));
                    }

                } catch (Exception e) {
                    Log.d("Exeption", "message" + e.getMessage());
                }
                break;
            // The landscape function keys parse the whole expression as one number, so "2+3" fails
            // and shows a toast. Here "3" squares to 9.0.
            case R.id.qarakusi:
                try {
                    double mathPow = Double.parseDouble(tvExpression.getText().toString());
                    tvResult.setText(String.valueOf(Math.pow(mathPow, 2)));
                    savetext.setText(String.valueOf(Math.pow(mathPow, 2)));
                } catch (Exception ex) {
                    Toast.makeText(getApplicationContext(), "Insert Number", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.pi:
                try {
                    // Multiplies by pi: "2" gives 6.283185307179586.
                    double mathpi =  Double.parseDouble(tvExpression.getText().toString());
                    tvResult.setText(String.valueOf(Math.PI * mathpi));
                    savetext.setText(String.valueOf(Math.PI * mathpi));
                } catch (Exception ex) {
                    Toast.makeText(getApplicationContext(), "Insert Number", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.armat:
                try {

                    // "4" gives 2.0, and a negative number such as "-4" gives NaN, which is shown
                    // as text.
                    double cort = Double.parseDouble(tvExpression.getText().toString());
                    tvResult.setText(String.valueOf(Math.sqrt(cort)));
                    savetext.setText(String.valueOf(Math.sqrt(cort)));
                } catch (Exception ex) {
                    Toast.makeText(getApplicationContext(), "Insert Number", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.xoranard:
                try {
                    // Cubes the number: "2" gives 8.0.
                    double xoranard =Double.parseDouble(tvExpression.getText().toString());
                    tvResult.setText(String.valueOf(Math.pow(xoranard, 3)));
                    savetext.setText(String.valueOf(Math.pow(xoranard, 3)));
                } catch (Exception ex) {
                    Toast.makeText(getApplicationContext(), "Insert Number", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.menu:
                // Opens Settings, shows the interstitial over it, and finish() ends this instance,
                // so the current expression is lost.
                Intent intent= new Intent(this, Settings.class);
                startActivity(intent);
                mInterstitialAd.show();
                finish();
                break;
            case R.id.xie:
                try {
                    // Raises the number to the power e: "2" gives about 6.58.
                    double xie = Double.parseDouble(tvExpression.getText().toString());
                    tvResult.setText(String.valueOf(Math.pow(xie, Math.E)));
                    savetext.setText("M"+String.valueOf(Math.pow(xie, Math.E)));
                } catch (Exception ex) {
                    Toast.makeText(getApplicationContext(), "Insert Number", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
