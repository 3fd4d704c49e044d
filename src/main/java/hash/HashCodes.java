package hash;

/**
 * The step of a data-class style hash code: adds a string field's hash to the running result and
 * multiplies by the factor for the next field.
 */
public final class HashCodes {

    private HashCodes() {
    }

    public static int accumulate(String value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }
}
