package androidx.databinding;

/**
 * What the data-binding compiler would generate for an app with no binding adapters: an empty
 * component, which the binding classes take and pass on.
 */
public interface DataBindingComponent {
}
