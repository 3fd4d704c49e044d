package app.attrs;

/**
 * Values are read back by position. Reordering this array shifts every index that refers to it.
 */
public final class StyleableAttrs {

    // Three framework attribute ids followed by the app's own attribute ids.
    public final static int[] attrs = {
            16842948, 16842987, 16842993, 2130968968, 2130968969, 2130968970, 2130968971,
            2130968972, 2130969102, 2130969380, 2130969428, 2130969439
    };
}
