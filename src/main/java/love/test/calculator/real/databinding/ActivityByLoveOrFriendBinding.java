/*
 * Gives typed access to eight views of one screen's layout. They are two TextViews with the
 * one-letter ids f and s, an ArcProgress gauge from the circleprogress library, two ImageButtons,
 * the TextViews first and love, and a LinearLayout container. Each is looked up once, in the
 * constructor, and as a final field never changes.
 */
package love.test.calculator.real.databinding;

import android.view.View;
import android.widget.ImageButton;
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
public abstract class ActivityByLoveOrFriendBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextView f;

  @NonNull
  public final TextView s;

  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final ImageButton imageView7;

  @NonNull
  public final ImageButton imageView8;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView love;

  @NonNull
  public final LinearLayout container;

  /**
   * The base constructor runs first and tags the root with this binding. Each findViewById then
   * searches the root's tree and yields null for an id that the layout lacks.
   */
  protected ActivityByLoveOrFriendBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.f = root.findViewById(R.id.f);
    this.s = root.findViewById(R.id.s);
    this.arcProgress = root.findViewById(R.id.arc_progress);
    this.imageView7 = root.findViewById(R.id.imageView7);
    this.imageView8 = root.findViewById(R.id.imageView8);
    this.first = root.findViewById(R.id.first);
    this.love = root.findViewById(R.id.love);
    this.container = root.findViewById(R.id.container);
  }
}
