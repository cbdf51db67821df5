package androidx.databinding;

/**
 * The binding component the data-binding compiler generates for the app. No layout of this app
 * binds through instance binding adapters, so it has no getters; it only types the
 * bindingComponent argument that the bindings pass around.
 */
public interface DataBindingComponent {
}
