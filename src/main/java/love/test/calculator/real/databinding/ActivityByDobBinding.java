package love.test.calculator.real.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import love.test.calculator.real.R;

/**
 * Binding of the views with ids in its layout; written by hand, as no data-binding compiler runs in
 * this build. The layout declares no variables.
 */
public abstract class ActivityByDobBinding extends ViewsOnlyBinding {
  @NonNull
  public final Button youDatePicker;

  @NonNull
  public final Button loverDatapicker;

  @NonNull
  public final TextView yourDataText;

  @NonNull
  public final TextView yourLoveDataText;

  @NonNull
  public final Button submit;

  protected ActivityByDobBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.youDatePicker = root.findViewById(R.id.youDatePicker);
    this.loverDatapicker = root.findViewById(R.id.loverDatapicker);
    this.yourDataText = root.findViewById(R.id.yourDataText);
    this.yourLoveDataText = root.findViewById(R.id.yourLoveDataText);
    this.submit = root.findViewById(R.id.submit);
  }
}
