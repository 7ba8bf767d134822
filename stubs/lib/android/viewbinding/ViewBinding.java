// Stands in for android.viewbinding.ViewBinding (com.android.databinding:viewbinding 9.5.0, not served by any registry):
// the interface com.android.databinding:library 9.5.0's ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    /** The root view of the bound layout. */
    View getRoot();
}
