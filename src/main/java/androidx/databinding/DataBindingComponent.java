// The data-binding compiler would have generated this interface.
package androidx.databinding;

public interface DataBindingComponent {
}
