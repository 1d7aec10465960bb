/*
 * Moves between screens the way the system would: Robolectric only records a started intent, so
 * open clicks a view and next builds the recorded activity from its intent; ConverterTest and
 * Start reuse these helpers. The tests check where each Settings button leads and that back from
 * Settings starts a calculator while Settings finishes. They also check that the theme buttons
 * store a Color1 and Color2 pair in MainActivity.settings, which the next calculator paints with.
 */
package com.quaterio.calculator1;

import static com.quaterio.calculator1.MainActivityTest.background;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 6 and 7: Settings, reached from the calculator's menu, and the colour themes. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Taps the view with this id and opens, as Android would, the activity that it starts. */
    static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        return next(from);
    }

    static Activity next(Activity from) {
        // getNextStartedActivity removes the oldest recorded intent, so each intent is opened
        // once; with none left it returns null and start throws a NullPointerException.
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Builds and starts the activity that the intent names, as Android would. */
    static Activity start(Intent intent) {
        try {
            // Needs an explicit intent, one that names a component class.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the intent lets the new activity read it through getIntent, as a started one
            // would.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into a test failure.
            throw new AssertionError(e);
        }
    }

    static Activity settings() {
        // Each call builds a new calculator and returns the Settings that its menu starts.
        return open(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.menu);
    }

    @Test
    public void settingsLeadsToItsScreensAndBackToTheCalculator() {
        Activity settings = settings();
        // Opening a screen does not finish Settings, so the same one serves all three.
        assertTrue(open(settings, R.id.guyn) instanceof ColorActyvity);
        assertTrue(open(settings, R.id.erkarutyun) instanceof Erkarutyun);
        assertTrue(open(settings, R.id.vesi) instanceof Vesi);
        settings.onBackPressed();
        assertTrue(next(settings) instanceof MainActivity);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void themeIsStoredAndColoursTheNextCalculator() {
        Activity colours = open(settings(), R.id.guyn);
        Activity main = open(colours, R.id.kapuyt);
        // A missing key reads as 0, which no resource id equals, so the assertion fails rather
        // than passing by default.
        assertEquals(R.color.numberKaput, MainActivity.settings.getInt("Color1", 0));
        assertEquals(R.color.colorButtonKaput, MainActivity.settings.getInt("Color2", 0));
        // Color1 paints operators such as tvDivide and tvEquals, and Color2 paints digits and
        // tvBack.
        assertEquals(main.getColor(R.color.numberKaput), background(main, R.id.tvDivide));
        assertEquals(main.getColor(R.color.colorButtonKaput), background(main, R.id.tvOne));
        // The first intent was consumed above, so this open reads the one that the rozvi click
        // starts.
        main = open(colours, R.id.rozvi);
        assertEquals(main.getColor(R.color.numberRozvi), background(main, R.id.tvEquals));
        assertEquals(main.getColor(R.color.colorButtonRozvi), background(main, R.id.tvBack));
        colours.onBackPressed();
        assertTrue(next(colours) instanceof Settings);
    }

    @Test
    public void eachThemeButtonStoresItsOwnPair() {
        Activity colours = open(settings(), R.id.guyn);
        int[][] pairs = {
                {R.id.gazaraguyn, R.color.numberColorButton, R.color.colorButton},
                {R.id.bacgazaraguyn, R.color.numberbacGazar, R.color.colorButtonBacGazar},
                {R.id.kapuyt, R.color.numberKaput, R.color.colorButtonKaput},
                {R.id.kanach, R.color.numberKanach, R.color.colorButtonkanach},
                {R.id.rozvi, R.color.numberRozvi, R.color.colorButtonRozvi},
                {R.id.btnnew, R.color.numbernew, R.color.colorButtonNew}};
        // Each row holds a button id and its Color1 and Color2; each click overwrites the pair
        // stored by the one before.
        for (int[] pair : pairs) {
            colours.findViewById(pair[0]).performClick();
            assertEquals(pair[1], MainActivity.settings.getInt("Color1", 0));
            assertEquals(pair[2], MainActivity.settings.getInt("Color2", 0));
        }
    }
}
