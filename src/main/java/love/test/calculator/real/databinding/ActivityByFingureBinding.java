package love.test.calculator.real.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import love.test.calculator.real.R;

/**
 * Binding of the views with ids in its layout; written by hand, as no data-binding compiler runs in
 * this build. The layout declares no variables.
 */
public abstract class ActivityByFingureBinding extends ViewsOnlyBinding {
  @NonNull
  public final ImageView yourImage;

  @NonNull
  public final ImageView youLoverImage;

  @NonNull
  public final ImageView youImageCheck;

  @NonNull
  public final ImageView yourLoverImageCheck;

  protected ActivityByFingureBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.yourImage = root.findViewById(R.id.yourImage);
    this.youLoverImage = root.findViewById(R.id.youLoverImage);
    this.youImageCheck = root.findViewById(R.id.youImageCheck);
    this.yourLoverImageCheck = root.findViewById(R.id.yourLoverImageCheck);
  }
}
