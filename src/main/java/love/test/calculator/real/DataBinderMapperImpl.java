/*
 * Maps layout resource ids and root-view tags to binding classes for eight layouts used with
 * DataBindingUtil. A layout id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and that number picks the binding class. The root view's tag must
 * then equal the expected tag string for that layout. getLayoutId goes the other way, from tag
 * string to layout id, through InnerLayoutIdLookup. collectDependencies hands over the library's
 * base adapters mapper as a further mapper.
 */
package love.test.calculator.real;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import love.test.calculator.real.databinding.ActivityByDobBindingImpl;
import love.test.calculator.real.databinding.ActivityByFacebookBindingImpl;
import love.test.calculator.real.databinding.ActivityByFingureBindingImpl;
import love.test.calculator.real.databinding.ActivityByLoveOrFriendBindingImpl;
import love.test.calculator.real.databinding.ActivityByMeOrYouBindingImpl;
import love.test.calculator.real.databinding.ActivityByPicfianlPageBindingImpl;
import love.test.calculator.real.databinding.ActivityByStarBindingImpl;
import love.test.calculator.real.databinding.ActivityMeoryoouFinalResultBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYBYDOB = 1;

  private static final int LAYOUT_ACTIVITYBYFACEBOOK = 2;

  private static final int LAYOUT_ACTIVITYBYFINGURE = 3;

  private static final int LAYOUT_ACTIVITYBYLOVEORFRIEND = 4;

  private static final int LAYOUT_ACTIVITYBYMEORYOU = 5;

  private static final int LAYOUT_ACTIVITYBYPICFIANLPAGE = 6;

  private static final int LAYOUT_ACTIVITYBYSTAR = 7;

  private static final int LAYOUT_ACTIVITYMEORYOOUFINALRESULT = 8;

  /**
   * The capacity of 8 matches the eight layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_by__dob, LAYOUT_ACTIVITYBYDOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_by__facebook, LAYOUT_ACTIVITYBYFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_by__fingure, LAYOUT_ACTIVITYBYFINGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_by__love_or_friend, LAYOUT_ACTIVITYBYLOVEORFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_by__me_or_you, LAYOUT_ACTIVITYBYMEORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_by__picfianl_page, LAYOUT_ACTIVITYBYPICFIANLPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_by__star, LAYOUT_ACTIVITYBYSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meoryoou__final_result, LAYOUT_ACTIVITYMEORYOOUFINALRESULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_by__star maps to 7 and selects the star case. Any other id gives
    // 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant the view was inflated from. A view without one cannot be
      // matched, so it fails with an exception instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBYDOB: {
          // Each layout accepts only its "_0" tag. Any other tag, such as one ending in "_1",
          // throws with the received tag in the message.
          if("layout/activity_by__dob_0".equals(tag)) {
            return new ActivityByDobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_by__dob is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBYFACEBOOK: {
          if("layout/activity_by__facebook_0".equals(tag)) {
            return new ActivityByFacebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_by__facebook is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBYFINGURE: {
          if("layout/activity_by__fingure_0".equals(tag)) {
            return new ActivityByFingureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_by__fingure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBYLOVEORFRIEND: {
          if("layout/activity_by__love_or_friend_0".equals(tag)) {
            return new ActivityByLoveOrFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_by__love_or_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBYMEORYOU: {
          if("layout/activity_by__me_or_you_0".equals(tag)) {
            return new ActivityByMeOrYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_by__me_or_you is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBYPICFIANLPAGE: {
          if("layout/activity_by__picfianl_page_0".equals(tag)) {
            return new ActivityByPicfianlPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_by__picfianl_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBYSTAR: {
          if("layout/activity_by__star_0".equals(tag)) {
            return new ActivityByStarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_by__star is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEORYOOUFINALRESULT: {
          if("layout/activity_meoryoou__final_result_0".equals(tag)) {
            return new ActivityMeoryoouFinalResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meoryoou__final_result is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout id with a tagged first view ends at the
      // null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "not found" value used for layout ids.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0, "_all", is registered; any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list holds exactly this one dependency, matching its capacity of 1.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the same tag strings that getDataBinder accepts, so the two lookups mirror each other.
   * Adding a layout means updating both tables and the switch together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_by__dob_0", R.layout.activity_by__dob);
      sKeys.put("layout/activity_by__facebook_0", R.layout.activity_by__facebook);
      sKeys.put("layout/activity_by__fingure_0", R.layout.activity_by__fingure);
      sKeys.put("layout/activity_by__love_or_friend_0", R.layout.activity_by__love_or_friend);
      sKeys.put("layout/activity_by__me_or_you_0", R.layout.activity_by__me_or_you);
      sKeys.put("layout/activity_by__picfianl_page_0", R.layout.activity_by__picfianl_page);
      sKeys.put("layout/activity_by__star_0", R.layout.activity_by__star);
      sKeys.put("layout/activity_meoryoou__final_result_0", R.layout.activity_meoryoou__final_result);
    }
  }
}
