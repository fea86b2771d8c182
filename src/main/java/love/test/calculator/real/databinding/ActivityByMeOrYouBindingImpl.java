/*
 * Instantiable subclass of ActivityByMeOrYouBinding: the constructor narrows the component to
 * DataBindingComponent and leaves all view lookups to the base.
 */
package love.test.calculator.real.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityByMeOrYouBindingImpl extends ActivityByMeOrYouBinding {
  public ActivityByMeOrYouBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
