package love.test.calculator.real.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import love.test.calculator.real.R;

/**
 * Binding of the views with ids in its layout; written by hand, as no data-binding compiler runs in
 * this build. The layout declares no variables.
 */
public abstract class ActivityByMeOrYouBinding extends ViewsOnlyBinding {
  @NonNull
  public final Button yourpicBtn;

  @NonNull
  public final Button loverPicBtn;

  @NonNull
  public final ImageView youLoverImage;

  @NonNull
  public final ImageView yourPic;

  @NonNull
  public final ImageView loverPic;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final Button submit;

  protected ActivityByMeOrYouBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.yourpicBtn = root.findViewById(R.id.yourpicBtn);
    this.loverPicBtn = root.findViewById(R.id.loverPicBtn);
    this.youLoverImage = root.findViewById(R.id.youLoverImage);
    this.yourPic = root.findViewById(R.id.yourPic);
    this.loverPic = root.findViewById(R.id.loverPic);
    this.imageView3 = root.findViewById(R.id.imageView3);
    this.submit = root.findViewById(R.id.submit);
  }
}
