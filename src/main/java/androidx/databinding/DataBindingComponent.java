package androidx.databinding;

/**
 * The binding component that the data-binding build writes for each app; no layout here uses
 * instance binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
