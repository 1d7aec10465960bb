/*
 * Drives the two converter screens behind Settings' erkarutyun and vesi buttons, using
 * SettingsTest's open and settings to build a calculator, open its menu and then the converter.
 * Each test fills input fields with type, clicks the compute button and reads result fields with
 * text, so every check goes through the real layouts. The tests fix the rule that exactly one
 * field must hold a whole number: a bad number gives the "Insert Number" toast, and two filled
 * fields or none give nothing.
 */
package com.quaterio.calculator1;

import static com.quaterio.calculator1.SettingsTest.open;
import static com.quaterio.calculator1.SettingsTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8 and 9: the length and weight converters, reached through Settings. */
@RunWith(RobolectricTestRunner.class)
public class ConverterTest {
    /**
     * Set by each test through open; type and text throw a NullPointerException until then.
     */
    private Activity screen;

    private void type(int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void lengthFillsEveryUnitFromAnyOne() {
        screen = open(settings(), R.id.erkarutyun);
        type(R.id.kilometr, "2");
        screen.findViewById(R.id.hashvelerkarutyun).performClick();
        // 2 km gives 2000.0 m, printed as a double; the expected mile value equals 2 × 0.621371.
        assertEquals("2000.0", text(R.id.resmetr));
        assertEquals("1.242742", text(R.id.resmilya));
        int[] results = {R.id.reskilometr, R.id.resmetr, R.id.ressantimetr, R.id.resmilimetr, R.id.resmikrometr,
                R.id.resnanometr, R.id.resmilya, R.id.resyard, R.id.resfut, R.id.resduym};
        // All ten result fields are filled, the kilometre one included.
        for (int id : results) assertFalse(text(id).isEmpty());
        // Emptied so that duym is the only filled field; two filled fields would give no result,
        // as the next test shows.
        type(R.id.kilometr, "");
        type(R.id.duym, "12");
        screen.findViewById(R.id.hashvelerkarutyun).performClick();
        assertEquals("12.0", text(R.id.resduym));
        // 12 × 0.0833333 = 0.9999996, so the foot result is not rounded to 1.0; the tolerance only
        // absorbs parsing.
        assertEquals(0.9999996, Double.parseDouble(text(R.id.resfut)), 1e-9);
    }

    @Test
    public void lengthConvertsOnlyOneWholeNumber() {
        screen = open(settings(), R.id.erkarutyun);
        type(R.id.metr, "1.5");
        screen.findViewById(R.id.hashvelerkarutyun).performClick();
        assertEquals("Insert Number", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.resmetr));
        // Clears the recorded toast so the assertNull below sees only the second click.
        ShadowToast.reset();
        type(R.id.metr, "3");
        type(R.id.yard, "10");
        screen.findViewById(R.id.hashvelerkarutyun).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.resmetr));
    }

    @Test
    public void weightFillsEveryUnitFromAnyOne() {
        screen = open(settings(), R.id.vesi);
        type(R.id.miligram, "2500");
        screen.findViewById(R.id.hashvel).performClick();
        assertEquals("2.5", text(R.id.resgram));
        // 2500 mg gives 2.5 g and 0.0025 kg.
        assertEquals("0.0025", text(R.id.reskilogram));
        type(R.id.miligram, "");
        type(R.id.funt, "3");
        screen.findViewById(R.id.hashvel).performClick();
        // 3 funt gives 3 × 16 = 48.0 uncia.
        assertEquals("48.0", text(R.id.resuncia));
    }

    @Test
    public void weightConvertsOnlyOneWholeNumber() {
        screen = open(settings(), R.id.vesi);
        type(R.id.kilogram, "abc");
        screen.findViewById(R.id.hashvel).performClick();
        assertEquals("Insert Number", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.resgram));
        ShadowToast.reset();
        type(R.id.kilogram, "");
        // With every field empty, the click neither shows a toast nor fills a result.
        screen.findViewById(R.id.hashvel).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.resgram));
    }
}
