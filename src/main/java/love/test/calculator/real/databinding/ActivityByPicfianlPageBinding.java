/*
 * Gives typed access to ten views of one result layout, each found once by id when the binding is
 * built. They are an ImageButton with id back, the TextViews first, third and result, the
 * ImageViews fm and tm, one ArcProgress gauge, two more ImageButtons and a LinearLayout container.
 */
package love.test.calculator.real.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.lzyzsd.circleprogress.ArcProgress;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import love.test.calculator.real.R;

/**
 * Binding of the views with ids in its layout; written by hand, as no data-binding compiler runs in
 * this build. The layout declares no variables.
 */
public abstract class ActivityByPicfianlPageBinding extends ViewsOnlyBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView third;

  @NonNull
  public final ImageView fm;

  @NonNull
  public final ImageView tm;

  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final ImageButton imageView4;

  @NonNull
  public final ImageButton imageView6;

  @NonNull
  public final TextView result;

  @NonNull
  public final LinearLayout container;

  /**
   * The base constructor must run before any lookup, as Java requires, and tags the root. An id
   * missing from the layout leaves its field null.
   */
  protected ActivityByPicfianlPageBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.back = root.findViewById(R.id.back);
    this.first = root.findViewById(R.id.first);
    this.third = root.findViewById(R.id.third);
    this.fm = root.findViewById(R.id.fm);
    this.tm = root.findViewById(R.id.tm);
    // The gauge's layout id is arc_progress, with an underscore; only the Java field is
    // camel-cased.
    this.arcProgress = root.findViewById(R.id.arc_progress);
    this.imageView4 = root.findViewById(R.id.imageView4);
    this.imageView6 = root.findViewById(R.id.imageView6);
    this.result = root.findViewById(R.id.result);
    this.container = root.findViewById(R.id.container);
  }
}
