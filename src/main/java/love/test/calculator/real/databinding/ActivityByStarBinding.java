package love.test.calculator.real.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import love.test.calculator.real.R;

/**
 * Binding of the views with ids in its layout; written by hand, as no data-binding compiler runs in
 * this build. The layout declares no variables.
 */
public abstract class ActivityByStarBinding extends ViewsOnlyBinding {
  @NonNull
  public final Spinner youStarSpinner;

  @NonNull
  public final Spinner yourLoverStarSpinner;

  @NonNull
  public final Button button;

  protected ActivityByStarBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.youStarSpinner = root.findViewById(R.id.youStarSpinner);
    this.yourLoverStarSpinner = root.findViewById(R.id.yourLoverStarSpinner);
    this.button = root.findViewById(R.id.button);
  }
}
