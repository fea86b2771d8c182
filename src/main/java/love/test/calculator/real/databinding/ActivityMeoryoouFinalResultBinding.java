/*
 * Gives typed access to fourteen views of one result layout, all looked up once by id and held in
 * final fields. They are the TextViews first, second and third, the ImageViews fm, sm and tm, two
 * ArcProgress gauges, the ImageButtons back, imageView9 and imageView10, the result and lovevalue
 * texts, and the lovevalueContainer layout.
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
public abstract class ActivityMeoryoouFinalResultBinding extends ViewsOnlyBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView third;

  @NonNull
  public final ImageView fm;

  @NonNull
  public final ImageView sm;

  @NonNull
  public final ImageView tm;

  @NonNull
  public final ArcProgress arcProgress1;

  @NonNull
  public final ArcProgress arcProgress2;

  @NonNull
  public final ImageButton imageView9;

  @NonNull
  public final ImageButton imageView10;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView lovevalue;

  @NonNull
  public final LinearLayout lovevalueContainer;

  /**
   * This runs after the base constructor has tagged the root with this binding. Each lookup
   * searches the root's view tree, and an id absent from the layout leaves its field null.
   */
  protected ActivityMeoryoouFinalResultBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.back = root.findViewById(R.id.back);
    this.first = root.findViewById(R.id.first);
    this.second = root.findViewById(R.id.second);
    this.third = root.findViewById(R.id.third);
    this.fm = root.findViewById(R.id.fm);
    this.sm = root.findViewById(R.id.sm);
    this.tm = root.findViewById(R.id.tm);
    // The two gauges carry the layout ids arc_progress1 and arc_progress2, unlike the single
    // arc_progress id of the other result bindings.
    this.arcProgress1 = root.findViewById(R.id.arc_progress1);
    this.arcProgress2 = root.findViewById(R.id.arc_progress2);
    this.imageView9 = root.findViewById(R.id.imageView9);
    this.imageView10 = root.findViewById(R.id.imageView10);
    this.result = root.findViewById(R.id.result);
    this.lovevalue = root.findViewById(R.id.lovevalue);
    this.lovevalueContainer = root.findViewById(R.id.lovevalueContainer);
  }
}
