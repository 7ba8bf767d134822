package android.databinding;

/**
 * The per-app binding component the data-binding compiler writes. No binding adapter of this app is an
 * instance method, so it declares nothing.
 */
public interface DataBindingComponent {
}
