/*
 * Instantiable subclass of ActivityByStarBinding: the constructor narrows the component to
 * DataBindingComponent and lets the base find the two spinners and button.
 */
package love.test.calculator.real.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityByStarBindingImpl extends ActivityByStarBinding {
  public ActivityByStarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
