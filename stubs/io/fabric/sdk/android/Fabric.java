package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Fabric, the crash-reporting service's starter, which is not rebuilt here: with()
 * starts the kits it is given by keeping them, and sends nothing anywhere.
 */
public class Fabric {
    private final Object[] kits;

    private Fabric(Object[] kits) {
        this.kits = kits;
    }

    /**
     * Returns a new Fabric on every call; the real with keeps one instance.
     */
    public static Fabric with(Context context, Object... kits) {
        Log.d("Fabric", "started " + kits.length + " kit(s)");
        return new Fabric(kits);
    }
}
