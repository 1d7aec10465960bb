/*
 * Runs MainActivity under Robolectric, rebuilt before each test, and works it only through button
 * clicks, reading back its TextViews, the ColorDrawable colours of its buttons, and the log lines
 * that the Fabric and InterstitialAd classes write. Clicks run synchronously, so each assertion
 * sees the display right after the taps before it. The static background helper is shared with
 * SettingsTest.
 */
package com.quaterio.calculator1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 to 5: the calculator as the launcher opens it, used through its buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so onCreate has already
        // wired the buttons.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void tap(int... ids) {
        for (int id : ids) main.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // Messages keep the order they were logged in, so index 0 is the first event for the tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    static int background(android.app.Activity activity, int id) {
        // Works only for views whose background is a plain ColorDrawable; any other background
        // throws a ClassCastException.
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void startsInTheDefaultThemeWithCrashReportingAndAnAd() {
        assertEquals(main.getColor(R.color.colorButton), background(main, R.id.tvSeven));
        assertEquals(main.getColor(R.color.numberColorButton), background(main, R.id.tvPlus));
        // There is one Fabric start per launch, and the ad's first log line comes from its loadAd
        // call.
        assertEquals(1, logs("Fabric").size());
        assertTrue(logs("InterstitialAd").get(0).startsWith("loaded"));
    }

    @Test
    public void calculatesWithOperatorsDotsAndBrackets() {
        // Taps 1, tvTho, +, 3, . and 5, building "12+3.5", which gives 15.5.
        tap(R.id.tvOne, R.id.tvTho, R.id.tvPlus, R.id.tvThree, R.id.tvDot, R.id.tvFive, R.id.tvEquals);
        assertEquals("15.5", text(R.id.tvResult));
        // saveText shows M and the result; for -2.0 below it shows "M-2", so a whole result loses
        // its ".0" there while tvResult keeps it.
        assertEquals("M15.5", text(R.id.saveText));
        tap(R.id.tvTho, R.id.tvDot, R.id.tvFive);
        assertEquals("a new number after a result takes its dot", "2.5", text(R.id.tvExpression));
        // "(2-6)*4/8" is -16/8, which gives -2.0.
        tap(R.id.tvClear, R.id.tvOpen, R.id.tvTho, R.id.tvMinus, R.id.tvSix, R.id.tvClose, R.id.tvMul, R.id.tvFour,
                R.id.tvDivide, R.id.tvEight, R.id.tvEquals);
        assertEquals("-2.0", text(R.id.tvResult));
        assertEquals("M-2", text(R.id.saveText));
    }

    @Test
    public void clearAndBackEdit() {
        // Back drops the last character, so "90" becomes "9".
        tap(R.id.tvNine, R.id.tvZero, R.id.tvBack);
        assertEquals("9", text(R.id.tvExpression));
        tap(R.id.tvEquals, R.id.tvClear);
        assertEquals("", text(R.id.tvExpression));
        assertEquals("", text(R.id.tvResult));
    }

    @Test
    public void entryRulesKeepTheExpressionWellFormed() {
        tap(R.id.tvDot);
        assertEquals("leading dot", "0.", text(R.id.tvExpression));
        // Taps 5 . + * . on "0.": the second dot of 0.5 is ignored, the * right after + is
        // ignored, and a dot after an operator becomes "0.", giving "0.5+0.".
        tap(R.id.tvFive, R.id.tvDot, R.id.tvPlus, R.id.tvMul, R.id.tvDot);
        assertEquals("one dot a number, one operator in a row", "0.5+0.", text(R.id.tvExpression));
        tap(R.id.tvClear, R.id.tvTho, R.id.tvMul, R.id.tvThree, R.id.tvEquals);
        assertEquals("6.0", text(R.id.tvResult));
        assertEquals("M6", text(R.id.saveText));
        tap(R.id.tvMinus);
        assertEquals("an operator goes on from the result", "6.0-", text(R.id.tvExpression));
        // "6.0-1" gives 5.0; the digit 4 then starts a new expression and clears tvResult.
        tap(R.id.tvOne, R.id.tvEquals, R.id.tvFour);
        assertEquals("a digit starts anew", "4", text(R.id.tvExpression));
        assertEquals("", text(R.id.tvResult));
    }

    @Test
    public void malformedExpressionLeavesTheDisplay() {
        // Equals on "7+" or "1/0" changes nothing: the expression stays, and no result or saved
        // value appears.
        tap(R.id.tvSeven, R.id.tvPlus, R.id.tvEquals);
        assertEquals("7+", text(R.id.tvExpression));
        tap(R.id.tvClear, R.id.tvOne, R.id.tvDivide, R.id.tvZero, R.id.tvEquals);
        assertEquals("1/0", text(R.id.tvExpression));
        assertEquals("", text(R.id.tvResult));
        assertEquals("", text(R.id.saveText));
    }

    /**
     * The land qualifier makes the activity inflate its landscape resources.
     */
    @Test
    @Config(qualifiers = "land")
    public void landscapeFunctionsTakeTheExpressionAsOneNumber() {
        // Each function reads the whole expression as one number: 3 gives 9.0 with qarakusi, 2
        // gives 8.0 with xoranard and 9 gives 3.0 with armat; with 1 typed, pi gives exactly
        // Math.PI.
        tap(R.id.tvThree, R.id.qarakusi);
        assertEquals("9.0", text(R.id.tvResult));
        tap(R.id.tvClear, R.id.tvTho, R.id.xoranard);
        assertEquals("8.0", text(R.id.tvResult));
        tap(R.id.tvClear, R.id.tvNine, R.id.armat);
        assertEquals("3.0", text(R.id.tvResult));
        tap(R.id.tvClear, R.id.tvOne, R.id.pi);
        assertEquals(String.valueOf(Math.PI), text(R.id.tvResult));
        // xie with 1 saves "M1.0", keeping the ".0" that the equals path drops, and shows no
        // toast.
        tap(R.id.tvClear, R.id.tvOne, R.id.xie);
        assertEquals("M1.0", text(R.id.saveText));
        assertNull(ShadowToast.getTextOfLatestToast());
        // "2+3" is not one number, so armat only shows "Insert Number"; its background stays the
        // default theme's numberColorButton.
        tap(R.id.tvClear, R.id.tvTho, R.id.tvPlus, R.id.tvThree, R.id.armat);
        assertEquals("Insert Number", ShadowToast.getTextOfLatestToast());
        assertEquals(main.getColor(R.color.numberColorButton), background(main, R.id.armat));
    }

    @Test
    public void menuOpensSettingsShowsTheAdAndClosesTheCalculator() {
        // The ad log then holds, in order: loaded at start, shown, closed, and at index 3 a new
        // loaded line after the close.
        tap(R.id.menu);
        // Settings is started and the calculator finishes, so back from Settings has to start a
        // new calculator.
        assertEquals(Settings.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        List<String> ad = logs("InterstitialAd");
        assertEquals("shown", ad.get(1));
        assertTrue("a closed ad loads the next", ad.get(3).startsWith("loaded"));
    }
}
